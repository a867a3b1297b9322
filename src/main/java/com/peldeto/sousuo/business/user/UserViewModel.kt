/*
 * Runs user-related requests inside viewModelScope through the inherited launchFlow helper and
 * reports their outcomes to the UI as states on three channels. Each public method passes
 * launchFlow four lambdas: a failure handler taking a message, a request block, a loading callback
 * and a result handler. The loading callbacks of every method send to the same loading channel.
 * Config, feedback and URL-opening results all go through feedbackReq, so a collector must tell
 * them apart by the state it receives.
 */
package com.peldeto.sousuo.business.user

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.peldeto.sousuo.business.entity.FeedbackReq
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import com.blankj.utilcode.util.SPUtils
import qncx.external.common.base.BaseViewModel

class UserViewModel (application: Application) : BaseViewModel(application) {
    private val mRepository : UserRepositoryImpl = UserRepositoryImpl()
    /**
     * UNLIMITED capacity lets trySend succeed whenever the channel is open, so states are buffered
     * rather than dropped while nobody collects.
     */
    val loading = Channel<LoadingUiState>(Channel.UNLIMITED)
    val feedbackReq = Channel<FeedbackUiState>(Channel.UNLIMITED)
    val engineInfoUiState = Channel<EngineInfoUiState>(Channel.UNLIMITED)

     /**
     * 获取广告开关与应用配置
     */
    fun getConfig(){
        viewModelScope.launch {
            launchFlow(
                { msg -> feedbackReq.trySend(FeedbackUiState.FeedbackFail(msg ?: "提交失败")) },
                {
                    val params = hashMapOf<String, Any>()
                    val paramsAd = hashMapOf<String, Any>()
                    params["appId"] = "YOUR_APP_ID"
                    paramsAd["appId"] = "YOUR_APP_ID"
                    val appInfoAreaList = arrayOf("BASE", "SECURITY", "SHARE")
                    params["appInfoAreaList"] = appInfoAreaList.toList()
                    // The ad config is fetched and stored before the app config request, so
                    // AD_SWITCH is saved even if the later request fails; an exception here skips
                    // that request.
                    val adRespond = mRepository.getAdConfig(paramsAd)
                    SPUtils.getInstance().put("AD_SWITCH", adRespond.switchStatus)
                    // This is the block's result, which the last lambda receives as it.
                    mRepository.getConfig(params)
                },
                { loading.trySend(LoadingUiState.LoadingUI(it)) },
                {
                    // Null URLs are stored as empty strings, so readers of these keys always get a
                    // non-null value.
                    SPUtils.getInstance().put("SHARE_URL", it.appShareUrl ?: "")
                    SPUtils.getInstance().put("PRIVACY_URL", it.appPrivacyUrl ?: "")
                    SPUtils.getInstance().put("PRIVACY_SERVICE", it.appUserAgreementUrl ?: "")
                    feedbackReq.trySend(FeedbackUiState.FeedbackSuccess())
                }
            )
        }
    }

    /**
     * 获取引擎信息
     */
    fun getEngineInfo(){
        viewModelScope.launch {
            launchFlow(
                { msg -> engineInfoUiState.trySend(EngineInfoUiState.EngineFail(msg ?: "提交失败")) },
                {
                    mRepository.getEngineInfo()
                },
                { loading.trySend(LoadingUiState.LoadingUI(it)) },
                { engineInfoUiState.trySend(EngineInfoUiState.EngineSuccess(it)) }
            )
        }
    }

    /**
     * 意见反馈
     */
    fun onFeedback(content : String, phone : String) {
        viewModelScope.launch {
            launchFlow(
                { msg -> feedbackReq.trySend(FeedbackUiState.FeedbackFail(msg ?: "提交失败")) },
                {
                    // FeedbackReq takes phone before content, the reverse of this method's
                    // parameter order.
                    mRepository.onFeedback(FeedbackReq(phone, content, "YOUR_APP_ID"))
                },
                { loading.trySend(LoadingUiState.LoadingUI(it)) },
                { feedbackReq.trySend(FeedbackUiState.FeedbackSuccess()) }
            )
        }
    }

    /**
     * 通过 feedbackReq 把链接交给界面打开
     */
    fun onOpenUrl(url : String){
        viewModelScope.launch {
            // The request block makes no call and only yields an empty string, so the url reaches
            // the UI solely through the result handler.
            launchFlow(
                { },
                {
                    ""
                },
                { },
                {
                    feedbackReq.trySend(FeedbackUiState.FeedbackSuccess(url))
                }
            )
        }
    }

}
