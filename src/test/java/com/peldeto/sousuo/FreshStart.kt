package com.peldeto.sousuo

import com.blankj.utilcode.util.SPUtils
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric gives each test a new application, but utilcode's SPUtils keeps the preference files it opened in a
 * static map (and UserPreferences keeps one of them): before each test those files are emptied and forgotten, so
 * every test starts from a first install as the app would.
 */
class FreshPreferences : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val field = SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val opened = field.get(null) as MutableMap<String, SPUtils>
        opened.values.forEach { it.clear(true) }
        opened.clear()
    }
}
