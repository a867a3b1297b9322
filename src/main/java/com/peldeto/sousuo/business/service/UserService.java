/*
 * Declares the Retrofit POST endpoints for app configuration, ad switch settings, search engines
 * and feedback; each method ends with a Continuation, so Retrofit runs it as a Kotlin suspend call
 * and the Object returned may be the suspension marker rather than the result.
 */
package com.peldeto.sousuo.business.service;

import kotlin.coroutines.Continuation;

import com.peldeto.sousuo.business.entity.ADConfig;
import com.peldeto.sousuo.business.entity.AppConfig;
import com.peldeto.sousuo.business.entity.FeedbackReq;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import qncx.external.common.network.model.EngineInfo;

public interface UserService {
    @POST("/app/v1/mobile/appInfo/getMobileAppInfo")
    Object getConfig(@Body HashMap<String, Object> params, Continuation<? super AppConfig> continuation);

    @POST("/app/v1/mobile/appController/getAppADSwitchController")
    Object getAdConfig(@Body HashMap<String, Object> params, Continuation<? super ADConfig> continuation);

    /**
     * Sends no request body, unlike the other three endpoints.
     */
    @POST("/app/v1/search/engines/getAllSearchEngines")
    Object getEngineInfo(Continuation<? super List<EngineInfo>> continuation);

    @POST("/app/v1/feedback/createFeedback")
    Object onFeedback(@Body FeedbackReq params, Continuation<Object> continuation);
}
