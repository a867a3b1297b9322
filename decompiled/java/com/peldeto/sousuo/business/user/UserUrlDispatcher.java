package com.peldeto.sousuo.business.user;

import d3.l_2;

// Routes the open-url callbacks selected by callbackId.
public final class UserUrlDispatcher implements l_2 {
    public final int callbackId;

    public UserUrlDispatcher(int i) {
        this.callbackId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only id 0 reaches the String handler.
        switch (this.callbackId) {
            case 0:
                return UserViewModel$onOpenUrl$1.ignoreResult((String) obj);
            // Every other id is treated as a loading flag and needs a non-null Boolean.
            default:
                return UserViewModel$onOpenUrl$1.ignoreLoading(((Boolean) obj).booleanValue());
        }
    }
}
