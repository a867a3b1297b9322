/*
 * Holds the Application and acts as an app-wide coroutine scope on the IO dispatcher; call init
 * before reading application, and destroy cancels its coroutines.
 */
package qncx.external.common

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers

object Global : CoroutineScope by CoroutineScope(Dispatchers.IO) {
	private lateinit var application_: Application

	val application: Application
		get() = application_

	fun init(application: Application) {
		application_ = application
	}

	fun destroy() {
		cancel()
	}
}
