/*
 * Opens the scan page behind a camera permission check: startScan goes straight on when the camera
 * is already granted, or shows a PermissionDialog whose answer goes to onPermissionResult. On a
 * grant, a headless ResultFragment is added to the activity. It launches ScanActivity in its
 * onCreate, forwards the activity result to the ScanCallback and then removes itself. A denial or
 * a finishing activity ends the flow without calling the callback.
 */
package com.peldeto.sousuo.widget.qrcode

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.home.ScanActivity
import com.peldeto.sousuo.widget.qrcode.callback.act.ScanCallback
import com.peldeto.sousuo.widget.qrcode.model.ScanConfig
import qncx.external.common.widget.dialog.PermissionDialog

/**
 * 打开扫码页：先申请相机权限，再启动 [ScanActivity]，其结果原样交给 [ScanCallback]
 */
object ScanManager {

    private const val RESULT_FRAGMENT_TAG = "ScanManager.ResultFragment"

    @JvmStatic
    fun startScan(activity: FragmentActivity, callback: ScanCallback) {
        val config = ScanConfig.Builder().builder()
        // Already granted: skip the dialog and continue with granted = true.
        if (XXPermissions.isGranted(activity, arrayOf(Manifest.permission.CAMERA))) {
            onPermissionResult(config, activity, callback, true)
            return
        }
        PermissionDialog(activity.resources.getStringArray(R.array.user_agreement), 8) { granted ->
            onPermissionResult(config, activity, callback, granted)
        }.onShow(activity.supportFragmentManager.beginTransaction())
    }

    @JvmStatic
    fun onPermissionResult(config: ScanConfig, activity: FragmentActivity, callback: ScanCallback, granted: Boolean) {
        if (!granted || activity.isFinishing) return
        val fragment = ResultFragment()
        fragment.callback = callback
        // commitAllowingStateLoss lets the add go through even if the activity state was already
        // saved when the dialog answer arrives.
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, RESULT_FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    /**
     * 无界面的 Fragment：启动扫码页并接收其结果，然后移除自己
     */
    class ResultFragment : Fragment() {
        var callback: ScanCallback? = null

        /**
         * Registered while the fragment is being constructed, before it is created, as the
         * Activity Result API requires; the lambda runs when the scan page finishes.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            callback?.onActivityResult(it.resultCode, it.data)
            // The callback is cleared after its single use and the fragment removes itself, so
            // each startScan yields at most one result.
            callback = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Only a fresh fragment launches the page, so a fragment restored from saved state
            // does not open a second scan page.
            if (savedInstanceState == null) {
                launcher.launch(Intent(requireContext(), ScanActivity::class.java))
            }
        }
    }
}
