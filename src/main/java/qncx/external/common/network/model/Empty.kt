/*
 * One shared instance, which Java reads as the field Empty.EMPTY.
 */
package qncx.external.common.network.model

/**
 * What a successful response with no data converts to.
 */
class Empty private constructor() {
    companion object {
        @JvmField
        val EMPTY = Empty()
    }
}
