/*
 * Declares a platform-dependent Context type; each platform target must supply its actual
 * declaration.
 */
package com.rentadex.daas_sdk.storage

expect class Context
