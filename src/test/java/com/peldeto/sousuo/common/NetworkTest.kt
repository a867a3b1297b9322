/*
 * Tests of the app's network layer, covering three pieces. The first is a UserViewModel request
 * made after `AppRun.servers()`. The second is `BaseViewModel.launchFlow`'s ordering of loading,
 * error and result callbacks. The third is the Retrofit response converter, which unwraps the
 * success/code/message/data envelope or throws ApiException. The converter is reached directly
 * through RetrofitManager's Retrofit instance, with no HTTP call.
 */
package com.peldeto.sousuo.common

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.peldeto.sousuo.AppRun
import com.peldeto.sousuo.business.user.EngineInfoUiState
import com.peldeto.sousuo.business.user.LoadingUiState
import com.peldeto.sousuo.business.user.UserViewModel
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import qncx.external.common.base.BaseViewModel
import qncx.external.common.network.RetrofitManager
import qncx.external.common.network.model.Empty
import qncx.external.common.network.model.EngineInfo
import qncx.external.common.network.response.ApiError
import qncx.external.common.network.response.ApiException

/** Requests through the app's Retrofit client, and the rules its answers pass through. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun viewModelFetchesTheEnginesFromTheBackendReportingLoadingAroundIt() {
        // The model's request relies on `AppRun.servers()` having run first.
        AppRun.servers()
        val model = UserViewModel(app)
        model.getEngineInfo()
        var engines: EngineInfoUiState? = null
        // The UI state arrives on a channel, and `tryReceive` is polled until a value is there.
        AppRun.until { engines = model.engineInfoUiState.tryReceive().getOrNull(); engines != null }
        val names = (engines as EngineInfoUiState.EngineSuccess).data!!.map { it.name }
        assertTrue(names.toString(), names.containsAll(listOf("百度", "必应")))
        // Drains the loading channel until it is empty. Exactly one `true` must come before the
        // request and one `false` after it.
        val loading = generateSequence { model.loading.tryReceive().getOrNull() }.map { (it as LoadingUiState.LoadingUI).isLoading }
        assertEquals(listOf(true, false), loading.toList())
    }

    @Test
    fun launchFlowReportsTheServersMessageOrTheFailureAndAlwaysEndsLoading() = runBlocking {
        val model = BaseViewModel(app)
        val seen = mutableListOf<Any?>()
        // The arguments are the error handler, the block, the loading callback and the result
        // handler, as the recorded order shows. An ApiException reports its ApiError's message,
        // and any other exception reports its own message. In every case loading goes true before
        // the block and false after it, ahead of any result.
        model.launchFlow({ seen += "error: $it" }, { throw ApiException(ApiError("400", "请填写反馈内容")) }, { seen += it }) { seen += "result" }
        model.launchFlow({ seen += "error: $it" }, { throw IOException("connection refused") }, { seen += it }) { seen += "result" }
        model.launchFlow({ seen += "error: $it" }, { "engines" }, { seen += it }) { seen += "result: $it" }
        assertEquals(
            listOf(true, "error: 请填写反馈内容", false, true, "error: connection refused", false, true, false, "result: engines"),
            seen
        )
    }

    /**
     * Feeds a JSON envelope to the converter Retrofit picks for [type], as a response body would
     * be fed.
     */
    private fun convert(type: Type, envelope: String): Any? =
        RetrofitManager.getRetrofitManager()!!.retrofit.responseBodyConverter<Any>(type, arrayOf())
            .convert(envelope.toResponseBody("application/json".toMediaType()))

    private fun refusal(envelope: String): ApiError = try {
        convert(Any::class.java, envelope)
        fail("no ApiException")
        // `fail()` is a Java void method, so this `throw` gives the block type `Nothing` and the
        // whole expression type ApiError. It is never reached.
        throw AssertionError()
    } catch (e: ApiException) {
        e.apiError
    }

    @Test
    fun converterUnwrapsDataOnlyFromExposedFieldsAndTurnsRefusalsIntoApiExceptions() {
        val engine = convert(EngineInfo::class.java, """{"success":true,"code":"200","message":"success","data":{"name":"必应","isDelete":true}}""") as EngineInfo
        assertEquals("必应", engine.name)
        // `isDelete` is true in the JSON, yet the read value is false, so that field is not taken
        // from the envelope's data.
        assertFalse(engine.isDelete!!)
        // An envelope without data converts to the shared `Empty.EMPTY` instance.
        assertSame(Empty.EMPTY, convert(Any::class.java, """{"success":true,"code":"200","message":"success"}"""))
        // A refusal that has an error object reports that object's code and message, not the
        // envelope's 400 and "bad".
        val error = refusal("""{"success":false,"code":"400","message":"bad","error":{"code":"401","message":"请先登录"}}""")
        assertEquals("401" to "请先登录", error.code to error.message)
        // Without an error object, the envelope's own code and message are used.
        val bare = refusal("""{"success":false,"code":"500","message":"服务器忙"}""")
        assertEquals("500" to "服务器忙", bare.code to bare.message)
    }
}
