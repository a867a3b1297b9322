/*
 * Gives typed access to the sixteen id-bearing views of the dialog_bookmark_add layout and
 * supplies the static inflate and bind entry points for it. The two-argument and three-argument
 * inflate calls forward to their component-taking twins with
 * DataBindingUtil.getDefaultComponent(). Those twins hand AppResources.layout.dialog_bookmark_add
 * to ViewDataBinding.inflateInternal, which builds the concrete binding. The bind pair follows the
 * same route through ViewDataBinding.bind for a view tree that is already inflated. All fields are
 * final and are set once by the subclass constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.view.ClearEditText;
import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class DialogBookmarkAddBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton closeBtn;

    @NonNull
    public final ShapeButton deleteFile;

    @NonNull
    public final ShapeConstraintLayout editFile;

    @NonNull
    public final TextView editTitle;

    @NonNull
    public final ClearEditText inputKey;

    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final ShapeConstraintLayout main;

    @NonNull
    public final ShapeConstraintLayout mainBg;

    @NonNull
    public final RecyclerView menuRv;

    @NonNull
    public final ShapeButton openFile;

    @NonNull
    public final TextView saveBtn;

    @NonNull
    public final ShapeLinearLayout searchBody;

    @NonNull
    public final MediumBoldTextView title;

    @NonNull
    public final TextView useFile;

    @NonNull
    public final View view;

    /**
     * Arguments arrive in alphabetical field order, from closeBtn to view. Several share a type:
     * three TextViews, three plain Views and three ShapeConstraintLayouts. A caller that swaps two
     * of them still compiles but puts the wrong view in a field, so the subclass must keep exactly
     * this order.
     */
    public DialogBookmarkAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton closeBtn, ShapeButton deleteFile, ShapeConstraintLayout editFile,
            TextView editTitle, ClearEditText inputKey, View line, View line2,
            ShapeConstraintLayout main, ShapeConstraintLayout mainBg, RecyclerView menuRv,
            ShapeButton openFile, TextView saveBtn, ShapeLinearLayout searchBody,
            MediumBoldTextView title, TextView useFile, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.deleteFile = deleteFile;
        this.editFile = editFile;
        this.editTitle = editTitle;
        this.inputKey = inputKey;
        this.line = line;
        this.line2 = line2;
        this.main = main;
        this.mainBg = mainBg;
        this.menuRv = menuRv;
        this.openFile = openFile;
        this.saveBtn = saveBtn;
        this.searchBody = searchBody;
        this.title = title;
        this.useFile = useFile;
        this.view = view;
    }

    @NonNull
    public static DialogBookmarkAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed on so that code which never set one gets the same result
        // as the deprecated overload with null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBookmarkAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the dialog tree to root; false returns it detached while still
        // using root for layout params.
        return ViewDataBinding.<DialogBookmarkAddBinding>inflateInternal(inflater, AppResources.layout.dialog_bookmark_add, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBookmarkAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBookmarkAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes root null and attachToRoot false, so the caller gets an unattached tree and must
        // add getRoot() to a window or parent itself.
        return ViewDataBinding.<DialogBookmarkAddBinding>inflateInternal(inflater, AppResources.layout.dialog_bookmark_add, null, false, component);
    }

    public static DialogBookmarkAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBookmarkAddBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind selects the binding by the layout id given here, so the cast holds
        // only for a view inflated from dialog_bookmark_add.
        return (DialogBookmarkAddBinding)bind(component, view, AppResources.layout.dialog_bookmark_add);
    }
}
