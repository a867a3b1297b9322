/*
 * Holds a nullable error code and message; @Expose marks both fields for Gson serialization.
 */
package qncx.external.common.network.response

import com.google.gson.annotations.Expose

class ApiError {
    @Expose var code: String? = null
    @Expose var message: String? = null

    constructor() {}
    constructor(code: String?, message: String?) {
        this.code = code
        this.message = message
    }
}
