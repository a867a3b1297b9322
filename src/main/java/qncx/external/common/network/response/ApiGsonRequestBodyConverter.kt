/*
 * Serializes a value into a JSON request body for Retrofit. The Gson type adapter writes the value
 * through a UTF-8 writer into an in-memory buffer. The buffered bytes then become the body, tagged
 * as UTF-8 JSON.
 */
package qncx.external.common.network.response

import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody

import okhttp3.MediaType.Companion.toMediaType

import okio.Buffer

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.io.OutputStreamWriter
import java.nio.charset.Charset

import retrofit2.Converter

class ApiGsonRequestBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) :
    Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody? {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JSON writer flushes the UTF-8 writer into the buffer, so the buffer must not
        // be read before this call.
        jsonWriter.close()
        val content = buffer.readByteString(buffer.size)
        return content.toRequestBody(MEDIA_TYPE)
    }

    companion object {
        private val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
        private val UTF_8 = Charset.forName("UTF-8")
    }

}
