/*
 * As a TestEnvironmentLifecyclePlugin, its hook runs each time a test environment is set up. It
 * reaches private static fields by reflection, so if either library renames its field, every test
 * fails with NoSuchFieldException.
 */
package com.peldeto.sousuo

import androidx.core.content.FileProvider
import com.blankj.utilcode.util.SPUtils
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric gives each test a new application in new folders, but some libraries keep what they opened in static
 * caches that outlive it: utilcode's SPUtils its preference files (UserPreferences keeps one of them), FileProvider
 * the folders its paths resolved to. Before each test those are emptied and forgotten, so every test starts as a
 * fresh install of the app would.
 */
class FreshStart : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        @Suppress("UNCHECKED_CAST")
        val opened = static(SPUtils::class.java, "SP_UTILS_MAP") as MutableMap<String, SPUtils>
        // clear(true) commits synchronously, so each preference file is empty before the map
        // forgets it.
        opened.values.forEach { it.clear(true) }
        opened.clear()
        (static(FileProvider::class.java, "sCache") as MutableMap<*, *>).clear()
    }

    private fun static(owner: Class<*>, name: String) =
        owner.getDeclaredField(name).apply { isAccessible = true }.get(null)
}
