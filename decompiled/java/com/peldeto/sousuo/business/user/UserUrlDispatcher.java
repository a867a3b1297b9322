/*
 * Adapts one Function1 to either of two open-url handlers, with the id fixed at construction
 * choosing both the handler and the cast applied to the argument.
 */
package com.peldeto.sousuo.business.user;

import kotlin.jvm.functions.Function1;

// Routes the open-url callbacks selected by callbackId.
public final class UserUrlDispatcher implements Function1 {
    public final int callbackId;

    public UserUrlDispatcher(int callbackId) {
        this.callbackId = callbackId;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.callbackId) {
            case 0:
                return UserViewModel$onOpenUrl$1.ignoreResult((String) value);
            // Every id except 0 lands here, so value must be a non-null Boolean or the cast or the
            // unboxing throws.
            default:
                return UserViewModel$onOpenUrl$1.ignoreLoading(((Boolean) value).booleanValue());
        }
    }
}
