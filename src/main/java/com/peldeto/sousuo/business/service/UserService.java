package com.peldeto.sousuo.business.service;

import U2.d;

import com.peldeto.sousuo.business.entity.ADConfig;
import com.peldeto.sousuo.business.entity.AppConfig;
import com.peldeto.sousuo.business.entity.FeedbackReq;

import java.util.HashMap;
import java.util.List;

import m4.a_2;
import m4.o_2;

import qncx.external.common.network.model.EngineInfo;

/**
 * Every method here takes the continuation as its last argument and returns Object. getEngineInfo
 * is the only call that sends no params.
 */
public interface UserService {
    @o_2("/app/v1/mobile/appInfo/getMobileAppInfo")
    Object getConfig(@a_2 HashMap<String, Object> params, d<? super AppConfig> continuation);

    @o_2("/app/v1/mobile/appController/getAppADSwitchController")
    Object getAdConfig(@a_2 HashMap<String, Object> params, d<? super ADConfig> continuation);

    @o_2("/app/v1/search/engines/getAllSearchEngines")
    Object getEngineInfo(d<? super List<EngineInfo>> continuation);

    @o_2("/app/v1/feedback/createFeedback")
    Object onFeedback(@a_2 FeedbackReq params, d<Object> continuation);
}
