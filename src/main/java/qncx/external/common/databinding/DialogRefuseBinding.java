/*
 * Declares the refuse dialog's binding type: three public view fields and static factories that
 * bind an existing dialog_refuse root or inflate the layout. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding.bind or
 * inflateInternal with this layout id and cast the result; the mapper picks the concrete class
 * from the root's tag.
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
import qncx.external.common.ResourceIds;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

/**
 * Binding for dialog_refuse, in the form the data-binding compiler generates.
 */
public abstract class DialogRefuseBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton agreeBtn;

    @NonNull
    public final ShapeButton agreeNoBtn;

    @NonNull
    public final TextView textView14;

    /**
     * The view must be a dialog_refuse root still carrying its layout tag, or the mapper throws.
     */
    public static DialogRefuseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRefuseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRefuseBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogRefuseBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.dialog_refuse);
    }

    @NonNull
    public static DialogRefuseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRefuseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (DialogRefuseBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.dialog_refuse, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static DialogRefuseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent, so the root's layout_ attributes from the XML aren't applied
        // until it is added somewhere.
        return (DialogRefuseBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.dialog_refuse, null, false, obj);
    }

    /**
     * i goes to ViewDataBinding as its count of observed fields, and the Impl passes 0; the three
     * views arrive already cast from slots 1 to 3.
     */
    protected DialogRefuseBinding(Object obj, View view, int i, ShapeButton agreeBtn, ShapeButton agreeNoBtn, TextView textView14) {
        super(obj, view, i);
        this.agreeBtn = agreeBtn;
        this.agreeNoBtn = agreeNoBtn;
        this.textView14 = textView14;
    }
}
