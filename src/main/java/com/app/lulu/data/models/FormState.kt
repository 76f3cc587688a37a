/*
 * Validation outcome, Error or Valid, each carrying an optional message.
 */
package com.app.lulu.data.models

sealed class FormState(val message: String? = null) {
    class Error(message: String?) : FormState(message)
    class Valid(message: String?) : FormState(message)
}
