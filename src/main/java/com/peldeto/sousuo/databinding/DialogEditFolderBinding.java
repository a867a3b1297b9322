/*
 * Gives typed access to the seven id-bearing views of the dialog_edit_folder layout, and supplies
 * static entry points to inflate that layout or attach to an inflated tree. Overloads without a
 * component forward to their component-taking twins with DataBindingUtil.getDefaultComponent().
 * Those twins hand AppResources.layout.dialog_edit_folder to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which construct the concrete binding. The fields are final and are set
 * once by the subclass constructor.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.view.ClearEditText;

public abstract class DialogEditFolderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton closeBtn;

    @NonNull
    public final ShapeConstraintLayout editFile;

    @NonNull
    public final TextView editTitle;

    @NonNull
    public final ClearEditText inputKey;

    @NonNull
    public final TextView saveBtn;

    @NonNull
    public final ShapeLinearLayout searchBody;

    @NonNull
    public final View view;

    /**
     * Arguments follow alphabetical field order. editTitle and saveBtn are both TextViews, so
     * swapping them still compiles but misroutes the fields.
     */
    public DialogEditFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton closeBtn, ShapeConstraintLayout editFile, TextView editTitle,
            ClearEditText inputKey, TextView saveBtn, ShapeLinearLayout searchBody, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.editFile = editFile;
        this.editTitle = editTitle;
        this.inputKey = inputKey;
        this.saveBtn = saveBtn;
        this.searchBody = searchBody;
        this.view = view;
    }

    @NonNull
    public static DialogEditFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEditFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the dialog tree to root; false only borrows root's layout params.
        return ViewDataBinding.<DialogEditFolderBinding>inflateInternal(inflater, AppResources.layout.dialog_edit_folder, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEditFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEditFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes root null and attachToRoot false, so the caller must attach getRoot() itself.
        return ViewDataBinding.<DialogEditFolderBinding>inflateInternal(inflater, AppResources.layout.dialog_edit_folder, null, false, component);
    }

    public static DialogEditFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditFolderBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind chooses the binding by this layout id, so the cast holds only for a
        // view inflated from dialog_edit_folder.
        return (DialogEditFolderBinding)bind(component, view, AppResources.layout.dialog_edit_folder);
    }
}
