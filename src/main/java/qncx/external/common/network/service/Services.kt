package qncx.external.common.network.service

import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections

import k4.H_2
import k4.O_2

import qncx.external.common.network.RetrofitManager

object Services {

    @Suppress("UNCHECKED_CAST")
    fun <T> getService(clz: Class<T>): T? {
        // Returns null rather than throwing when the manager or its retrofit is not set up yet.
        val retrofit = RetrofitManager.getRetrofitManager()?.retrofit ?: return null
        // Only plain, non-generic interfaces can back a service proxy
        if (!clz.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // Breadth-first walk over clz and all its superinterfaces. An inherited generic interface
        // is reported along with clz's name.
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
        // Resolve every declared service method up front when eager validation is on
        if (retrofit.validateEagerly) {
            val filter = H_2.b
            for (method in clz.declaredMethods) {
                // Static and synthetic methods are not service calls and are skipped.
                if (!filter.e(method) && !Modifier.isStatic(method.modifiers) && !method.isSynthetic) {
                    retrofit.b(method, clz)
                }
            }
        }
        // Every call on the proxy goes to the O_2 handler. The unchecked cast holds because the
        // proxy implements only clz.
        return Proxy
            .newProxyInstance(
                clz.classLoader,
                arrayOf<Class<*>>(clz),
                O_2(retrofit, clz)
            ) as T
    }
}
