/*
 * Picks the SDK's API endpoints from an environment name. Assigning environment, or calling
 * setEnvironment, checks the name against five known values, then setBaseUrl builds all four
 * endpoint URLs from the matching base URL. An unknown name only logs an error, so the endpoints
 * keep their previous values.
 */
package com.rentadex.daas_sdk.utils

internal open class ApiConstants {
    companion object {
        var RENTADEX_DAAS_ENV = "rentadex_daas_env"

        private var PRODUCTION_URL = "https://prod.sdk.example"
        private var DEVELOPMENT_URL = "https://dev.sdk.example"
        private var UAT_URL = "https://uat.sdk.example"
        private var DEMO_URL = "https://demo.sdk.example"
        private var LOCALHOST_URL = "http://localhost:8000"

        /**
         * These stay empty until a valid environment has been set.
         */
        var GET_OFFER_API = ""
        var GET_OFFER_API_V2 = ""
        var GET_OFFER_CATALOG_API = ""
        var GET_EKID_API = ""

        private var DEV = "dev"
        private var PROD = "prod"
        private var UAT = "uat"
        private var LOCALHOST = "localhost"
        private var DEMO = "demo"

        /**
         * The environment in use; setting it selects the endpoints through setEnvironment.
         */
        var environment: String = ""
            /**
             * Renamed because the default JVM setter name would clash with the
             * setEnvironment(String) function below.
             */
            @JvmName("selectEnvironment")
            set(value) {
                field = value
                // Routes every assignment through the same validation and URL building as a direct
                // call.
                setEnvironment(value)
            }

        var envNotProvidedMessage =
            "Environment config is not provided, defaulting to prod, Please pass rentadex_daas_env = prod | uat | dev | localhost | demo"
        var viewNotProvidedMessage = "View must not to be empty. please pass the view in into method"

        private fun setBaseUrl(environment: String) {
            var baseUrl = ""
            if (environment == DEV)
                baseUrl = DEVELOPMENT_URL
            else if (environment == UAT)
                baseUrl = UAT_URL
            else if (environment == PROD)
                baseUrl = PRODUCTION_URL
            else if (environment == LOCALHOST)
                baseUrl = LOCALHOST_URL
            else if (environment == DEMO)
                baseUrl = DEMO_URL

            // the system property rentadex.url, when set, points every environment at that host
            baseUrl = System.getProperty("rentadex.url", baseUrl)

            GET_OFFER_API = "$baseUrl/merchant-offers"
            GET_OFFER_API_V2 = "$baseUrl/offers-engine/merchant-offers"
            GET_OFFER_CATALOG_API =
                "$baseUrl/microsite/offer-catalog/start"
            GET_EKID_API = "$baseUrl/offers-engine/get-ekid"
        }

        fun setEnvironment(environment: String) {
            // The match is exact and case-sensitive, so "Prod" or " prod" is rejected.
            val isEnvironmentConstantsProvided =
                environment.isNotEmpty() && (environment == DEV || environment == UAT || environment == PROD || environment == LOCALHOST || environment == DEMO)
            if (isEnvironmentConstantsProvided)
                setBaseUrl(environment)
            else
                Logger.logError("Environment not provided", envNotProvidedMessage)
        }

        /**
         * Compares against the bare base URLs, not the built endpoints; a trailing slash or an
         * override from rentadex.url gives false.
         */
        fun isDaasProdOrNonProdUrl(url: String): Boolean {
            return !url.isBlank() && (url == PRODUCTION_URL || url == UAT_URL || url == DEVELOPMENT_URL || url == LOCALHOST_URL || url == DEMO_URL)
        }
    }
}
