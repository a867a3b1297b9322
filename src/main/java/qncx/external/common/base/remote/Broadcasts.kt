/*
 * Fans out the app's start-activity broadcasts: onReceive ignores any other action, reads a type
 * and a JSON string from the extras and passes both to each observer in turn. Observers sit in a
 * copy-on-write list, so adding or removing one during a dispatch changes only later broadcasts.
 */
package qncx.external.common.base.remote

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.concurrent.CopyOnWriteArrayList
import qncx.external.common.constants.Intents

/**
 * Receives the app's own "start activity" broadcasts and hands them to every registered observer.
 */
class Broadcasts : BroadcastReceiver() {

    interface Observer {
        fun onStartActivity(type: String?, json: String?)
    }

    private val observers = CopyOnWriteArrayList<Observer>()

    fun addObserver(observer: Observer) {
        // addIfAbsent keeps an observer from being called twice per broadcast.
        observers.addIfAbsent(observer)
    }

    fun removeObserver(observer: Observer) {
        observers.remove(observer)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intents.INSTANCE.getACTION_START_ACTIVITY()) return
        // Either extra is null when the sender left it out, which is why the observer takes
        // nullable strings.
        val type = intent.getStringExtra(Intents.START_ACTIVITY_TYPE)
        val json = intent.getStringExtra(Intents.START_ACTIVITY_PARAMS)
        observers.forEach { it.onStartActivity(type, json) }
    }
}
