package com.peldeto.sousuo.business.user

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.peldeto.sousuo.business.entity.FeedbackReq
import kotlinx.coroutines.launch
import o3.j
import o3.m
import q0.SharedPrefs
import qncx.external.common.base.BaseViewModel

class UserViewModel (application: Application) : BaseViewModel(application) {
    private val mRepository : UserRepositoryImpl = UserRepositoryImpl()
    val loading : j<LoadingUiState> = m.a(Int.MAX_VALUE, 0, 6)
    val feedbackReq : j<FeedbackUiState> = m.a(Int.MAX_VALUE, 0, 6)
    val engineInfoUiState : j<EngineInfoUiState> = m.a(Int.MAX_VALUE, 0, 6)

     /**
     * 获取广告开关与应用配置
     */
    fun getConfig(){
        viewModelScope.launch {
            launchFlow(
                { msg -> feedbackReq.m(FeedbackUiState.FeedbackFail(msg ?: "提交失败")) },
                {
                    val params = hashMapOf<String, Any>()
                    // The ad request gets its own map holding only appId, without appInfoAreaList.
                    val paramsAd = hashMapOf<String, Any>()
                    params["appId"] = "YOUR_APP_ID"
                    paramsAd["appId"] = "YOUR_APP_ID"
                    val appInfoAreaList = arrayOf("BASE", "SECURITY", "SHARE")
                    params["appInfoAreaList"] = appInfoAreaList.toList()
                    val adRespond = mRepository.getAdConfig(paramsAd)
                    // The ad switch is saved before the config request runs, so it stays stored
                    // even if getConfig then fails.
                    SharedPrefs.instance().put("AD_SWITCH", adRespond.switchStatus)
                    mRepository.getConfig(params)
                },
                { loading.m(LoadingUiState.LoadingUI(it)) },
                {
                    SharedPrefs.instance().putString("SHARE_URL", it.appShareUrl.toString())
                    SharedPrefs.instance().putString("PRIVACY_URL", it.appPrivacyUrl.toString())
                    SharedPrefs.instance().putString("PRIVACY_SERVICE", it.appUserAgreementUrl.toString())
                    // Config success is sent on feedbackReq, the same stream feedback submission
                    // uses, so a collector of feedbackReq sees both outcomes.
                    feedbackReq.m(FeedbackUiState.FeedbackSuccess())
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
                { msg -> engineInfoUiState.m(EngineInfoUiState.EngineFail(msg ?: "提交失败")) },
                {
                    mRepository.getEngineInfo()
                },
                { loading.m(LoadingUiState.LoadingUI(it)) },
                { engineInfoUiState.m(EngineInfoUiState.EngineSuccess(it)) }
            )
        }
    }

    /**
     * 意见反馈
     */
    fun onFeedback(content : String, phone : String) {
        viewModelScope.launch {
            launchFlow(
                { msg -> feedbackReq.m(FeedbackUiState.FeedbackFail(msg ?: "提交失败")) },
                {
                    mRepository.onFeedback(FeedbackReq(phone, content, "YOUR_APP_ID"))
                },
                { loading.m(LoadingUiState.LoadingUI(it)) },
                { feedbackReq.m(FeedbackUiState.FeedbackSuccess()) }
            )
        }
    }

    /**
     * 通过 feedbackReq 把链接交给界面打开
     */
    fun onOpenUrl(url : String){
        viewModelScope.launch {
            launchFlow(
                { },
                {
                    ""
                },
                { },
                {
                    // The url is passed inside FeedbackSuccess on feedbackReq, so the screen must
                    // tell it apart from a plain submit success.
                    feedbackReq.m(FeedbackUiState.FeedbackSuccess(url))
                }
            )
        }
    }

}
