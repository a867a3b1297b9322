/*
 * Reads and writes app settings straight through to the SPUtils store named UserPreferences, with
 * no in-memory copy, so each getter's default applies until a value is first put. Objects are kept
 * as Gson JSON strings and themes as their int value.
 */
package qncx.external.common.utils.preferences

import com.google.gson.reflect.TypeToken
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import qncx.external.common.network.model.EngineInfo

object UserPreferences {
    var preferences: SPUtils = SPUtils.getInstance("UserPreferences")

    /**
     * 默认搜索引擎
     * */
    var defaultEngine: EngineInfo
        get() {
            // An unset or empty stored string gives the Baidu fallback.
            val engineStr = preferences.getString("DEFAULT_ENGINE", "")
            // SPUtils returns the given default "" when the key is unset, so the non-null
            // assertion only meets a stored or empty string.
            return if (engineStr!!.isNotEmpty()) {
                // The TypeToken supplies the full target type to Gson, reversing the toJson done
                // in the setter.
                val type = object : TypeToken<EngineInfo>() {}.type
                GsonUtils.getGson().fromJson<EngineInfo>(engineStr, type)
            } else {
                EngineInfo(
                    null, "百度", "https://www.baidu.com/s?wd="
                )
            }

        }
        set(engine) {
            // Whatever engine is written here is returned from then on instead of the fallback.
            preferences.put(
                "DEFAULT_ENGINE", GsonUtils.getGson().toJson(engine)
            )
        }

    /**
     * 背景图
     * */
    val homeImage: String?
        get() = preferences.getString("imageUrl", "")

    fun setHomeImage(path: String) {
        preferences.put("imageUrl", path)
    }

    /**
     * 是否保存历史记录
     * */
    var saveHistory: Boolean
        get() = preferences.getBoolean("SAVE_HISTORY", true)
        set(value) = preferences.put("SAVE_HISTORY", value)

    /**
     * 无痕模式
     * */
    var incognitoMode: Boolean
        get() = preferences.getBoolean("PRIVACY_CACHE_HISTORY", false)
        set(value) = preferences.put("PRIVACY_CACHE_HISTORY", value)

    /**
     * 字体大小
     * */
    var textSize
        get() = preferences.getInt("TEXT_SIZE", 3)
        set(value) {
            // The property type is Int, taken from getInt; the default size is 3.
            preferences.put("TEXT_SIZE", value)
        }

    /**
     * Reads the same SAVE_HISTORY key as saveHistory's getter, so the two always agree.
     */
    val isSaveHistory: Boolean
        get() = preferences.getBoolean("SAVE_HISTORY", true)

    fun useTheme(): AppTheme {
        val currentTheme =
            preferences.getInt("Theme", AppTheme.LIGHT.value)
        // The stored number is used as a position in AppTheme.entries, so it maps to the right
        // theme only where each value equals its ordinal; a number outside the entries throws
        // IndexOutOfBoundsException.
        return AppTheme.entries[currentTheme]
    }

    fun setUseTheme(theme: AppTheme) {
        preferences.put("Theme", theme.value)
    }
}
