/*
 * Builds the request signature: the MD5 of the inherited id plus ts, then HMAC-SHA1 of that digest
 * under key. signaInfo computes it on first read and caches it in signa.
 */
package com.peldeto.sousuo.widget.voice

class LfasrSignature(appId: String, keySecret: String) : AbstractSignature(appId, keySecret, null) {

    fun generateOriginSign(): String {
        return CryptTools.md5Encrypt(id+ts)
    }

    fun generateSignature(): String {
        // originSign must be set first, which signaInfo ensures.
        return CryptTools.hmacEncrypt("HmacSHA1", originSign!!, key)
    }

    val signaInfo: String
        get() {
            if (signa == null) {
                originSign = generateOriginSign()
                signa = generateSignature()
            }
            return signa!!
        }
}
