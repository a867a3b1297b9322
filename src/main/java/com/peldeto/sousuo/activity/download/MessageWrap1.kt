/*
 * Holds one download update's code, its progress text and its URL, built directly or through
 * getInstance.
 */
package com.peldeto.sousuo.activity.download

class MessageWrap1(val code: Int, val progress: String, val downUrl: String) {
    companion object {
        fun getInstance(code: Int, progress: String, downUrl: String) =
            MessageWrap1(code, progress, downUrl)
    }
}
