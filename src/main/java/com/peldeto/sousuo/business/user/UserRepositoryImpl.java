/*
 * Exposes the four UserService calls as repository methods that each get the service through the
 * inherited getService and pass their arguments and Continuation through unchanged, so suspension,
 * results and failures come straight from the Retrofit call.
 */
package com.peldeto.sousuo.business.user;

import kotlin.coroutines.Continuation;

import com.peldeto.sousuo.business.entity.ADConfig;
import com.peldeto.sousuo.business.entity.AppConfig;
import com.peldeto.sousuo.business.entity.FeedbackReq;
import com.peldeto.sousuo.business.service.UserService;

import java.util.HashMap;
import java.util.List;

import qncx.external.common.network.SimpleRepository;
import qncx.external.common.network.model.EngineInfo;

public final class UserRepositoryImpl extends SimpleRepository {
    public final Object getConfig(HashMap<String, Object> params, Continuation<? super AppConfig> continuation) {
        return getService(UserService.class).getConfig(params, continuation);
    }

    public final Object getAdConfig(HashMap<String, Object> hashMap, Continuation<? super ADConfig> continuation) {
        return getService(UserService.class).getAdConfig(hashMap, continuation);
    }

    /**
     * Takes no request arguments because the endpoint posts without a body.
     */
    public final Object getEngineInfo(Continuation<? super List<EngineInfo>> continuation) {
        return getService(UserService.class).getEngineInfo(continuation);
    }

    public final Object onFeedback(FeedbackReq feedbackReq, Continuation<Object> continuation) {
        return getService(UserService.class).onFeedback(feedbackReq, continuation);
    }
}
