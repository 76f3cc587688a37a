package com.app.lulu.data.remote.responses.product_details

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Namespace object holding the product details response type and its deserializer.
 */
object ProductDetailsApi{

    /**
     * The element indices 0..45 used by the deserializer must stay in step with this type's
     * constructor parameter order and its descriptor.
     */
    @Serializable
    class ProductDetailsApiResponse {

        // Deserializer for ProductDetailsApiResponse: reads the response element by element and builds it.
        // seen1 and seen2 record which of the 46 elements were read (0..31 and 32..45).
        @OptIn(InternalSerializationApi::class)
        object `$serializer`: GeneratedSerializer<ProductDetailsApiResponse> {

            /**
             * Builds a ProductDetailsApiResponse from either sequential or indexed input. Both
             * paths pass two presence masks and then the 46 values in index order 0..45.
             */
            override fun deserialize(decoder: Decoder): ProductDetailsApiResponse {
                var seen1 = 0
                var seen2 = 0

                // The descriptor is read once and reused, so every element read and both structure
                // calls refer to the same descriptor.
                val localSerialDesc =descriptor

                // Each successful path below pairs this beginStructure with exactly one
                // endStructure on the same descriptor.
                val compositeDecoder = decoder.beginStructure(localSerialDesc)

                var localTemporaryVar0: Boolean?
                var localTemporaryVar1: Double?
                var localTemporaryVar2: List<*>?
                var localTemporaryVar3: String?
                var localTemporaryVar4: List<*>?
                var localTemporaryVar5: Boolean?
                var localTemporaryVar6: List<*>?
                var localTemporaryVar7: List<*>?
                var localTemporaryVar8: String?
                var localTemporaryVar9: String?
                var localTemporaryVar10: String?
                var localTemporaryVar11: List<*>?
                var localTemporaryVar12: List<*>?
                var localTemporaryVar13: List<*>?
                var localTemporaryVar14: String?
                var localTemporaryVar15: String?
                var localTemporaryVar16: Boolean?
                var localTemporaryVar17: List<*>?
                var localTemporaryVar18: String?
                var localTemporaryVar19: List<*>?
                var localTemporaryVar20: Boolean?
                var localTemporaryVar21: String?
                var localTemporaryVar22: Int?
                var localTemporaryVar23: String?
                var localTemporaryVar24: Boolean?
                var localTemporaryVar25: Boolean?
                var localTemporaryVar26: Boolean?
                var localTemporaryVar27: String?
                var localTemporaryVar28: String?
                var localTemporaryVar29: Price?
                var localTemporaryVar30: PriceRange?
                var localTemporaryVar31: Boolean?
                var localTemporaryVar32: List<*>?
                var localTemporaryVar33: Stock?
                var localTemporaryVar34: String?
                var localTemporaryVar35: String?
                var localTemporaryVar36: String?
                var localTemporaryVar37: String?
                var localTemporaryVar38: String?
                var localTemporaryVar39: String?
                var localTemporaryVar40: String?
                var localTemporaryVar41: String?
                var localTemporaryVar42: ExclusiveBadge?
                var localTemporaryVar43: List<*>?
                var localTemporaryVar44: List<*>?
                var localTemporaryVar45: SizeChart?

                return if (compositeDecoder.decodeSequentially()){ // sequential decoding protocol

                    // In sequential mode no decodeElementIndex calls are made. Every element is
                    // read once, in index order, so each call passes null as the previous value.
                    // The index given with each call must match that element's position in the
                    // descriptor.
                    localTemporaryVar0  = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 0,Boolean.serializer(), null)
                    localTemporaryVar1 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 1, Double.serializer(), null)
                    // The child serializers are held with an erased element type, so the decoded
                    // value comes back untyped and needs the cast to List<*>?.
                    localTemporaryVar2 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 2, ProductDetailsApiResponse.`$childSerializers`[2], null) as List<*>?
                    localTemporaryVar3 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 3, String.serializer(), null)
                    localTemporaryVar4 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 4, ProductDetailsApiResponse.`$childSerializers`[4], null) as List<*>?
                    localTemporaryVar5 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 5, Boolean.serializer(), null)
                    localTemporaryVar6  = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 6,ProductDetailsApiResponse.`$childSerializers`[6], null) as List<*>?
                    localTemporaryVar7 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 7, ProductDetailsApiResponse.`$childSerializers`[7], null) as List<*>?
                    localTemporaryVar8 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 8, String.serializer(), null)
                    localTemporaryVar9 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 9,String.serializer(), null)
                    localTemporaryVar10 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 10, String.serializer(), null)
                    localTemporaryVar11 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 11, ProductDetailsApiResponse.`$childSerializers`[11], null) as List<*>?
                    localTemporaryVar12 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 12, ProductDetailsApiResponse.`$childSerializers`[12], null) as List<*>?
                    localTemporaryVar13 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 13, ProductDetailsApiResponse.`$childSerializers`[13], null) as List<*>?
                    localTemporaryVar14 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 14, String.serializer(), null)
                    localTemporaryVar15 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 15, String.serializer(), null)
                    localTemporaryVar16 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 16, Boolean.serializer(), null)
                    localTemporaryVar17 = compositeDecoder.decodeNullableSerializableElement( localSerialDesc, 17, ProductDetailsApiResponse.`$childSerializers`[17], null) as List<*>?
                    localTemporaryVar18 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 18, String.serializer(), null)
                    localTemporaryVar19 = compositeDecoder.decodeNullableSerializableElement( localSerialDesc, 19, ProductDetailsApiResponse.`$childSerializers`[19], null) as List<*>?
                    localTemporaryVar20 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 20,Boolean.serializer(), null)
                    localTemporaryVar21 = compositeDecoder.decodeNullableSerializableElement( localSerialDesc, 21, String.serializer(), null)
                    localTemporaryVar22 = compositeDecoder.decodeNullableSerializableElement( localSerialDesc, 22, Int.serializer(), null)
                    localTemporaryVar23 = compositeDecoder.decodeNullableSerializableElement( localSerialDesc, 23, String.serializer(), null)
                    localTemporaryVar24 = compositeDecoder.decodeNullableSerializableElement( localSerialDesc, 24, Boolean.serializer(), null)
                    localTemporaryVar25 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 25, Boolean.serializer(), null)
                    localTemporaryVar26 = compositeDecoder.decodeNullableSerializableElement( localSerialDesc, 26, Boolean.serializer(), null)
                    localTemporaryVar27 = compositeDecoder.decodeNullableSerializableElement( localSerialDesc, 27, String.serializer(), null)
                    localTemporaryVar28 = compositeDecoder.decodeNullableSerializableElement( localSerialDesc, 28, String.serializer(), null)
                    localTemporaryVar29 = compositeDecoder.decodeNullableSerializableElement( localSerialDesc, 29, Price.serializer(), null)   //object
                    localTemporaryVar30 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 30, PriceRange.serializer(), null)  //object
                    localTemporaryVar31 = compositeDecoder.decodeNullableSerializableElement( localSerialDesc, 31, Boolean.serializer(), null)
                    // Element 32 is the first value tracked by the second mask, so its presence
                    // bit lives there rather than in the first.
                    localTemporaryVar32 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 32, ProductDetailsApiResponse.`$childSerializers`[32], null) as List<*>?
                    localTemporaryVar33 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 33, Stock.serializer(), null)    //object
                    localTemporaryVar34 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc,34,String.serializer(), null)
                    localTemporaryVar35 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 35, String.serializer(), null)
                    localTemporaryVar36 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc,36, String.serializer(), null)
                    localTemporaryVar37 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc,37,String.serializer(), null)
                    localTemporaryVar38 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc,38, String.serializer(), null)
                    localTemporaryVar39 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 39, String.serializer(), null)
                    localTemporaryVar40 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 40, String.serializer(), null)
                    localTemporaryVar41 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 41, String.serializer(), null)
                    localTemporaryVar42 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 42, ExclusiveBadge.serializer(), null)   //object
                    localTemporaryVar43 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 43, ProductDetailsApiResponse.`$childSerializers`[43], null) as List<*>?
                    localTemporaryVar44 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 44, ProductDetailsApiResponse.`$childSerializers`[44], null) as List<*>?
                    localTemporaryVar45 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc,45, SizeChart.serializer(), null)

                    // Every one of the 46 elements was read, so every presence bit is set. -1 sets
                    // bits 0..31 for elements 0..31, and the 14 ones of 0b11111111111111 (0x3FFF)
                    // set bits 0..13 for elements 32..45.
                    seen2 = 0b11111111111111; seen1 = -1

                    // Closes the structure opened by beginStructure before the result is built, as
                    // in the indexed branch.
                    compositeDecoder.endStructure(localSerialDesc)

                    // The trailing null fills the constructor's last parameter; nothing is decoded
                    // for it.
                    ProductDetailsApiResponse(seen1, seen2, localTemporaryVar0 , localTemporaryVar1 , localTemporaryVar2 , localTemporaryVar3 , localTemporaryVar4 , localTemporaryVar5 , localTemporaryVar6 , localTemporaryVar7 , localTemporaryVar8 , localTemporaryVar9 , localTemporaryVar10 , localTemporaryVar11 , localTemporaryVar12 , localTemporaryVar13 , localTemporaryVar14 , localTemporaryVar15 , localTemporaryVar16 , localTemporaryVar17 , localTemporaryVar18 , localTemporaryVar19 , localTemporaryVar20 , localTemporaryVar21 , localTemporaryVar22 , localTemporaryVar23 , localTemporaryVar24 , localTemporaryVar25 , localTemporaryVar26 , localTemporaryVar27 , localTemporaryVar28 , localTemporaryVar29 , localTemporaryVar30 , localTemporaryVar31 , localTemporaryVar32 , localTemporaryVar33 , localTemporaryVar34 , localTemporaryVar35 , localTemporaryVar36 , localTemporaryVar37 , localTemporaryVar38 , localTemporaryVar39 , localTemporaryVar40 , localTemporaryVar41 , localTemporaryVar42 , localTemporaryVar43 , localTemporaryVar44 , localTemporaryVar45 ,null
                    )
                }else{
                    // The temporaries are declared without initial values, so each must be
                    // definitely assigned before the loop reads it. Null also serves as the
                    // previous value on an element's first occurrence.
                    localTemporaryVar0 = null
                    localTemporaryVar1 = null
                    localTemporaryVar2 = null
                    localTemporaryVar3 = null
                    localTemporaryVar4 = null
                    localTemporaryVar5 = null
                    localTemporaryVar6  = null
                    localTemporaryVar7 = null
                    localTemporaryVar8 = null
                    localTemporaryVar9 = null
                    localTemporaryVar10 = null
                    localTemporaryVar11 = null
                    localTemporaryVar12 = null
                    localTemporaryVar13 = null
                    localTemporaryVar14 = null
                    localTemporaryVar15 = null
                    localTemporaryVar16 = null
                    localTemporaryVar17 = null
                    localTemporaryVar18 = null
                    localTemporaryVar19 = null
                    localTemporaryVar20 = null
                    localTemporaryVar21 = null
                    localTemporaryVar22 = null
                    localTemporaryVar23 = null
                    localTemporaryVar24 = null
                    localTemporaryVar25 = null
                    localTemporaryVar26 = null
                    localTemporaryVar27 = null
                    localTemporaryVar28 = null
                    localTemporaryVar29 = null
                    localTemporaryVar30 = null
                    localTemporaryVar31 = null
                    localTemporaryVar32 = null
                    localTemporaryVar33 = null
                    localTemporaryVar34 = null
                    localTemporaryVar35 = null
                    localTemporaryVar36 = null
                    localTemporaryVar37 = null
                    localTemporaryVar38 = null
                    localTemporaryVar39 = null
                    localTemporaryVar40 = null
                    localTemporaryVar41 = null
                    localTemporaryVar42 = null
                    localTemporaryVar43 = null
                    localTemporaryVar44 = null
                    localTemporaryVar45 = null
                    var localBoolean = true
                    var seen = 0
                    // This seen1 shadows the outer one. In this branch, seen holds elements 0..31
                    // and this seen1 holds elements 32..45. That matches the first two constructor
                    // arguments in the sequential branch.
                    var seen1 = 0

                    // The loop runs until the decoder reports DECODE_DONE. An empty structure
                    // returns DECODE_DONE at once, so all 46 values stay null and both masks stay
                    // 0.
                    while (localBoolean){  //deserialization protocol

                        // decodeElementIndex returns indices in the order the input supplies them,
                        // not in index order. Any index other than DECODE_DONE and 0..45 ends
                        // decoding with UnknownFieldException carrying that index.
                        when(val localElementIndex = compositeDecoder.decodeElementIndex(localSerialDesc)){

                            // Values collected so far are kept when the loop ends; elements never
                            // seen keep null and a zero bit.
                            CompositeDecoder.DECODE_DONE -> localBoolean = false

                            0 -> {
                                // The current value is passed as the previous value. If the input
                                // repeats an element, its serializer receives what was already
                                // decoded rather than null.
                                localTemporaryVar0 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 0,Boolean.serializer(), localTemporaryVar0)
                                // Each element in 0..31 sets only its own bit, 1 shl n; for
                                // example, element 4 sets 0x10 and element 12 sets 0x1000.
                                seen  = seen  or 0x00000001
                            }
                            1 -> {
                                localTemporaryVar1 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 1, Double.serializer(), localTemporaryVar1)
                                seen  = seen  or 0x00000002 }
                            2 -> {
                                localTemporaryVar2 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 2, ProductDetailsApiResponse.`$childSerializers`[2], localTemporaryVar2) as List<*>?
                                seen  = seen  or 0x00000004
                            }
                            3 -> {
                                localTemporaryVar3 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 3, String.serializer(), localTemporaryVar3)
                                seen  = seen  or 0x00000008
                            }
                            4 -> {
                                localTemporaryVar4 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 4, ProductDetailsApiResponse.`$childSerializers`[4], localTemporaryVar4) as List<*>?
                                seen  = seen  or 0x00000010
                            }
                            5 -> {
                                localTemporaryVar5 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 5, Boolean.serializer(), localTemporaryVar5)
                                seen  = seen  or 0x00000020
                            }
                            6 -> {
                                localTemporaryVar6  = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 6,ProductDetailsApiResponse.`$childSerializers`[6], localTemporaryVar6) as List<*>?
                                seen  = seen  or 0x00000040
                            }
                            7 -> {
                                localTemporaryVar7 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 7, ProductDetailsApiResponse.`$childSerializers`[7], localTemporaryVar7) as List<*>?
                                seen  = seen  or 0x00000080
                            }
                            8 -> {
                                localTemporaryVar8 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 8, String.serializer(), localTemporaryVar8)
                                seen  = seen  or 0x00000100
                            }
                            9 -> {
                                localTemporaryVar9 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 9,String.serializer(), localTemporaryVar9)
                                seen  = seen  or 0x00000200
                            }
                            10 -> {
                                localTemporaryVar10 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 10, String.serializer(), localTemporaryVar10)
                                seen  = seen  or 0x00000400
                            }
                            11 -> {
                                localTemporaryVar11 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 11, ProductDetailsApiResponse.`$childSerializers`[11], localTemporaryVar11) as List<*>?
                                seen  = seen  or 0x00000800
                            }
                            12 -> {
                                localTemporaryVar12 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 12, ProductDetailsApiResponse.`$childSerializers`[12], localTemporaryVar12) as List<*>?
                                seen  = seen  or 0x00001000
                            }
                            13 -> {
                                localTemporaryVar13 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 13, ProductDetailsApiResponse.`$childSerializers`[13], localTemporaryVar13) as List<*>?
                                seen  = seen  or 0x00002000
                            }
                            14 -> {
                                localTemporaryVar14 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 14, String.serializer(), localTemporaryVar14)
                                seen  = seen  or 0x00004000
                            }
                            15 -> {
                                localTemporaryVar15 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 15, String.serializer(), localTemporaryVar15)
                                seen  = seen  or 0x00008000
                            }
                            16 -> {
                                localTemporaryVar16 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 16, Boolean.serializer(), localTemporaryVar16)
                                seen  = seen  or 0x00010000
                            }
                            17 -> {
                                localTemporaryVar17 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 17, ProductDetailsApiResponse.`$childSerializers`[17], localTemporaryVar17) as List<*>?
                                seen  = seen  or 0x00020000
                            }
                            18 -> {
                                localTemporaryVar18 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 18, String.serializer(), localTemporaryVar18)
                                seen  = seen  or 0x00040000
                            }
                            19 -> {
                                localTemporaryVar19 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 19, ProductDetailsApiResponse.`$childSerializers`[19], localTemporaryVar19) as List<*>?
                                seen  = seen  or 0x00080000
                            }
                            20 -> {
                                localTemporaryVar20 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 20,Boolean.serializer(), localTemporaryVar20)
                                seen  = seen  or 0x00100000
                            }
                            21 -> {
                                localTemporaryVar21 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 21, String.serializer(), localTemporaryVar21)
                                seen  = seen  or 0x00200000
                            }
                            22 -> {
                                localTemporaryVar22 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 22, Int.serializer(), localTemporaryVar22)
                                seen  = seen  or 0x00400000
                            }
                            23 -> {
                                localTemporaryVar23 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 23, String.serializer(), localTemporaryVar23)
                                seen  = seen  or 0x00800000
                            }
                            24 -> {
                                localTemporaryVar24 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 24, Boolean.serializer(), localTemporaryVar24)
                                seen  = seen  or 0x01000000
                            }
                            25 -> {
                                localTemporaryVar25 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 25, Boolean.serializer(), localTemporaryVar25)
                                seen  = seen  or 0x02000000
                            }
                            26 -> {
                                localTemporaryVar26 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 26, Boolean.serializer(), localTemporaryVar26)
                                seen  = seen  or 0x04000000
                            }
                            27 -> {
                                localTemporaryVar27 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 27, String.serializer(), localTemporaryVar27)
                                seen  = seen or 0x08000000
                            }
                            28 -> {
                                localTemporaryVar28 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 28, String.serializer(), localTemporaryVar28)
                                seen  = seen or 0x10000000
                            }
                            29 -> {
                                localTemporaryVar29 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 29, Price.serializer(), localTemporaryVar29)   //object
                                seen  = seen or 0x20000000
                            }
                            30 -> {
                                localTemporaryVar30 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 30, PriceRange.serializer(), localTemporaryVar30)  //object
                                seen  = seen or 0x40000000
                            }
                            31 -> {
                                localTemporaryVar31 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 31, Boolean.serializer(), localTemporaryVar31)
                                // Element 31 owns the sign bit. The literal 0x80000000 does not
                                // fit an Int, so Kotlin types it as Long. toInt() turns it into
                                // -2147483648, whose only set bit is bit 31.
                                seen  = seen or 0x80000000.toInt()
                            }
                            32 -> {
                                localTemporaryVar32 = compositeDecoder.decodeNullableSerializableElement( localSerialDesc, 32, ProductDetailsApiResponse.`$childSerializers`[32], localTemporaryVar32) as List<*>?
                                seen1 = seen1 or 0x00000001
                            }
                            33 -> {
                                localTemporaryVar33 = compositeDecoder.decodeNullableSerializableElement( localSerialDesc, 33, Stock.serializer(), localTemporaryVar33)    //object
                                seen1 = seen1 or 0x00000002
                            }
                            34 -> {
                                localTemporaryVar34 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 34, String.serializer(), localTemporaryVar34)
                                seen1 = seen1 or 0x00000004
                            }
                            35 -> {
                                localTemporaryVar35 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 35, String.serializer(), localTemporaryVar35)
                                seen1 = seen1 or 0x00000008
                            }
                            36 -> {
                                localTemporaryVar36 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 36, String.serializer(), localTemporaryVar36)
                                seen1 = seen1 or 0x00000010
                            }
                            37 -> {
                                localTemporaryVar37 = compositeDecoder.decodeNullableSerializableElement( localSerialDesc, 37, String.serializer(), localTemporaryVar37)
                                seen1 = seen1 or 0x00000020
                            }
                            38 -> {
                                localTemporaryVar38 = compositeDecoder.decodeNullableSerializableElement( localSerialDesc, 38, String.serializer(), localTemporaryVar38)
                                seen1 = seen1 or 0x00000040
                            }
                            39 -> {
                                localTemporaryVar39 = compositeDecoder.decodeNullableSerializableElement( localSerialDesc, 39, String.serializer(), localTemporaryVar39)
                                seen1 = seen1 or 0x00000080
                            }
                            40 -> {
                                localTemporaryVar40 = compositeDecoder.decodeNullableSerializableElement( localSerialDesc, 40, String.serializer(), localTemporaryVar40)
                                seen1 = seen1 or 0x00000100
                            }
                            41 -> {
                                localTemporaryVar41 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 41, String.serializer(), localTemporaryVar41)
                                seen1 = seen1 or 0x00000200
                            }
                            42 -> {
                                localTemporaryVar42 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 42, ExclusiveBadge.serializer(), localTemporaryVar42)   //object
                                seen1 = seen1 or 0x00000400
                            }
                            43 -> {
                                localTemporaryVar43 = compositeDecoder.decodeNullableSerializableElement(localSerialDesc, 43, ProductDetailsApiResponse.`$childSerializers`[43], localTemporaryVar43) as List<*>?
                                seen1 = seen1 or 0x00000800
                            }
                            44 -> {
                                localTemporaryVar44 = compositeDecoder.decodeNullableSerializableElement( localSerialDesc, 44, ProductDetailsApiResponse.`$childSerializers`[44], localTemporaryVar44) as List<*>?
                                seen1 = seen1 or 0x00001000
                            }
                            45 -> {
                                localTemporaryVar45 = compositeDecoder.decodeNullableSerializableElement( localSerialDesc, 45, SizeChart.serializer(), localTemporaryVar45)
                                seen1 = seen1 or 0x00002000
                            }

                            else -> throw UnknownFieldException(localElementIndex)
                        }
                    }

                    // endStructure comes after the last element is read and before the object is
                    // built. That lets the format finish the structure that beginStructure opened.
                    compositeDecoder.endStructure(localSerialDesc)

                    // Same argument order as the sequential branch. Elements absent from the input
                    // reach the constructor as null with their presence bit cleared, so the
                    // constructor can tell them apart from values that were read.
                    ProductDetailsApiResponse(seen, seen1, localTemporaryVar0 , localTemporaryVar1 , localTemporaryVar2 , localTemporaryVar3 , localTemporaryVar4 , localTemporaryVar5 , localTemporaryVar6 , localTemporaryVar7 , localTemporaryVar8 , localTemporaryVar9 , localTemporaryVar10 , localTemporaryVar11 , localTemporaryVar12 , localTemporaryVar13 , localTemporaryVar14 , localTemporaryVar15 , localTemporaryVar16 , localTemporaryVar17 , localTemporaryVar18 , localTemporaryVar19 , localTemporaryVar20 , localTemporaryVar21 , localTemporaryVar22 , localTemporaryVar23 , localTemporaryVar24 , localTemporaryVar25 , localTemporaryVar26 , localTemporaryVar27 , localTemporaryVar28 , localTemporaryVar29 , localTemporaryVar30 , localTemporaryVar31 , localTemporaryVar32 , localTemporaryVar33 , localTemporaryVar34 , localTemporaryVar35 , localTemporaryVar36 , localTemporaryVar37 , localTemporaryVar38 , localTemporaryVar39 , localTemporaryVar40 , localTemporaryVar41 , localTemporaryVar42 , localTemporaryVar43 , localTemporaryVar44 , localTemporaryVar45, null    //constructor call

                    )
                }
            }
        }
    }


}
