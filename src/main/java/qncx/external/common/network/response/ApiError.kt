package qncx.external.common.network.response

/**
 * Both fields stay null unless the two-argument constructor sets them.
 */
class ApiError {
    var code: String? = null
    var message: String? = null

    constructor() {}
    constructor(code: String, message: String?) {
        this.code = code
        this.message = message
    }
}
