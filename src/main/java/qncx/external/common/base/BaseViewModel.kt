package qncx.external.common.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 处理request请求
     * @param errorCall 错误回调
     */
    suspend fun <T> launchFlow(
        errorCall: (String) -> Unit,
        block: suspend () -> HttpResponse<T>?,
        onStart: (suspend () -> Unit)? = null,
        onResult: HttpResponse<T>.() -> Unit
    ) {
        // A null result from requestFlow skips onResult; only the error message reaches errorCall.
        requestFlow({ _, error -> errorCall(error) }, block, onStart)?.onResult()
    }
}
