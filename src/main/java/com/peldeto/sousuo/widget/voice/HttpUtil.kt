/*
 * Minimal HttpURLConnection helpers: build a query string, GET a body, and POST a stream as the
 * request body. Query keys are not encoded and null values become empty, so a=1, b=null, c="x y"
 * gives a=1&b=&c=x+y. Both requests return the UTF-8 body on 200 and null otherwise, and they
 * always disconnect.
 */
package com.peldeto.sousuo.widget.voice

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object HttpUtil {

    /** k=v 对，值做 URL 编码，以 & 连接 */
    fun parseMapToPathParam(params: Map<String, Any?>): String =
        params.entries.joinToString("&") { (k, v) ->
            "$k=" + URLEncoder.encode(v?.toString() ?: "", "UTF-8")
        }

    /** GET，返回 UTF-8 正文；非 200 时返回 null */
    fun iflyrecGet(url: String): String? {
        val conn = URL(url).openConnection() as HttpURLConnection
        return try {
            conn.connectTimeout = 10_000
            conn.readTimeout = 30_000
            if (conn.responseCode == 200) conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) } else null
        } finally {
            conn.disconnect()
        }
    }

    /** 以原始字节流为正文 POST 上传音频；非 200 时返回 null */
    fun iflyrecUpload(url: String, input: InputStream): String? {
        val conn = URL(url).openConnection() as HttpURLConnection
        return try {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.connectTimeout = 20_000
            conn.readTimeout = 60_000
            conn.setRequestProperty("Content-Type", "application/octet-stream")
            // A chunk length of 0 selects the default chunk size, so the body streams without a
            // known length.
            conn.setChunkedStreamingMode(0)
            input.use { src -> conn.outputStream.use { src.copyTo(it) } }
            if (conn.responseCode == 200) conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) } else null
        } finally {
            conn.disconnect()
        }
    }
}
