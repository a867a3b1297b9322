/*
 * Plays a short beep and a 200 ms vibration when a scan succeeds, each part switched on or off by
 * its constructor flag.
 */
package com.peldeto.sousuo.widget.qrcode.camera

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * 识别成功的提示音与 200ms 震动
 */
class BeepManager(context: Context, private val playBeep: Boolean, private val vibrate: Boolean) {

    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    private var toneGenerator: ToneGenerator? = try {
        // Volume 80 on the 0–100 ToneGenerator scale; a RuntimeException during creation leaves
        // toneGenerator null, and the beep is then skipped.
        if (playBeep) ToneGenerator(AudioManager.STREAM_MUSIC, 80) else null
    } catch (e: RuntimeException) {
        null
    }

    fun playBeepSoundAndVibrate() {
        // The tone lasts 150 ms.
        if (playBeep) toneGenerator?.startTone(ToneGenerator.TONE_PROP_BEEP, 150)
        if (vibrate) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator?.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator?.vibrate(200)
            }
        }
    }

    /**
     * After close the generator is null, so later calls only vibrate.
     */
    fun close() {
        toneGenerator?.release()
        toneGenerator = null
    }
}
