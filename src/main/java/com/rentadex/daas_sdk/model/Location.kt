package com.rentadex.daas_sdk.model

/**
 * A device position in degrees.
 */
data class Location(val latitude: Double, val longitude: Double)
