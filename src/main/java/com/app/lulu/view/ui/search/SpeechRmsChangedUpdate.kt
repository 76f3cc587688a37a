/*
 * Truncates value to Int, scales it by the fragment's heightMultiplier and updates the audio
 * record view; nothing happens if the binding is null.
 */
package com.app.lulu.view.ui.search

/// Coroutines
class SpeechRmsChangedUpdate(private val fragment: SearchFragment, private val value: Float) {

    /// Update Handler
    fun invokeSuspend() {
        fragment.voiceBottomSheetBinding?.audioRecordView?.update(value.toInt() * fragment.heightMultiplier)
    }
}
