package qncx.external.common.utils.preferences

import com.google.gson.reflect.TypeToken
import kit.GsonHolder
import kit.SharedPrefs
import qncx.external.common.network.model.EngineInfo

object UserPreferences {
    var preferences: SharedPrefs = SharedPrefs.create("UserPreferences")

    /**
     * 默认搜索引擎
     * */
    var defaultEngine: EngineInfo
        get() {
            // The default "{}" is not empty, so an unset value is parsed from "{}" and the Baidu
            // fallback is used only for an empty stored string.
            val engineStr = preferences.prefs.getString("DEFAULT_ENGINE", "{}")
            return if (engineStr!!.isNotEmpty()) {
                val type = object : TypeToken<EngineInfo>() {}.type
                GsonHolder.gson().fromJson<EngineInfo>(engineStr, type)
            } else {
                EngineInfo(
                    null, "百度", "https://www.baidu.com/s?wd="
                )
            }

        }
        set(engine) {
            preferences.putString(
                "DEFAULT_ENGINE", GsonHolder.gson().toJson(engine)
            )
        }

    /**
     * 背景图
     * */
    val homeImage: String?
        get() = preferences.prefs.getString("imageUrl", "")

    fun setHomeImage(path: String) {
        preferences.putString("imageUrl", path)
    }

    /**
     * 是否保存历史记录
     * */
    var saveHistory: Boolean
        get() = preferences.prefs.getBoolean("SAVE_HISTORY", true)
        set(value) = preferences.putBoolean("SAVE_HISTORY", value)

    /**
     * 无痕模式
     * */
    var incognitoMode: Boolean
        get() = preferences.prefs.getBoolean("PRIVACY_CACHE_HISTORY", false)
        set(value) = preferences.putBoolean("PRIVACY_CACHE_HISTORY", value)

    /**
     * 字体大小
     * */
    var textSize
        get() = preferences.prefs.getInt("TEXT_SIZE", 3)
        set(value) {
            // apply() writes in the background, so a read right after still sees the new value in
            // memory.
            preferences.prefs.edit().putInt("TEXT_SIZE", value).apply()
        }

    /**
     * Reads the same key and default as saveHistory.
     */
    val isSaveHistory: Boolean
        get() = preferences.prefs.getBoolean("SAVE_HISTORY", true)

    fun useTheme(): AppTheme {
        val currentTheme =
            preferences.prefs.getInt("Theme", AppTheme.LIGHT.value)
        // The stored value is used as an index into entries, so AppTheme.value must equal each
        // entry's position; an out-of-range value throws.
        return AppTheme.entries[currentTheme]
    }

    fun setUseTheme(theme: AppTheme) {
        preferences.prefs.edit().putInt("Theme", theme.value).apply()
    }
}
