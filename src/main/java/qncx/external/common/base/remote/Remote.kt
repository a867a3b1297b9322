/*
 * Holds the one Broadcasts receiver and registers it, through launch(), on the application context
 * for the start-activity action.
 */
package qncx.external.common.base.remote

import android.content.IntentFilter
import androidx.core.content.ContextCompat
import qncx.external.common.Global
import qncx.external.common.compat.Permissions
import qncx.external.common.constants.Intents

/**
 * The app's self-broadcast channel, guarded by its own signature permission.
 */
object Remote {
    val broadcasts = Broadcasts()

    fun launch() {
        // Senders must hold the permission passed here, and RECEIVER_NOT_EXPORTED keeps other
        // apps' broadcasts out; the null handler runs onReceive on the main thread.
        ContextCompat.registerReceiver(
            Global.application,
            broadcasts,
            IntentFilter(Intents.INSTANCE.getACTION_START_ACTIVITY()),
            Permissions.INSTANCE.getRECEIVE_SELF_BROADCASTS(),
            null,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }
}
