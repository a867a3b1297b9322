/*
 * Exposes typed fields for the ten views of activity_feedback, among them two EditText inputs, a
 * SubmitButton, a title and a Toolbar. Callers obtain an instance either by inflating the layout
 * or by binding an existing view. The convenience overloads add DataBindingUtil's default
 * component and delegate to ViewDataBinding with the activity_feedback layout id. ViewDataBinding
 * creates the concrete binding and feeds the views into the constructor in a fixed order.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.view.MediumBoldTextView;
import qncx.external.common.widget.view.SubmitButton;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText content;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final MediumBoldTextView mediumBoldTextView3;

    @NonNull
    public final MediumBoldTextView mediumBoldTextView4;

    @NonNull
    public final EditText phone;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout5;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout6;

    @NonNull
    public final SubmitButton submitBtn;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameter order must match the subclass's argument list. content and phone are both
     * EditText, and the two MediumBoldTextView and the two ShapeLinearLayout parameters also share
     * types. Swapping any pair would go unnoticed and put the wrong view in a field.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText content, ConstraintLayout main, MediumBoldTextView mediumBoldTextView3,
            MediumBoldTextView mediumBoldTextView4, EditText phone,
            ShapeLinearLayout shapeLinearLayout5, ShapeLinearLayout shapeLinearLayout6,
            SubmitButton submitBtn, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.main = main;
        this.mediumBoldTextView3 = mediumBoldTextView3;
        this.mediumBoldTextView4 = mediumBoldTextView4;
        this.phone = phone;
        this.shapeLinearLayout5 = shapeLinearLayout5;
        this.shapeLinearLayout6 = shapeLinearLayout6;
        this.submitBtn = submitBtn;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, AppResources.layout.activity_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the root view is returned detached.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, AppResources.layout.activity_feedback, null, false, component);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Obtains a binding through ViewDataBinding for a view already inflated from
        // activity_feedback and casts it to this type.
        return (ActivityFeedbackBinding)bind(component, view, AppResources.layout.activity_feedback);
    }
}
