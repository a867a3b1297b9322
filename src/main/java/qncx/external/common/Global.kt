package qncx.external.common

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import m3.D_2

object Global : CoroutineScope by CoroutineScope(D_2.c_3) {
	private lateinit var application_: Application

	/**
	 * Reading this before init() throws UninitializedPropertyAccessException.
	 */
	val application: Application
		get() = application_

	fun init(application: Application) {
		application_ = application
	}

	fun destroy() {
		cancel()
	}
}
