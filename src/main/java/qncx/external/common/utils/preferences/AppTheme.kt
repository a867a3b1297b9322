/*
 * value must equal the entry's position, so reorder both together.
 */
package qncx.external.common.utils.preferences

/**
 * The stored theme index; value equals the entry's position (UserPreferences reads entries[value]).
 */
enum class AppTheme(val value: Int) {
    LIGHT(0),
    DARK(1)
}
