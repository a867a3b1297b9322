/*
 * Typed view holder for the bookmark url screen, exposing a toolbar, title, ClearEditText search
 * input inside a ShapeLinearLayout, a RecyclerView, newFile, edit and delete controls, a
 * LinearLayout and two ConstraintLayouts. The static bind and inflate overloads pass the
 * activity_bookmark_url layout id to ViewDataBinding's bind or inflateInternal, and the shorter
 * ones supply DataBindingUtil's default component.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.view.ClearEditText;

public abstract class ActivityBookmarkUrlBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bookmarkRv;
    /**
     * Distinct from main; both are ConstraintLayouts, so only parameter order tells them apart.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView deleteBtn;
    @NonNull
    public final ShapeButton editBtn;
    @NonNull
    public final ClearEditText inputKey;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final ShapeButton newFile;
    @NonNull
    public final Toolbar publicToolbar;
    @NonNull
    public final ShapeLinearLayout searchBody;
    @NonNull
    public final TextView title;

    /**
     * Same-typed parameters come in pairs that differ only by position: textView is deleteBtn and
     * textView2 is title, shapeButton is editBtn and shapeButton2 is newFile, constraintLayout is
     * this field and constraintLayout2 is main. Swapping a pair compiles and silently swaps the
     * views.
     */
    public ActivityBookmarkUrlBinding(Object obj, View view, int i, RecyclerView recyclerView, ConstraintLayout constraintLayout, TextView textView, ShapeButton shapeButton, ClearEditText clearEditText, LinearLayout linearLayout, ConstraintLayout constraintLayout2, ShapeButton shapeButton2, Toolbar toolbar, ShapeLinearLayout shapeLinearLayout, TextView textView2) {
        super(obj, view, i);
        this.bookmarkRv = recyclerView;
        this.constraintLayout = constraintLayout;
        this.deleteBtn = textView;
        this.editBtn = shapeButton;
        this.inputKey = clearEditText;
        this.linearLayout = linearLayout;
        this.main = constraintLayout2;
        this.newFile = shapeButton2;
        this.publicToolbar = toolbar;
        this.searchBody = shapeLinearLayout;
        this.title = textView2;
    }

    public static ActivityBookmarkUrlBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookmarkUrlBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBookmarkUrlBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityBookmarkUrlBinding) ViewDataBinding.bind(obj, view, AppResources.layout.activity_bookmark_url);
    }

    @NonNull
    public static ActivityBookmarkUrlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is attachToParent: true adds the root to viewGroup, and false uses viewGroup only for
        // layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBookmarkUrlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.activity_bookmark_url, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityBookmarkUrlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent, so the root gets no layout parameters from one.
        return ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.activity_bookmark_url, null, false, obj);
    }
}
