/*
 * Base view model whose launchFlow runs a suspending request between onStart(true) and
 * onStart(false), and sends either the result to onResult or an error message to errorCall.
 */
package qncx.external.common.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CancellationException
import qncx.external.common.network.response.ApiException

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 处理request请求
     * @param errorCall 错误回调
     */
    suspend fun <T> launchFlow(
        errorCall: (String?) -> Unit,
        block: suspend () -> T,
        onStart: (Boolean) -> Unit = {},
        onResult: (T) -> Unit
    ) {
        // onStart(true/false) brackets the request; an ApiException reports the server's message.
        onStart(true)
        val result = try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as an error.
            throw e
        } catch (e: ApiException) {
            errorCall(e.apiError.message)
            return
        } catch (e: Exception) {
            errorCall(e.message)
            return
        } finally {
            // Runs after any catch block, so errorCall fires before onStart(false), while onResult
            // fires after it.
            onStart(false)
        }
        onResult(result)
    }
}
