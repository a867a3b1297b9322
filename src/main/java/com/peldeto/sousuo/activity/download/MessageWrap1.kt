package com.peldeto.sousuo.activity.download

class MessageWrap1(val code: Int, val progress: String, val downUrl: String) {
    companion object {
        /**
         * The message argument is stored as progress, unchanged.
         */
        fun getInstance(code: Int, message: String, downUrl: String) =
            MessageWrap1(code, message, downUrl)
    }
}
