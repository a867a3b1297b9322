package com.peldeto.sousuo.activity.incognito;

import F1.q0_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.b;
import dagger.hilt.android.internal.managers.e;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.l_2;

import qncx.external.common.base.BaseActivity;

/**
 * Hilt base for IncognitoActivity. Injection runs once per instance, triggered when the context
 * becomes available, so injected fields are set before onCreate goes on.
 */
public abstract class Hilt_IncognitoActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements M2.b {
    private volatile b componentManager;
    private l_2 savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * This is registered from the constructor so the listener is in place before the context is
     * attached. Registering it later could miss the callback and leave fields uninjected.
     */
    private final void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_IncognitoActivity.this.inject();
            }
        });
    }

    /**
     * This only runs when the Application implements M2.b. Otherwise savedStateHandleHolder stays
     * null and onDestroy skips clearing it.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof M2.b) {
            g_2 retainedManager = activityComponentManager().d;
            ComponentActivity componentActivity = retainedManager.a;
            this.savedStateHandleHolder = new ViewModelProvider(componentActivity, new dagger.hilt.android.internal.managers.c(retainedManager.b)).get(e.class).b;
            // Supply creation extras when the holder has none yet
            if (this.savedStateHandleHolder.a == null) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // M2.b
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public M2.b componentManager() {
        return activityComponentManager();
    }

    public b createComponentManager() {
        return new b(this);
    }

    /**
     * This uses double-checked locking. Because componentManager is volatile, other threads see a
     * fully built manager, and createComponentManager runs at most once per instance.
     */
    public final b activityComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        K2.c hiltInternalFactoryFactory = ((K2.a_2) q0_2.a(K2.a_2.class, this)).getHiltInternalFactoryFactory();
        hiltInternalFactoryFactory.getClass();
        // The getClass() calls act as null checks, so a null factory throws NullPointerException
        // here rather than inside HiltViewModelFactory.
        defaultFactory.getClass();
        return new HiltViewModelFactory(hiltInternalFactoryFactory.a, defaultFactory, hiltInternalFactoryFactory.b);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This drops the creation extras so the holder does not keep them past this activity's
        // lifetime.
        l_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }

    public void inject() {
        // The flag is set before injecting, so repeated calls are no-ops and a failed injection is
        // not retried.
        if (!this.injected) {
            this.injected = true;
            ((IncognitoActivity_GeneratedInjector) generatedComponent()).injectIncognitoActivity((IncognitoActivity) this);
        }
    }

    public Hilt_IncognitoActivity() {
        _initHiltInternal();
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }
}
