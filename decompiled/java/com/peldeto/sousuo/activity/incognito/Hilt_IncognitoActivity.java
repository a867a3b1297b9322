/*
 * Wires Hilt dependency injection into the incognito screen's activity, which extends BaseActivity
 * with a data binding type. The constructor registers a context-available listener that calls
 * inject, and inject runs at most once, injecting IncognitoActivity through a component from a
 * lazily built ActivityComponentManager. onCreate then links a SavedStateHandleHolder from the
 * retained-component ViewModel, and onDestroy clears its extras.
 * getDefaultViewModelProviderFactory wraps the default factory in a HiltViewModelFactory so Hilt's
 * keyed ViewModels come from its component builder.
 */
package com.peldeto.sousuo.activity.incognito;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import qncx.external.common.base.BaseActivity;

public abstract class Hilt_IncognitoActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in activityComponentManager hands other threads a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards only the first creation of componentManager.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to at most once per activity instance.
     */
    private boolean injected = false;

    /**
     * Called from the constructor so the listener is in place before ComponentActivity.onCreate
     * announces that a context is available.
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
     * This only runs when the Application implements GeneratedComponentManager. Otherwise
     * savedStateHandleHolder stays null and onDestroy skips clearing it.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityRetainedComponentManager retainedManager = activityComponentManager().activityRetainedComponentManager;
            ComponentActivity componentActivity = retainedManager.viewModelStoreOwner;
            // The holder is not created here; it is read from the retained-component ViewModel
            // fetched through the retained manager's store owner and factory.
            this.savedStateHandleHolder = new ViewModelProvider(componentActivity, new dagger.hilt.android.internal.managers.c(retainedManager.context)).get(ActivityRetainedComponentManager.ActivityRetainedComponentViewModel.class).savedStateHandleHolder;
            // Supply creation extras when the holder has none yet
            if (this.savedStateHandleHolder.extras == null) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return activityComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager activityComponentManager() {
        // The first null check skips the lock once the manager exists; the second, under the lock,
        // stops two threads from each creating one.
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
        DefaultViewModelFactories.InternalFactoryFactory hiltInternalFactoryFactory = ((DefaultViewModelFactories.ActivityEntryPoint) EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class)).getHiltInternalFactoryFactory();
        // Calling getClass on each value throws NullPointerException here if it is null, before
        // the factory is built.
        hiltInternalFactoryFactory.getClass();
        defaultFactory.getClass();
        return new HiltViewModelFactory(hiltInternalFactoryFactory.keySet, defaultFactory, hiltInternalFactoryFactory.viewModelComponentBuilder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the creation extras assigned in initSavedStateHandleHolder, so the holder no
        // longer refers to them after destroy.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    public void inject() {
        // The flag is set before the injector call, so any repeat call does nothing.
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
        // Runs after super.onCreate, which fires the context-available listener, so injection is
        // done by this point.
        initSavedStateHandleHolder();
    }
}
