package com.app.lulu.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The field's text as a flow: "" at first, then the text after every change. Each read adds a new
 * watcher to the field.
 */
val EditText.queryTextChangeStateFlow: StateFlow<String>
    get() {
        val query = MutableStateFlow("")
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                query.value = s?.toString().orEmpty()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        return query
    }
