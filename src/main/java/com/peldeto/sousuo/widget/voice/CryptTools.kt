/*
 * Two hashing helpers: a lowercase hex MD5 of a UTF-8 string and a Base64-encoded HMAC.
 */
package com.peldeto.sousuo.widget.voice

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object CryptTools {

    /** 小写十六进制 MD5 */
    fun md5Encrypt(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** Base64(HMAC(key, plain)) */
    fun hmacEncrypt(algorithm: String, plain: String, key: String): String {
        // The same algorithm name is used for the Mac and the key spec, for example HmacSHA1; an
        // unknown name throws.
        val mac = Mac.getInstance(algorithm)
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), algorithm))
        // NO_WRAP keeps the encoded result on one line.
        return Base64.encodeToString(mac.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
