/*
 * Declares the typed view handles for the loading dialog layout and the static entry points that
 * create them. Every bind and inflate overload ends in ViewDataBinding with the dialog_loading
 * layout id. The overloads without a component argument pass DataBindingUtil's default component.
 * The casts rely on the data binding mapper returning the concrete subclass for that layout id.
 */
package qncx.external.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import qncx.external.common.ResourceIds;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;

public abstract class DialogLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ShapeLinearLayout bgBody;

    @NonNull
    public final TextView loadingDialogMsg;

    @NonNull
    public final ImageView loadingIc;

    /**
     * Binds to a view that was already inflated from dialog_loading, rather than inflating a new
     * one.
     */
    public static DialogLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogLoadingBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.dialog_loading);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (DialogLoadingBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.dialog_loading, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attachment, so the caller adds the root view itself, for
        // example as a dialog's content.
        return (DialogLoadingBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.dialog_loading, null, false, obj);
    }

    /**
     * The third argument goes straight to ViewDataBinding as its count of observed local fields.
     * The subclass pulls the three views out of its mapped bindings array.
     */
    public DialogLoadingBinding(Object obj, View view, int i, ShapeLinearLayout bgBody, TextView loadingDialogMsg, ImageView loadingIc) {
        super(obj, view, i);
        this.bgBody = bgBody;
        this.loadingDialogMsg = loadingDialogMsg;
        this.loadingIc = loadingIc;
    }
}
