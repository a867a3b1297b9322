/*
 * Gives subclasses a typed service proxy from Services, throwing IllegalStateException instead of
 * returning null when Services has none.
 */
package qncx.external.common.network

import qncx.external.common.network.service.Services

/**
 * Base of the app's repositories: hands out the Retrofit proxy of a service interface.
 */
open class SimpleRepository {

    fun <T> getService(clz: Class<T>): T =
        Services.getService(clz) ?: throw IllegalStateException("RetrofitManager.init() has not run")
}
