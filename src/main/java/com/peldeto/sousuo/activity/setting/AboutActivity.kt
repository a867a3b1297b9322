/*
 * Shows an about screen whose colors follow the app theme and whose rows open protocol pages, show
 * the app version or open a share dialog. initView sets the colors of the toolbar title, the
 * background, two rounded panels and four rows, with one palette for DARK and another for any
 * other theme. main then fills in the version, wires the click handlers and drains the events
 * channel until the scope ends. The theme is read once in initView, so the colors shown are those
 * of the theme in effect when the screen was created.
 */
package com.peldeto.sousuo.activity.setting

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.splash.ProtocolActivity
import com.peldeto.sousuo.databinding.ActivityAboutBinding
import kotlinx.coroutines.isActive
import qncx.external.common.base.BaseActivity
import qncx.external.common.utils.getIntent
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.ShareDialog
import qncx.external.common.widget.dialog.ShareVo

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    override fun getLayoutId(): Int
        = R.layout.activity_about

    override fun initView() {
        // Lets ImmersionBar fit the toolbar to the status bar so its content does not sit
        // underneath it.
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Only AppTheme.DARK gets the dark palette; every other theme value takes the light
        // branch.
        if (UserPreferences.useTheme() == AppTheme.DARK) {
            mBinding.main.setBackgroundColor(
                ContextCompat.getColor(this, qncx.external.common.R.color.transparent)
            )

            mBinding.title.setTextColor(ContextCompat.getColor(this, qncx.external.common.R.color.white))
            // If shapeBuilder is null, the safe calls skip both the new color and into(), so the
            // panel keeps its layout fill.
            mBinding.shapeLinearLayout.shapeBuilder?.setShapeSolidColor(
                ContextCompat.getColor(this, R.color.color_565656)
            )?.into(mBinding.shapeLinearLayout)

            mBinding.shapeLinearLayout2.shapeBuilder?.setShapeSolidColor(
                ContextCompat.getColor(this, R.color.color_565656)
            )?.into(mBinding.shapeLinearLayout2)



            // Recolors the left labels only; the right-side text, such as the version string,
            // keeps its layout color.
            mBinding.agreementBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.policyBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.version.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.shareBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))


            // Dark divider under each of the four rows.
            mBinding.agreementBtn.setBottomDividerLineColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_222222
                )
            )
            mBinding.policyBtn.setBottomDividerLineColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_222222
                )
            )
            mBinding.version.setBottomDividerLineColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_222222
                )
            )
            mBinding.shareBtn.setBottomDividerLineColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_222222
                )
            )
        } else {
            // The light branch sets the same views as the dark one, using light fills and dark
            // text.
            mBinding.main.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    qncx.external.common.R.color.color_f8f8f8
                )
            )
            mBinding.title.setTextColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_222222))

            mBinding.shapeLinearLayout.shapeBuilder?.setShapeSolidColor(
                ContextCompat.getColor(this, R.color.white)
            )?.into(mBinding.shapeLinearLayout)

            mBinding.shapeLinearLayout2.shapeBuilder?.setShapeSolidColor(
                ContextCompat.getColor(this, R.color.white)
            )?.into(mBinding.shapeLinearLayout2)

            mBinding.agreementBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.policyBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.shareBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.version.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))




            mBinding.agreementBtn.setBottomDividerLineColor(
                ContextCompat.getColor(
                    this,
                    qncx.external.common.R.color.color_f2f2f2
                )
            )
            mBinding.policyBtn.setBottomDividerLineColor(
                ContextCompat.getColor(
                    this,
                    qncx.external.common.R.color.color_f2f2f2
                )
            )
            mBinding.shareBtn.setBottomDividerLineColor(
                ContextCompat.getColor(
                    this,
                    qncx.external.common.R.color.color_f2f2f2
                )
            )
            mBinding.version.setBottomDividerLineColor(
                ContextCompat.getColor(
                    this,
                    qncx.external.common.R.color.color_f2f2f2
                )
            )

        }
    }

    override suspend fun main() {
        // A version name of 1.2.0 shows as "V1.2.0".
        mBinding.version.setRightString("V${AppUtils.getAppVersionName()}")
        mBinding.policyBtn.setOnClickListener {
            // Both rows open ProtocolActivity with the same extra key, "PROTOCOL_PRIVACY"; only
            // the value chooses which document it shows.
            startActivity(getIntent<ProtocolActivity>().putExtra("PROTOCOL_PRIVACY", "《隐私政策》"))
        }
        mBinding.agreementBtn.setOnClickListener {
            startActivity(getIntent<ProtocolActivity>().putExtra("PROTOCOL_PRIVACY", "《用户协议》"))
        }
        mBinding.shareBtn.setOnClickListener {
            val shareVo = ShareVo(
                htmlUrl = SPUtils.getInstance().getString("SHARE_URL", "")
            )
            val shareDialog = ShareDialog(shareVo)

            // The dialog shows itself through a new transaction from this activity's fragment
            // manager.
            shareDialog.onShow(supportFragmentManager.beginTransaction())
        }

        // Keep handling events while the activity scope is active
        while (isActive) {
            events.receive()
        }
    }
}
