/*
 * Holds one decoded backend reply, and isSuccess derives the reply's outcome from its fields.
 */
package qncx.external.common.network.response

import com.google.gson.annotations.Expose

/**
 * The backend's envelope: {code, message, data, error}. Only @Expose fields are read.
 */
class ApiResponse<T> {
    @Expose
    var success: Boolean? = null

    @Expose
    var code: String? = null

    @Expose
    var message: String? = null

    @Expose
    var data: T? = null

    @Expose
    var error: ApiError? = null

    /**
     * An explicit success flag wins; without one, code "200" and no error count as success.
     */
    fun isSuccess(): Boolean = success ?: (code == "200" && error == null)
}
