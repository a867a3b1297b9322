/*
 * Declares the typed view handles for the permission dialog layout, which are two buttons, a link
 * text and a list, plus static factories. Each bind or inflate overload ends in ViewDataBinding
 * with the dialog_permission layout id, and the short overloads supply DataBindingUtil's default
 * component.
 */
package qncx.external.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import qncx.external.common.ResourceIds;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

public abstract class DialogPermissionBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton cancelBtn;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final ShapeButton nextBtn;

    @NonNull
    public final RecyclerView typeList;

    /**
     * Wraps an existing view tree inflated from dialog_permission instead of inflating a new one.
     */
    public static DialogPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogPermissionBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.dialog_permission);
    }

    /**
     * With attachToParent true, the root is added to viewGroup at once. With false, viewGroup only
     * supplies layout parameters.
     */
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (DialogPermissionBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.dialog_permission, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes a null parent and false, so no layout parameters come from a parent and the
        // caller must attach the root.
        return (DialogPermissionBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.dialog_permission, null, false, obj);
    }

    /**
     * Parameters arrive in field-name order, not slot order, and the subclass reorders its
     * bindings array to match. The int goes to ViewDataBinding as its local field count.
     */
    public DialogPermissionBinding(Object obj, View view, int i, ShapeButton cancelBtn, TextView linkText, ShapeButton nextBtn, RecyclerView typeList) {
        super(obj, view, i);
        this.cancelBtn = cancelBtn;
        this.linkText = linkText;
        this.nextBtn = nextBtn;
        this.typeList = typeList;
    }
}
