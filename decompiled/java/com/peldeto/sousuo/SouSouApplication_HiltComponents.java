package com.peldeto.sousuo;

import G2.e;
import G2.f_2;
import G2.g_2;

import M2.a_2;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.peldeto.sousuo.activity.browser.BrowserFragment_GeneratedInjector;
import com.peldeto.sousuo.activity.incognito.IncognitoActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.j;
import dagger.hilt.android.internal.managers.l_2;

import java.util.Map;
import java.util.Set;

/**
 * Holds the Hilt component classes and their builder bindings; the private constructor means the
 * class itself is never instantiated.
 */
public final class SouSouApplication_HiltComponents {
  private SouSouApplication_HiltComponents() {
  }
  
  /**
   * Root component. It hands out the retained and service component builders, so every other
   * component here is created beneath it.
   */
  public abstract static class SingletonC implements SouSouApplication_GeneratedInjector, 
      H2.a_2,
      dagger.hilt.android.internal.managers.d, 
      a_2 {
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract J2.b retainedComponentBuilder();

    public abstract J2.d serviceComponentBuilder();
  }
  
  /**
   * Its builder must receive the Service instance before build is called.
   */
  public abstract static class ServiceC implements G2.d, a_2 {
    public interface Builder extends J2.d {
      G2.d build();

      J2.d service(Service service);
    }
  }
  
  /**
   * Reached only through FragmentC's viewWithFragmentComponentBuilder, so a fragment always sits
   * above it.
   */
  public abstract static class ViewWithFragmentC implements g_2, a_2 {
    public interface Builder extends J2.g_2 {
      g_2 build();

      J2.g_2 view(View view);
    }
  }
  
  /**
   * Reached through ActivityC's viewComponentBuilder, with no fragment in its chain.
   */
  public abstract static class ViewC implements e, a_2 {
    public interface Builder extends J2.e {
      e build();

      J2.e view(View view);
    }
  }
  
  /**
   * HiltViewModelFactory reads these two maps to create view models. The builder takes a
   * SavedStateHandle and a lifecycle for each view model.
   */
  public abstract static class ViewModelC implements f_2, HiltViewModelFactory.a_2, a_2 {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    public interface Builder extends J2.f_2 {
      @Override
      f_2 build();

      @Override
      J2.f_2 savedStateHandle(SavedStateHandle handle);

      @Override
      J2.f_2 viewModelLifecycle(F2.b lifecycle);
    }
  }
  
  /**
   * One component serves both MainActivity and IncognitoActivity injection, so a binding added
   * here reaches both.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, IncognitoActivity_GeneratedInjector, G2.a_2, K2.a_2, j, a_2 {
    @Override
    public abstract J2.c fragmentComponentBuilder();

    @Override
    public abstract K2.c getHiltInternalFactoryFactory();

    public abstract J2.f_2 getViewModelComponentBuilder();

    public abstract Map getViewModelKeys();

    public abstract J2.e viewComponentBuilder();

    public interface Builder extends J2.a_2 {
      @Override
      J2.a_2 activity(Activity activity);

      @Override
      G2.a_2 build();
    }
  }
  
  /**
   * BrowserFragment is the only injector this component implements.
   */
  public abstract static class FragmentC implements BrowserFragment_GeneratedInjector, G2.c, K2.b, a_2 {
    @Override
    public abstract K2.c getHiltInternalFactoryFactory();

    public abstract J2.g_2 viewWithFragmentComponentBuilder();

    public interface Builder extends J2.c {
      @Override
      G2.c build();

      @Override
      J2.c fragment(Fragment fragment);
    }
  }
  
  /**
   * Parent of ActivityC. Its builder takes the saved-state holder before build.
   */
  public abstract static class ActivityRetainedC implements G2.b, dagger.hilt.android.internal.managers.a_2,
      dagger.hilt.android.internal.managers.f_2, a_2 {
    @Override
    public abstract J2.a_2 activityComponentBuilder();

    @Override
    public abstract F2.a_2 getActivityRetainedLifecycle();

    public interface Builder extends J2.b {
      @Override
      G2.b build();

      @Override
      J2.b savedStateHandleHolder(l_2 holder);
    }
  }
  
  /**
   * Each of these interfaces binds a concrete Builder to its J2 builder type, so callers can ask
   * for the general builder.
   */
  public interface ViewWithFragmentCBuilderModule {
    J2.g_2 bind(ViewWithFragmentC.Builder builder);
  }
  
  public interface FragmentCBuilderModule {
    J2.c bind(FragmentC.Builder builder);
  }
  
  public interface ViewCBuilderModule {
    J2.e bind(ViewC.Builder builder);
  }
  
  public interface ViewModelCBuilderModule {
    J2.f_2 bind(ViewModelC.Builder builder);
  }
  
  public interface ActivityCBuilderModule {
    J2.a_2 bind(ActivityC.Builder builder);
  }
  
  public interface ActivityRetainedCBuilderModule {
    J2.b bind(ActivityRetainedC.Builder builder);
  }
  
  public interface ServiceCBuilderModule {
    J2.d bind(ServiceC.Builder builder);
  }
}
