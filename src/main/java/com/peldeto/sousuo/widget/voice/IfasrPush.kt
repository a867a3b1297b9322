/*
 * Uploads an audio file to a transcription service and polls until the service reports a final
 * order status, returning the last JSON reply. main stores the path in AUDIO_FILE_PATH, which
 * upload reads, so it must be set before upload runs. upload's reply supplies the orderId that
 * getResult polls. The final reply is also written to voice/search.txt under the app's external
 * files directory. Network work runs on Dispatchers.IO, and any exception in main is printed and
 * turns into a null result.
 */
package com.peldeto.sousuo.widget.voice

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.io.InputStream

class IfasrPush(private val context: Context) {

    /**
     * Resolved at construction: the ASR_HOST system property wins, else the ASR_HOST manifest
     * meta-data entry; if neither exists, the !! makes construction throw.
     */
    private val HOST = System.getProperty("ASR_HOST") ?: context.packageManager.getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA).metaData.getString("ASR_HOST")!!

    /**
     * Empty until main sets it.
     */
    private var AUDIO_FILE_PATH: String = ""

    private val appid: String = "YOUR_APP_ID"
    private val keySecret: String = "YOUR_KEY_SECRET"

    private suspend fun getResult(orderId: String): String? = withContext(Dispatchers.IO) {

        // Created once, so every poll in the loop below sends the same signa and ts.
        val ls = LfasrSignature(appid, keySecret)
        val params :MutableMap<String,Any?> = hashMapOf(
            "orderId" to orderId,
            "signa" to ls.signaInfo,
            "ts" to ls.ts,
            "appId" to appid,
            "resultType" to "transfer,predict"
        )

        val paramString: String = HttpUtil.parseMapToPathParam(params)

        val url = HOST + "/v2/api/getResult?" + paramString
        var result: String? = null

        println("get_result_url: $url")

        // 调用API轮询结果
        while (true) {

            result = HttpUtil.iflyrecGet(url)
            // If the GET returns null, toString gives "null", which JSONObject rejects by
            // throwing; main catches that.
            val jsonObject = JSONObject(result.toString())

            // 根据返回值的提示是否继续查询
            val status = jsonObject.getJSONObject("content").getJSONObject("orderInfo")
                .getInt("status")

            val orderInfo = jsonObject.getJSONObject("content").getJSONObject("orderInfo")

            // 可跳出循环条件
            if (status == 4 || status == -1) break
            LogUtils.d("进行中... 状态为: $status------音频处理结果=$orderInfo")
            // Suspends for 3000 ms between polls without blocking the IO thread.
            delay(3 * 1000)
        }

        LogUtils.d("订单完成: $result")
        result?.let { write(it) }
        result
    }

    private suspend fun upload(): String = withContext(Dispatchers.IO) {

        // fileSize is 0 if nothing exists at the path.
        val params: MutableMap<String, Any> = hashMapOf(
            "appId" to appid,
            "fileSize" to File(AUDIO_FILE_PATH).length(),
            "fileName" to File(AUDIO_FILE_PATH).name,
            "duration" to "200" // 时长字段
        )


        val ls = LfasrSignature(
            appid, keySecret
        )
        params["signa"] = ls.signaInfo
        params["ts"] = ls.ts
        val paramString: String = HttpUtil.parseMapToPathParam(params)

        println("upload paramString: $paramString")
        val doUploadUrl = HOST + "/v2/api/upload?" + paramString

        println("upload_url: $doUploadUrl")

        val file = File(AUDIO_FILE_PATH)
        // The authority must match a FileProvider declared for this package, and the file must lie
        // under its configured paths, or getUriForFile throws IllegalArgumentException.
        val uri: Uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)

        val inputStream: InputStream? = context.contentResolver.openInputStream(uri)

        // A null stream yields "", so parsing the reply in main throws and main returns null.
        return@withContext inputStream?.let { HttpUtil.iflyrecUpload(doUploadUrl, it) } ?: ""
    }

    private fun unescapeJavaScript(result: String): String {
        return result
    }
    private fun write(str: String) {
        // Each call overwrites the previous transcript.
        val file = File(context.getExternalFilesDir(null), "voice/search.txt")
        LogUtils.d("写入文件===${file.absolutePath}")
        // The voice directory is created first, or opening the stream would throw.
        file.parentFile?.mkdirs()
        file.outputStream().use {
            it.write(str.toByteArray())
        }
    }

    suspend fun main(path: String): String? {
        AUDIO_FILE_PATH = path;

        try{
            val result =  unescapeJavaScript(upload())
            // The upload reply must contain content.orderId, or a JSONException sends control to
            // the catch.
            val orderId = JSONObject(result).getJSONObject("content").getString("orderId")
            return getResult(orderId).also { println("最终结果: $it") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null

    }
}
