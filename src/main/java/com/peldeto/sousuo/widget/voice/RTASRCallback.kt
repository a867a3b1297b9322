/*
 * Listener for the start of a transcription, its text, any error and the final close.
 */
package com.peldeto.sousuo.widget.voice

/**
 * 语音转写回调，均在主线程回调；onConnected 先于 onClosed
 */
interface RTASRCallback {
    fun onConnected()
    fun onResult(result: String)
    fun onError(errorMessage: String)
    fun onClosed()
}
