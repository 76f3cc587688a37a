package com.app.lulu.data.remote.responses.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

public object HomeApi{

    /**
     * Every field defaults to null, so JSON lacking a key still decodes. code is private, so
     * callers outside this class cannot read it.
     */
    @Serializable
    public data class Product constructor(
        @SerialName("code")
        private val code: String? =null,


        @SerialName("offersSummary")
        public val offersSummary: OffersSummary?=null,




    ) {

        public companion object


        @Serializable
        public data class OffersSummary constructor(

            @SerialName("bestOffer")
            public val bestOffer: BestOffer?=null,


            ) {

            public companion object

            @Serializable
            public data class BestOffer constructor(

                @SerialName("code")
                public val code: String?=null,


                ) {
                public companion object
            }

        }


    }






    /**
     * The "en" key is the only one mapped. When it is absent, en is null.
     */
    @Serializable
    public data class SmallBanner1 constructor(

        @SerialName("en")
        public val en: EnX?=null


    ) {
        public companion object
    }

}
