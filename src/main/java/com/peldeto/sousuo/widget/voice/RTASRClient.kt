/*
 * Turns a recorded file into text by handing it to IfasrPush and reading the JSON it returns. Only
 * the callbacks are switched to Dispatchers.Main; the IfasrPush call runs in the caller's
 * coroutine context.
 */
package com.peldeto.sousuo.widget.voice

import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 语音转写：录音文件经 [IfasrPush] 上传并轮询结果（讯飞录音文件转写协议），
 * 再把识别出的文字交给 [callback]。回调都在主线程，顺序为 onConnected、onResult/onError、onClosed。
 */
class RTASRClient(private val callback: RTASRCallback) {

    suspend fun startTranscription(filePath: String) {
        withContext(Dispatchers.Main) { callback.onConnected() }
        try {
            val result = IfasrPush(Utils.getApp()).main(filePath)
            val content = result?.let { JSONObject(it).optJSONObject("content") }
            // Only status 4 takes the text path; a missing result, content or status counts as -1
            // and becomes an error.
            val status = content?.optJSONObject("orderInfo")?.optInt("status", -1) ?: -1
            if (status == 4) {
                val text = parseOrderResult(content?.optString("orderResult").orEmpty())
                withContext(Dispatchers.Main) { callback.onResult(text) }
            } else {
                // A null result gives the default message; a response without descInfo gives an
                // empty one.
                val desc = result?.let { JSONObject(it).optString("descInfo") } ?: "转写失败"
                withContext(Dispatchers.Main) { callback.onError(desc) }
            }
        } catch (e: Exception) {
            // JSON parse errors and failures from IfasrPush arrive here as onError, and the
            // finally block still sends onClosed.
            withContext(Dispatchers.Main) { callback.onError(e.message ?: e.toString()) }
        } finally {
            withContext(Dispatchers.Main) { callback.onClosed() }
        }
    }

    /**
     * orderResult 中 lattice[].json_1best 为 JSON 字符串，词在 st.rt[].ws[].cw[0].w
     */
    private fun parseOrderResult(orderResult: String): String {
        if (orderResult.isBlank()) return ""
        val sb = StringBuilder()
        val lattice = JSONObject(orderResult).optJSONArray("lattice") ?: return ""
        for (i in 0 until lattice.length()) {
            val best = lattice.optJSONObject(i)?.optString("json_1best").orEmpty()
            if (best.isEmpty()) continue
            val rt = JSONObject(best).optJSONObject("st")?.optJSONArray("rt") ?: continue
            for (j in 0 until rt.length()) {
                val ws = rt.optJSONObject(j)?.optJSONArray("ws") ?: continue
                for (k in 0 until ws.length()) {
                    // Only the first candidate of each word is used, and empty words are skipped.
                    val word = ws.optJSONObject(k)?.optJSONArray("cw")?.optJSONObject(0)?.optString("w").orEmpty()
                    if (word.isEmpty()) continue
                    // 英文词之间补空格
                    if (sb.isNotEmpty() && sb.last().isAsciiWord() && word.first().isAsciiWord()) sb.append(' ')
                    // For example, hello followed by world becomes "hello world", while 你 followed
                    // by 好 stays "你好".
                    sb.append(word)
                }
            }
        }
        return sb.toString()
    }

    /**
     * Letters and digits below code 128 count as ASCII word characters.
     */
    private fun Char.isAsciiWord() = code < 128 && isLetterOrDigit()
}
