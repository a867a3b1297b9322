/*
 * Creates a Retrofit proxy for an API interface, or returns null while RetrofitManager holds no
 * Retrofit instance.
 */
package qncx.external.common.network.service

import java.util.ArrayDeque
import java.util.Collections

import qncx.external.common.network.RetrofitManager

object Services {

    fun <T> getService(clz: Class<T>): T? {
        // This check runs first, so when no Retrofit is available, even a non-interface class
        // returns null instead of throwing.
        val retrofit = RetrofitManager.getRetrofitManager()?.retrofit ?: return null
        // Only plain, non-generic interfaces can back a service proxy
        if (!clz.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // Breadth-first walk over the interface and every inherited interface. Any type that
        // declares type parameters fails the call, and the error message names the root interface
        // when the offending type is inherited.
        val deque = ArrayDeque<Class<*>>(1)
        deque.add(clz)
        while (!deque.isEmpty()) {
            val candidate = deque.removeFirst()
            if (candidate.typeParameters.isNotEmpty()) {
                val builder = StringBuilder("Type parameters are unsupported on ")
                builder.append(candidate.name)
                if (candidate != clz) {
                    builder.append(" which is an interface of ")
                    builder.append(clz.name)
                }
                throw IllegalArgumentException(builder.toString())
            }
            Collections.addAll(deque, *candidate.interfaces)
        }
        // Retrofit builds the proxy; every call on it becomes an HTTP request.
        return retrofit.create(clz)
    }
}
