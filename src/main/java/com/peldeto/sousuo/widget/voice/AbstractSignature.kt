/*
 * Holds id, key and url, a timestamp in seconds fixed at construction, and two signature fields
 * that start null.
 */
package com.peldeto.sousuo.widget.voice

/**
 * 讯飞接口签名的公共状态：appId、密钥、时间戳（秒）以及签名的中间值与结果
 */
abstract class AbstractSignature(val id: String, val key: String, val url: String?) {
    val ts: String = (System.currentTimeMillis() / 1000).toString()
    var originSign: String? = null
    var signa: String? = null
}
