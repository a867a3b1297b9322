package acr.browser.lightning.utils

/**
 * A value that may be absent, for streams that cannot carry null.
 */
sealed class Option<out T> {
    data class Some<out T>(val some: T) : Option<T>()
    object None : Option<Nothing>()
}

/**
 * The held value, or null for [Option.None].
 */
fun <T> Option<T>.value(): T? = when (this) {
    is Option.Some -> some
    Option.None -> null
}
