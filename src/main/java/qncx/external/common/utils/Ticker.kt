/*
 * Sends the current wall-clock time into a rendezvous channel from a coroutine in the receiving
 * scope, then waits period milliseconds before the next value.
 */
package qncx.external.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

fun CoroutineScope.ticker(period: Long): Channel<Long> {
    val channel = Channel<Long>()
    launch {
        try {
            while (isActive) {
                // send suspends until a receiver takes the value, so each interval is period plus
                // any wait for a consumer.
                channel.send(System.currentTimeMillis())
                delay(period)
            }
        } catch (_: Exception) {
            // the ticker simply stops on any failure or cancellation
        }
    }
    return channel
}
