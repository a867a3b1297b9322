/*
 * Declares the binding type for include_toolbar, a Toolbar and its title TextView, with static
 * factories that bind an existing root or inflate the layout. The short overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding.bind or inflateInternal with this layout id; the cast result's concrete class
 * comes from the mapper.
 */
package qncx.external.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import qncx.external.common.ResourceIds;

/**
 * Binding for include_toolbar, in the form the data-binding compiler generates.
 */
public abstract class IncludeToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar publicToolbar;

    @NonNull
    public final TextView title;

    /**
     * The view must be an include_toolbar root that still has its layout tag, or the mapper
     * throws.
     */
    public static IncludeToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeToolbarBinding bind(@NonNull View view, @Nullable Object obj) {
        return (IncludeToolbarBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.include_toolbar);
    }

    /**
     * Passing the parent lets the root take layout params from viewGroup even when it isn't
     * attached.
     */
    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (IncludeToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.include_toolbar, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent, the root's layout_ attributes from the XML aren't applied until it is
        // added to a container.
        return (IncludeToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.include_toolbar, null, false, obj);
    }

    /**
     * The Impl passes 0 for i, the count of observed fields, with the toolbar from slot 1 and the
     * title from slot 2.
     */
    protected IncludeToolbarBinding(Object obj, View view, int i, Toolbar publicToolbar, TextView title) {
        super(obj, view, i);
        this.publicToolbar = publicToolbar;
        this.title = title;
    }
}
