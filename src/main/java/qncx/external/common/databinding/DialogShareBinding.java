/*
 * Declares the share dialog's binding type: six public view fields set once in the constructor,
 * plus static bind and inflate factories for dialog_share. The short overloads fill in
 * DataBindingUtil's default component and delegate; the deprecated ones call ViewDataBinding.bind
 * or inflateInternal with this layout id and cast the result, whose concrete class the mapper
 * chooses from the root's tag.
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
 * Binding for dialog_share, in the form the data-binding compiler generates.
 */
public abstract class DialogShareBinding extends ViewDataBinding {

    /**
     * The cancel button is a ShapeButton, while the five share targets below are plain TextViews,
     * matching the casts DialogShareBindingImpl makes.
     */
    @NonNull
    public final ShapeButton cancelBtn;

    @NonNull
    public final TextView friendBtn;

    @NonNull
    public final TextView otherBtn;

    @NonNull
    public final TextView qqBtn;

    @NonNull
    public final TextView spaceBtn;

    @NonNull
    public final TextView wechatBtn;

    /**
     * The mapper throws if the view isn't a dialog_share root carrying its layout tag.
     */
    public static DialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShareBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogShareBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.dialog_share);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is false, viewGroup only supplies layout params and the caller adds
        // the root itself.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (DialogShareBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.dialog_share, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Behaves like a null parent with attachToParent false, so the root gets no layout params
        // from a parent.
        return (DialogShareBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.dialog_share, null, false, obj);
    }

    /**
     * The Impl passes 0 for i, the count of observed fields, and the views in slot order 1 to 6.
     */
    protected DialogShareBinding(Object obj, View view, int i, ShapeButton cancelBtn, TextView friendBtn, TextView otherBtn, TextView qqBtn, TextView spaceBtn, TextView wechatBtn) {
        super(obj, view, i);
        this.cancelBtn = cancelBtn;
        this.friendBtn = friendBtn;
        this.otherBtn = otherBtn;
        this.qqBtn = qqBtn;
        this.spaceBtn = spaceBtn;
        this.wechatBtn = wechatBtn;
    }
}
