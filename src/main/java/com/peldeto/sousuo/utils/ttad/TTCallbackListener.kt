/*
 * Ad listeners report each load outcome through these two methods, and success may carry a null
 * ad.
 */
package com.peldeto.sousuo.utils.ttad

/**
 * Result of an ad load: the ad once it can be shown, or a failure (also when ads are switched off).
 */
interface TTCallbackListener<T> {
    fun onTTADSuccess(ad: T?)
    fun onTTADFail()
}
