/*
 * Gives typed access to the eight id-bearing views of the dialog_down_details layout, and provides
 * the static inflate and bind entry points for it. Overloads without a component forward to their
 * component-taking twins with DataBindingUtil.getDefaultComponent(). Those twins pass
 * AppResources.layout.dialog_down_details to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which construct the concrete binding. The root view is not among these
 * fields.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class DialogDownDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton deleteFile;

    @NonNull
    public final View line;

    @NonNull
    public final ShapeConstraintLayout main;

    @NonNull
    public final RecyclerView menuRv;

    @NonNull
    public final ShapeButton openFile;

    @NonNull
    public final CircleImageView placeholding;

    @NonNull
    public final TextView size;

    @NonNull
    public final MediumBoldTextView title;

    /**
     * Arguments are in alphabetical field order. openFile and deleteFile share a type, so swapping
     * them would still compile but would point each field at the other button.
     */
    public DialogDownDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeButton deleteFile, View line, ShapeConstraintLayout main, RecyclerView menuRv,
            ShapeButton openFile, CircleImageView placeholding, TextView size,
            MediumBoldTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteFile = deleteFile;
        this.line = line;
        this.main = main;
        this.menuRv = menuRv;
        this.openFile = openFile;
        this.placeholding = placeholding;
        this.size = size;
        this.title = title;
    }

    @NonNull
    public static DialogDownDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, matching the deprecated overload called with that
        // same component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDownDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false leaves it detached, with root only
        // supplying layout params.
        return ViewDataBinding.<DialogDownDetailsBinding>inflateInternal(inflater, AppResources.layout.dialog_down_details, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDownDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDownDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes root null and attachToRoot false, so the tree has no parent until the caller adds
        // getRoot().
        return ViewDataBinding.<DialogDownDetailsBinding>inflateInternal(inflater, AppResources.layout.dialog_down_details, null, false, component);
    }

    public static DialogDownDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDownDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding class is chosen from the layout id given here, so the cast assumes the view
        // came from dialog_down_details.
        return (DialogDownDetailsBinding)bind(component, view, AppResources.layout.dialog_down_details);
    }
}
