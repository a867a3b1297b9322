/*
 * Typed view holder for the about screen layout, exposing its ConstraintLayout, toolbar, title,
 * four CustomTextView controls and two ShapeLinearLayout groups as final fields. The static bind
 * and inflate overloads all funnel into ViewDataBinding.bind or inflateInternal with the
 * activity_about layout id, and the shorter forms supply DataBindingUtil's default component. The
 * data binding framework creates the concrete subclass, which hands the views it found in the
 * layout to the constructor.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.CustomTextView;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView agreementBtn;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final CustomTextView policyBtn;
    @NonNull
    public final ShapeLinearLayout shapeLinearLayout;
    @NonNull
    public final ShapeLinearLayout shapeLinearLayout2;
    @NonNull
    public final CustomTextView shareBtn;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView version;

    /**
     * The int goes to ViewDataBinding as its count of observable local fields. The remaining
     * arguments are assigned to fields purely by position, so the three CustomTextView parameters
     * must arrive in the order agreementBtn, policyBtn, shareBtn and then version last.
     */
    public ActivityAboutBinding(Object obj, View view, int i, CustomTextView customTextView, ConstraintLayout constraintLayout, CustomTextView customTextView2, ShapeLinearLayout shapeLinearLayout, ShapeLinearLayout shapeLinearLayout2, CustomTextView customTextView3, TextView textView, Toolbar toolbar, CustomTextView customTextView4) {
        super(obj, view, i);
        this.agreementBtn = customTextView;
        this.main = constraintLayout;
        this.policyBtn = customTextView2;
        this.shapeLinearLayout = shapeLinearLayout;
        this.shapeLinearLayout2 = shapeLinearLayout2;
        this.shareBtn = customTextView3;
        this.title = textView;
        this.toolbar = toolbar;
        this.version = customTextView4;
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityAboutBinding) ViewDataBinding.bind(obj, view, AppResources.layout.activity_about);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is LayoutInflater's attachToParent flag: when true the root is added to viewGroup, and
        // when false viewGroup only supplies layout parameters for the root.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.activity_about, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attachment, so root layout parameters that need a parent
        // to resolve are not applied.
        return ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.activity_about, null, false, obj);
    }
}
