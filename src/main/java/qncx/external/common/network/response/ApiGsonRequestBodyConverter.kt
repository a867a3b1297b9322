package qncx.external.common.network.response

import C3.MediaType
import C3.N
import C3.RequestBody

import F1.f0_2

import S3.Buffer
import S3.i_2

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.io.OutputStreamWriter
import java.nio.charset.Charset

import k4.Converter

class ApiGsonRequestBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) :
    Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody? {
        val buffer = Buffer()
        val writer = OutputStreamWriter(i_2(buffer), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer into the buffer, so the buffer must not be read before this.
        jsonWriter.close()
        // Reads every buffered byte, so the body holds the complete JSON.
        val content = buffer.readByteString(buffer.size)
        return N(MEDIA_TYPE, content)
    }

    companion object {
        private val MEDIA_TYPE: MediaType = f0_2.b("application/json; charset=UTF-8")
        /**
         * Must match the charset declared in MEDIA_TYPE.
         */
        private val UTF_8 = Charset.forName("UTF-8")
    }

}
