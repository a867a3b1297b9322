package com.peldeto.sousuo.business.user;

import com.peldeto.sousuo.business.entity.AppConfig;

import kotlin.jvm.functions.Function1;

import java.util.List;

// Routes a request callback to the UserViewModel handler selected by callbackId.
public final class UserViewModelDispatcher implements Function1 {
    public final int callbackId;
    public final UserViewModel model;

    public UserViewModelDispatcher(UserViewModel userViewModel, int callbackId) {
        this.callbackId = callbackId;
        this.model = userViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // callbackId picks both the handler and the cast applied to value. Ids 0, 3 and 6 expect a
        // String; 1, 4 and 7 a Boolean; 2 an AppConfig; and 5 a List. A mismatched payload throws
        // ClassCastException, and a null Boolean throws NullPointerException on unboxing.
        switch (this.callbackId) {
            case 0:
                return UserViewModel$getConfig$1.onConfigFailed(this.model, (String) value);
            case 1:
                return UserViewModel$getConfig$1.onLoadingChanged(this.model, ((Boolean) value).booleanValue());
            case 2:
                return UserViewModel$getConfig$1.onConfigFetched(this.model, (AppConfig) value);
            case 3:
                return UserViewModel$getEngineInfo$1.onEngineInfoFailed(this.model, (String) value);
            case 4:
                return UserViewModel$getEngineInfo$1.onLoadingChanged(this.model, ((Boolean) value).booleanValue());
            case 5:
                return UserViewModel$getEngineInfo$1.onEngineInfoLoaded(this.model, (List) value);
            case 6:
                return UserViewModel$onFeedback$1.onFeedbackFailed(this.model, (String) value);
            case 7:
                return UserViewModel$onFeedback$1.onLoadingChanged(this.model, ((Boolean) value).booleanValue());
            // Any id outside 0 to 7 ends up here, so an unknown id is handled as a sent feedback.
            default:
                return UserViewModel$onFeedback$1.onFeedbackSent(this.model, value);
        }
    }
}
