/*
 * Runs a full-screen QR scanner and hands the decoded text back to the caller through the result
 * intent. main() stores a weak self-reference, builds one ScanConfig and then wires the preview,
 * overlay views and camera to it. It then stays suspended on the event channel until its scope
 * ends. Scan results arrive through the camera callback. A single code finishes at once, while
 * several codes are drawn as tappable points for the user to pick. Every exit path goes through
 * finishFinal, which releases the camera and views before leaving.
 */
package com.peldeto.sousuo.activity.home

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ActivityScanBinding
import com.peldeto.sousuo.widget.qrcode.camera.CameraManager
import com.peldeto.sousuo.widget.qrcode.model.ScanConfig
import com.peldeto.sousuo.widget.qrcode.view.ScanResultPointView

import java.lang.ref.WeakReference

import kotlinx.coroutines.isActive

import qncx.external.common.base.BaseActivity

class ScanActivity : BaseActivity<ActivityScanBinding>(),
    ScanResultPointView.OnResultPointClickListener {

    /********************属性********************/

    private var sActivityRef: WeakReference<ScanActivity>? = null

    /**
     * 相机管理
     */
    private var cameraManager: CameraManager? = null

    /**
     * 扫码配置
     */
    private var mScanConfig: ScanConfig? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar.publicToolbar)
        val toolbar = mBinding.toolbar.publicToolbar
        initToolbarNav(toolbar, true)
        mBinding.toolbar.title.setTextColor(ContextCompat.getColor(this, R.color.white))
        mBinding.toolbar.title.text = "扫一扫"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the bottom-in enter animation before super.onCreate so that it applies to this
        // activity's opening transition.
        overridePendingTransition(R.anim.mn_scan_activity_bottom_in, 0)
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the bottom-out animation replaces the default exit transition.
        overridePendingTransition(0, R.anim.mn_scan_activity_bottom_out)
    }

    override suspend fun main() {
        // Must be set before initScanner, because CameraManager.getInstance reads it and would
        // receive null otherwise.
        sActivityRef = WeakReference(this)
        initConfig()
        initScanner()
        // 持续接收事件，直到作用域结束
        while (isActive) {
            // Received events are discarded. The loop only keeps this coroutine alive until the
            // scope is cancelled.
            events.receive()
        }
    }


    /**
     * 初始化扫码配置
     */
    private fun initConfig() {
        // One config object is shared by the viewfinder, result points, action menu and camera, so
        // all of them draw and scan with the same settings.
        mScanConfig = ScanConfig.Builder().isShowVibrate(true) // 是否震动
            .isShowBeep(true) // 是否播放音效
            .isShowPhotoAlbum(false) // 是否从相册选择二维码
            .isShowLightController(false) // 是否展示手电筒按钮
            .setScanHintText("对准二维码扫描") // 扫描提示文字
            .setScanHintTextColor("#FFFFFF") // 提示文字颜色
            .setScanHintTextSize(13) // 提示文字大小
            .setScanColor("#d1b07e") // 设置扫码框颜色
            .setSupportZoom(true) // 是否支持相机缩放
            .setLaserStyle(ScanConfig.LaserStyle.Line) // 设置激光样式
            .setBgColor("#99000000") // 设置背景颜色
            .setFullScreenScan(true) // 是否全屏识别
            .builder()
    }

    /**
     * 初始化view
     */
    private fun initScanner() {
        mBinding.viewfinderView.setScanConfig(mScanConfig)
        mBinding.resultPointView.setScanConfig(mScanConfig)
        mBinding.actionMenuView.setScanConfig(mScanConfig, ScanConfig.mCustomViewBindCallback)
        mBinding.resultPointView.setOnResultPointClickListener(this)
        cameraManager = CameraManager.getInstance(sActivityRef?.get(), mBinding.previewView)
        cameraManager?.setScanConfig(mScanConfig)
        cameraManager?.setOnCameraAnalyserCallback { bitmap, list ->
            mBinding.resultPointView.setDatas(list, bitmap)
            mBinding.resultPointView.visibility = View.VISIBLE
            // With exactly one code the scan finishes right away. With two or more codes the
            // points stay visible and the choice waits for onPointClick.
            if (list != null && list.size == 1) {
                // A null rawValue is returned as an empty string, so the result list always holds
                // one element.
                finishSuccess(list[0].rawValue ?: "")
            }
        }
        cameraManager?.startCamera()
    }

    override fun onPointClick(result: String?) {
        finishSuccess(result ?: "")
    }

    override fun onCancel() {
        // Turns camera analysis back on and clears the shown points so scanning can start again.
        cameraManager?.setAnalyze(true)
        mBinding.resultPointView.removeAllPoints()
        mBinding.resultPointView.visibility = View.GONE
    }

    private fun finishSuccess(result: String) {
        val list = ArrayList<String>()
        list.add(result)
        finishSuccess(list)
    }

    private fun finishSuccess(list: ArrayList<String>) {
        val resultIntent = Intent()
        // The caller reads the single-element list under this key.
        resultIntent.putStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS", list)
        setResult(RESULT_CANCELED, resultIntent)
        finishFinal()
    }

    /**
     * 销毁
     */
    private fun finishFinal() {
        cameraManager?.closeLight()
        // Clears the static callback that initScanner passed to actionMenuView, along with the
        // weak self-reference.
        ScanConfig.mCustomViewBindCallback = null
        sActivityRef = null
        mBinding.viewfinderView.destroyView()
        cameraManager?.release()
        mBinding.rlActRoot.removeView(mBinding.viewfinderView)
        mBinding.rlActRoot.removeView(mBinding.previewView)
        mBinding.rlActRoot.removeView(mBinding.actionMenuView)
        // Leaves the screen only after the light, camera and overlay views have been released.
        onBackPressedDispatcher.onBackPressed()
    }

}
