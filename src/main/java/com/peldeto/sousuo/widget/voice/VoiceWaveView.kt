/*
 * Push-to-talk button. A touch down starts an AudioRecord and a background thread that copies PCM
 * into an in-memory buffer. A touch up stops both and writes the buffer to a WAV file.
 * ACTION_CANCEL and detaching from the window stop recording without sending anything. The
 * recording flag is shared with the reader thread, and both sides lock pcm.
 */
package com.peldeto.sousuo.widget.voice

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.peldeto.sousuo.databinding.ViewRecordButtonBinding
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.concurrent.thread

/**
 * 按住说话：按下开始从麦克风录音（16kHz、16 位、单声道 PCM），松开后写成 WAV 文件
 * 交给 [RecordingCallback]；录音太短或麦克风不可用时回调错误。
 */
class VoiceWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewRecordButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private var recordingCallback: RecordingCallback? = null
    private var audioRecord: AudioRecord? = null
    private var recordThread: Thread? = null
    private val pcm = ByteArrayOutputStream()

    @Volatile
    private var recording = false

    init {
        binding.voiceTv.text = TEXT_IDLE
        binding.recordButton.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> startRecording()
                MotionEvent.ACTION_UP -> stopRecording(true)
                MotionEvent.ACTION_CANCEL -> stopRecording(false)
            }
            // Returning true keeps the gesture on this button, so the UP or CANCEL that ends it is
            // received.
            true
        }
    }

    fun setRecordingCallback(callback: RecordingCallback) {
        recordingCallback = callback
    }

    @SuppressLint("MissingPermission")
    private fun startRecording() {
        // A second DOWN while recording is ignored.
        if (recording) return
        val minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING)
        // getMinBufferSize can return a negative error code, which maxOf turns into 1280 bytes;
        // that is 640 samples, or 40 ms at 16 kHz 16-bit mono.
        val bufferSize = maxOf(minSize, BUFFER_SIZE)
        val record = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize)
        } catch (e: Exception) {
            null
        }
        // A failed constructor or an uninitialised recorder is released and reported without
        // changing any state.
        if (record == null || record.state != AudioRecord.STATE_INITIALIZED) {
            record?.release()
            recordingCallback?.onRecordingError("麦克风不可用")
            return
        }
        // Audio from an earlier take is discarded before the new one starts.
        pcm.reset()
        record.startRecording()
        audioRecord = record
        recording = true
        binding.rippleEffect.start()
        binding.voiceTv.text = TEXT_RECORDING
        recordThread = thread(name = "voice-record") {
            val buffer = ByteArray(bufferSize)
            while (recording) {
                val read = record.read(buffer, 0, buffer.size)
                when {
                    read > 0 -> synchronized(pcm) { pcm.write(buffer, 0, read) }
                    // Nothing read yet: wait briefly instead of spinning. A negative code ends the
                    // loop.
                    read == 0 -> Thread.sleep(10)
                    else -> break
                }
            }
        }
    }

    private fun stopRecording(send: Boolean) {
        if (!recording) return
        recording = false
        // Waits up to 2 s for the reader thread to finish before the recorder is stopped and
        // released.
        recordThread?.join(2000)
        recordThread = null
        audioRecord?.run {
            stop()
            release()
        }
        audioRecord = null
        binding.rippleEffect.stop()
        binding.voiceTv.text = TEXT_IDLE
        if (!send) return

        val data = synchronized(pcm) { pcm.toByteArray() }
        // 16000 bytes is 8000 samples at 2 bytes each.
        if (data.size < MIN_BYTES) {
            recordingCallback?.onRecordingError("录音时间太短")
            return
        }
        try {
            val dir = File(context.getExternalFilesDir(null), "voice")
            dir.mkdirs()
            // Files go into voice/ under the app's external files directory, named by the current
            // time.
            val file = File(dir, "voice_${System.currentTimeMillis()}.wav")
            writeWav(file, data)
            recordingCallback?.onRecordingSuccess(file.absolutePath)
        } catch (e: Exception) {
            LogUtils.e(e)
            recordingCallback?.onRecordingError(e.message ?: "录音保存失败")
        }
    }

    override fun onDetachedFromWindow() {
        stopRecording(false)
        super.onDetachedFromWindow()
    }

    /** 44 字节 RIFF/WAVE 头 + PCM 数据 */
    private fun writeWav(file: File, data: ByteArray) {
        // Bytes per second for 16-bit mono: 16000 × 2 = 32000.
        val byteRate = SAMPLE_RATE * 2
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            // The RIFF size is the data size plus the remaining 36 header bytes, so one second of
            // audio gives 32000 data bytes, a RIFF size of 32036 and a 32044-byte file.
            put("RIFF".toByteArray()); putInt(36 + data.size); put("WAVE".toByteArray())
            // The fmt chunk is 16 bytes long, with format 1 (PCM) and one channel.
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1)
            // Block align is 2 bytes per frame, with 16 bits per sample.
            putInt(SAMPLE_RATE); putInt(byteRate); putShort(2); putShort(16)
            put("data".toByteArray()); putInt(data.size)
        }
        file.outputStream().use {
            it.write(header.array())
            it.write(data)
        }
    }

    private companion object {
        const val SAMPLE_RATE = 16000
        const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
        const val BUFFER_SIZE = 1280
        /** 不足 0.5 秒视为太短 */
        const val MIN_BYTES = SAMPLE_RATE
        const val TEXT_IDLE = "按住 说话"
        const val TEXT_RECORDING = "松开 结束"
    }
}
