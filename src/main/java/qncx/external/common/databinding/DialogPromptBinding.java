/*
 * Declares typed handles for the prompt dialog layout, plus static factories. The handles are a
 * background container, a text input, title and message texts, two buttons and two plain views.
 * Each bind and inflate overload passes the dialog_prompt layout id to ViewDataBinding, and the
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package qncx.external.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import qncx.external.common.ResourceIds;
import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;

public abstract class DialogPromptBinding extends ViewDataBinding {

    @NonNull
    public final ShapeConstraintLayout dialogBg;

    @NonNull
    public final EditText editNick;

    @NonNull
    public final View line;

    @NonNull
    public final ShapeButton promptCancel;

    @NonNull
    public final ShapeButton promptConfirm;

    @NonNull
    public final TextView promptMsg;

    @NonNull
    public final TextView promptTitle;

    @NonNull
    public final View view5;

    /**
     * Binds to an existing view tree inflated from dialog_prompt.
     */
    public static DialogPromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPromptBinding bind(@NonNull View view, @Nullable Object obj) {
        // The result is cast to this abstract type. The concrete instance is whatever the data
        // binding mapper registers for dialog_prompt.
        return (DialogPromptBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.dialog_prompt);
    }

    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to viewGroup. With false, viewGroup
        // only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (DialogPromptBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.dialog_prompt, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static DialogPromptBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attachment, so the caller is responsible for placing the root view.
        return (DialogPromptBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.dialog_prompt, null, false, obj);
    }

    /**
     * The int goes to ViewDataBinding as its local field count. line and view5 are typed as plain
     * View, so only View methods are available on them without a cast.
     */
    public DialogPromptBinding(Object obj, View view, int i, ShapeConstraintLayout dialogBg, EditText editNick, View line, ShapeButton promptCancel, ShapeButton promptConfirm, TextView promptMsg, TextView promptTitle, View view5) {
        super(obj, view, i);
        this.dialogBg = dialogBg;
        this.editNick = editNick;
        this.line = line;
        this.promptCancel = promptCancel;
        this.promptConfirm = promptConfirm;
        this.promptMsg = promptMsg;
        this.promptTitle = promptTitle;
        this.view5 = view5;
    }
}
