package qncx.external.common.utils

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Starts the app's activities by simple class name ("ProtocolActivity"), as the manifest lists them.
 */
object TUIRouter {
    private val activities = HashMap<String, String>()
    private val requestKeys = AtomicInteger()

    fun init(context: Application) {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
        info.activities?.forEach { activities[it.name.substringAfterLast('.')] = it.name }
    }

    fun startActivityForResult(
        caller: FragmentActivity,
        activityName: String,
        param: Bundle?,
        resultCallback: ActivityResultCallback<ActivityResult>?
    ) {
        val className = activities[activityName] ?: throw IllegalArgumentException("No activity $activityName")
        val intent = Intent().setClassName(caller, className)
        param?.let { intent.putExtras(it) }
        if (resultCallback == null) {
            caller.startActivity(intent)
            return
        }
        val key = "TUIRouter#" + requestKeys.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
        launcher = caller.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) {
            launcher?.unregister()
            resultCallback.onActivityResult(it)
        }
        launcher.launch(intent)
    }
}
