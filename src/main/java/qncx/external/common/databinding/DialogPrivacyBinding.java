/*
 * Declares typed handles for the privacy dialog layout, plus static factories. The handles are
 * agree and decline buttons, a scroll container and five text views. Every bind and inflate
 * overload resolves to ViewDataBinding with the dialog_privacy layout id, and the overloads
 * without a component use DataBindingUtil's default.
 */
package qncx.external.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import qncx.external.common.ResourceIds;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

public abstract class DialogPrivacyBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton agreeBtn;

    @NonNull
    public final ShapeButton agreeNoBtn;

    @NonNull
    public final NestedScrollView line1;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    /**
     * Attaches to a view tree that already came from dialog_privacy; no inflation takes place.
     */
    public static DialogPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes ViewDataBinding.bind returns the binding class registered for
     * dialog_privacy.
     */
    @Deprecated
    public static DialogPrivacyBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogPrivacyBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.dialog_privacy);
    }

    /**
     * attachToParent decides whether the root is attached at once or only borrows the parent's
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (DialogPrivacyBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.dialog_privacy, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Uses no parent, so the root gets no parent layout parameters and stays detached until
        // the caller places it.
        return (DialogPrivacyBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.dialog_privacy, null, false, obj);
    }

    /**
     * The int is forwarded to ViewDataBinding as the count of observed local fields. The eight
     * views are stored as given, in declaration order.
     */
    public DialogPrivacyBinding(Object obj, View view, int i, ShapeButton agreeBtn, ShapeButton agreeNoBtn, NestedScrollView line1, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17) {
        super(obj, view, i);
        this.agreeBtn = agreeBtn;
        this.agreeNoBtn = agreeNoBtn;
        this.line1 = line1;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
    }
}
