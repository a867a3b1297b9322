/*
 * Simple event payload that pairs an integer code with a message string.
 */
package com.peldeto.sousuo.activity.download

class MessageWrap(
    val code: Int,
    val message: String
) {

    companion object {
        fun getInstance(code: Int, message: String): MessageWrap {
            return MessageWrap(code, message)
        }

    }
}
