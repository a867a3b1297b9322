/*
 * Listener for a finished recording's WAV path or an error message.
 */
package com.peldeto.sousuo.widget.voice

/**
 * 录音结果回调
 */
interface RecordingCallback {
    fun onRecordingSuccess(filePath: String)
    fun onRecordingError(errorMessage: String)
}
