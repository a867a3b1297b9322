package com.peldeto.sousuo.business.user;

import com.peldeto.sousuo.business.entity.AppConfig;

import d3.l_2;

import java.util.List;

// Routes a request callback to the UserViewModel handler selected by callbackId.
public final class UserViewModelDispatcher implements l_2 {
    public final int callbackId;
    public final UserViewModel model;

    public UserViewModelDispatcher(UserViewModel userViewModel, int i) {
        this.callbackId = i;
        this.model = userViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // callbackId picks both the handler and the cast applied to obj. Ids 0, 3 and 6 expect a
        // String; 1, 4 and 7 a Boolean; 2 an AppConfig; and 5 a List. A mismatched payload throws
        // ClassCastException, and a null Boolean throws NullPointerException on unboxing.
        switch (this.callbackId) {
            case 0:
                return UserViewModel$getConfig$1.onConfigFailed(this.model, (String) obj);
            case 1:
                return UserViewModel$getConfig$1.onLoadingChanged(this.model, ((Boolean) obj).booleanValue());
            case 2:
                return UserViewModel$getConfig$1.onConfigFetched(this.model, (AppConfig) obj);
            case 3:
                return UserViewModel$getEngineInfo$1.onEngineInfoFailed(this.model, (String) obj);
            case 4:
                return UserViewModel$getEngineInfo$1.onLoadingChanged(this.model, ((Boolean) obj).booleanValue());
            case 5:
                return UserViewModel$getEngineInfo$1.onEngineInfoLoaded(this.model, (List) obj);
            case 6:
                return UserViewModel$onFeedback$1.onFeedbackFailed(this.model, (String) obj);
            case 7:
                return UserViewModel$onFeedback$1.onLoadingChanged(this.model, ((Boolean) obj).booleanValue());
            // Any id outside 0 to 7 ends up here, so an unknown id is handled as a sent feedback.
            default:
                return UserViewModel$onFeedback$1.onFeedbackSent(this.model, obj);
        }
    }
}
