/*
 * Shows an agreement page in a web view, titled by a type string passed in the intent. main reads
 * that type, then loads the page at once if a privacy URL is already stored, or otherwise requests
 * the config and waits for feedbackReq to report success before loading. init chooses between two
 * stored URLs by comparing the type with one entry of the user_agreement array.
 */
package com.peldeto.sousuo.activity.splash

import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.R
import com.peldeto.sousuo.business.user.FeedbackUiState
import com.peldeto.sousuo.business.user.UserViewModel
import com.peldeto.sousuo.databinding.ActivityProtocolBinding
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import com.blankj.utilcode.util.SPUtils
import qncx.external.common.base.BaseActivity
import qncx.external.common.constants.Intents

class ProtocolActivity : BaseActivity<ActivityProtocolBinding>() {

    private val mUserModel by viewModels<UserViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_protocol
    }

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.protocolToolbar)
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 1.0f)
            .navigationBarColor(R.color.color_110d24)
            .navigationBarDarkIcon(true)
            .init()
        initToolbarNav(mBinding.protocolToolbar, true)
    }
    override suspend fun main() {
        // Falls back to the start-params extra when this one is missing or empty, so the title and
        // type may still be null.
        var type = intent.getStringExtra("PROTOCOL_PRIVACY")
        if (type.isNullOrEmpty()) {
            type = intent.extras?.getString(Intents.START_ACTIVITY_PARAMS)
        }
        mBinding.protocolTitle.text = type

        val privacyUrl = SPUtils.getInstance("").getString("PRIVACY_URL", "")!!
        // With no stored URL, nothing loads until the loop below receives a success state.
        if(privacyUrl.isEmpty()){
            mUserModel.getConfig()
        }else{
            init(type)
        }
        // Load the page once the config request reports success
        while (isActive) {
            // Runs until the coroutine is cancelled, taking one state per pass; every success
            // reloads the page and a failure is ignored.
            select<Unit> {
                mUserModel.feedbackReq.onReceive {
                    when (it) {
                       is FeedbackUiState.FeedbackSuccess -> { init(type) }
                       is  FeedbackUiState.FeedbackFail -> {  }
                    }
                }
            }
        }
    }

    fun init(type:String?) {
        val agreementTitles: Array<String> = resources.getStringArray(R.array.user_agreement)
        // Only a match with index 1 loads PRIVACY_URL; any other type, null included, loads
        // PRIVACY_SERVICE, and the array needs at least two entries.
        if (agreementTitles[1] == type) {
            mBinding.webView.loadUrl(SPUtils.getInstance("").getString("PRIVACY_URL", ""))
        } else {
            mBinding.webView.loadUrl(SPUtils.getInstance("").getString("PRIVACY_SERVICE", ""))
        }
    }
}
