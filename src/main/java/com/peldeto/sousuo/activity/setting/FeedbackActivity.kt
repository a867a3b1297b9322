package com.peldeto.sousuo.activity.setting

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.R
import com.peldeto.sousuo.business.user.FeedbackUiState
import com.peldeto.sousuo.business.user.LoadingUiState
import com.peldeto.sousuo.business.user.UserViewModel
import com.peldeto.sousuo.databinding.ActivityFeedbackBinding
import com.peldeto.sousuo.utils.onCenterToast
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import qncx.external.common.base.BaseActivity
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    private val mUserModel by viewModels<UserViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.toolbar.setNavigationOnClickListener { onBackClick(this, it) }
        mBinding.submitBtn.setOnClickListener { onSubmitClick(this, it) }
        val dark = UserPreferences.useTheme() == AppTheme.DARK
        mBinding.main.setBackgroundColor(
            ContextCompat.getColor(
                this,
                if (dark) qncx.external.common.R.color.transparent else qncx.external.common.R.color.color_f8f8f8
            )
        )
        val textColor = ContextCompat.getColor(this, if (dark) R.color.white else R.color.color_222222)
        mBinding.title.setTextColor(textColor)
        mBinding.mediumBoldTextView3.setTextColor(textColor)
        mBinding.mediumBoldTextView4.setTextColor(textColor)
        mBinding.content.setTextColor(textColor)
        mBinding.phone.setTextColor(textColor)
        val boxColor = ContextCompat.getColor(this, if (dark) R.color.color_565656 else R.color.white)
        mBinding.shapeLinearLayout5.shapeBuilder?.setShapeSolidColor(boxColor)?.into(mBinding.shapeLinearLayout5)
        mBinding.shapeLinearLayout6.shapeBuilder?.setShapeSolidColor(boxColor)?.into(mBinding.shapeLinearLayout6)
    }

    override suspend fun main() {
        // The backend answers both outcomes; a refused feedback (e.g. no content) shows its message and the screen stays.
        while (isActive) {
            select<Unit> {
                mUserModel.feedbackReq.onReceive {
                    when (it) {
                        is FeedbackUiState.FeedbackSuccess -> {
                            onCenterToast("提交成功")
                            finish()
                        }
                        is FeedbackUiState.FeedbackFail -> onShowPrompt(it.msg)
                    }
                }
                mUserModel.loading.onReceive {
                    // No second submit while one is on its way.
                    if (it is LoadingUiState.LoadingUI) mBinding.submitBtn.isEnabled = !it.isLoading
                }
            }
        }
    }

    companion object {
        private fun onSubmitClick(activity: FeedbackActivity, view: View) {
            activity.mUserModel.onFeedback(
                activity.mBinding.content.text.toString().trim(),
                activity.mBinding.phone.text.toString().trim()
            )
        }

        private fun onBackClick(activity: FeedbackActivity, view: View) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
