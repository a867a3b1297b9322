/*
 * Maps each activity's simple class name to the full name from the package info, then starts
 * activities by that short name. init must run first; until it does, every lookup fails with
 * IllegalArgumentException.
 */
package qncx.external.common.utils

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity

/**
 * Starts the app's activities by simple class name ("ProtocolActivity"), as the manifest lists them.
 */
object TUIRouter {
    private val activities = HashMap<String, String>()

    fun init(context: Application) {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
        // When two activities share a simple name, only the one listed last is kept. A null
        // activity list leaves the map empty.
        info.activities?.forEach { activities[it.name.substringAfterLast('.')] = it.name }
    }

    fun startActivityForResult(
        caller: FragmentActivity,
        activityName: String,
        param: Bundle?,
        resultCallback: ActivityResultCallback<ActivityResult>?
    ) {
        val className = activities[activityName] ?: throw IllegalArgumentException("No activity $activityName")
        // The component takes the caller's package and the full class name that init found.
        val intent = Intent().setClassName(caller, className)
        param?.let { intent.putExtras(it) }
        caller.startActivity(intent)
    }
}
