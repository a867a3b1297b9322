/*
 * An unchecked exception that carries an ApiError and takes that error's message, which may be
 * null.
 */
package qncx.external.common.network.response

class ApiException(var apiError: ApiError) : RuntimeException(apiError.message)
