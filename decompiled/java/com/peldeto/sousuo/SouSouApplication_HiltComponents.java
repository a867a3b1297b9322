/*
 * Declares the dependency-injection component tree as abstract classes with builder interfaces.
 * Control runs from SingletonC through retainedComponentBuilder to ActivityRetainedC, then through
 * activityComponentBuilder to ActivityC. ActivityC hands out builders for FragmentC, ViewC and
 * ViewModelC, FragmentC hands out the one for ViewWithFragmentC, and ServiceC hangs directly off
 * SingletonC. Each builder takes the Android object its component is tied to before build returns
 * the component. The module interfaces at the end let each general builder type be satisfied by
 * the matching nested Builder.
 */
package com.peldeto.sousuo;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.peldeto.sousuo.activity.browser.BrowserFragment_GeneratedInjector;
import com.peldeto.sousuo.activity.incognito.IncognitoActivity_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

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
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, 
      GeneratedComponent {
    /**
     * Implements the FragmentGetContextFix entry point; the raw Set carries whatever flag values
     * are bound for that fix, and the library reads them, not this class.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * First step of activity injection: this builder yields ActivityRetainedC, whose
     * activityComponentBuilder then yields ActivityC.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }
  
  /**
   * Its builder must receive the Service instance before build is called.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      /**
       * Returns the builder rather than the component, so the calls chain as service(s).build().
       */
      ServiceComponentBuilder service(Service service);
    }
  }
  
  /**
   * Reached only through FragmentC's viewWithFragmentComponentBuilder, so a fragment always sits
   * above it.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      /**
       * The view is the only input; the fragment comes from the FragmentC that handed out this
       * builder.
       */
      ViewWithFragmentComponentBuilder view(View view);
    }
  }
  
  /**
   * Reached through ActivityC's viewComponentBuilder, with no fragment in its chain.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      /**
       * Takes the same single view input as ViewWithFragmentC's builder, but its parent is
       * ActivityC, so fragment-level bindings are out of reach.
       */
      ViewComponentBuilder view(View view);
    }
  }
  
  /**
   * HiltViewModelFactory reads these two maps to create view models. The builder takes a
   * SavedStateHandle and a lifecycle for each view model.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Raw Map of view model factories for view models built with extra runtime arguments;
     * getHiltViewModelMap below covers the rest.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      /**
       * Set together with viewModelLifecycle before build; each setter returns the builder so the
       * two calls chain.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
    }
  }
  
  /**
   * One component serves both MainActivity and IncognitoActivity injection, so a binding added
   * here reaches both.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, IncognitoActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Yields FragmentC's builder, the only path from an activity down to BrowserFragment's
     * injector.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Supplies the default view model factory at activity level; FragmentC declares the same
     * method for fragments.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Backed by ViewModelC.Builder through ViewModelCBuilderModule, since it is declared with the
     * general type.
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Raw Map with no type parameters, so callers must cast its keys and values.
     */
    public abstract Map getViewModelKeys();

    /**
     * Views built from here see activity bindings but have no fragment above them.
     */
    public abstract ViewComponentBuilder viewComponentBuilder();

    public interface Builder extends ActivityComponentBuilder {
      /**
       * Takes any Activity, so MainActivity and IncognitoActivity both go through this one
       * builder.
       */
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }
  
  /**
   * BrowserFragment is the only injector this component implements.
   */
  public abstract static class FragmentC implements BrowserFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    /**
     * Fragment-level counterpart of ActivityC's getHiltInternalFactoryFactory.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * The only builder in this tree that leads to ViewWithFragmentC.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      /**
       * Accepts any Fragment, though BrowserFragment is the only injector FragmentC implements.
       */
      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }
  
  /**
   * Parent of ActivityC. Its builder takes the saved-state holder before build.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * ActivityComponentManager asks this method for ActivityC's builder, which makes this
     * component ActivityC's parent.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * The retained lifecycle outlasts configuration changes of a single activity instance, unlike
     * ActivityC.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      /**
       * Brings saved state into the retained scope; returns the builder so it chains into build.
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }
  
  /**
   * Each of these interfaces binds a concrete Builder to its Hilt builder type
   * (dagger.hilt.android.internal.builders), so callers can ask for the general builder.
   */
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Each bind takes the concrete nested Builder and returns it typed as the general builder, so
     * callers never name the nested class.
     */
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
  
  public interface FragmentCBuilderModule {
    /**
     * Lets ActivityC's fragmentComponentBuilder, declared with the general type, be backed by
     * FragmentC.Builder.
     */
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }
  
  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }
  
  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }
  
  public interface ActivityCBuilderModule {
    /**
     * Lets ActivityRetainedC's activityComponentBuilder be backed by ActivityC.Builder.
     */
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }
  
  public interface ActivityRetainedCBuilderModule {
    /**
     * Lets SingletonC's retainedComponentBuilder be backed by ActivityRetainedC.Builder.
     */
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }
  
  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
