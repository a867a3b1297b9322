/*
 * Wraps the toast layout, whose root is a ShapeConstraintLayout holding one TextView for the
 * message. inflate builds the view tree and hands it to bind. bind looks up the message view and
 * casts the root. If the lookup fails, it throws with the missing view's resource name.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeto.sousuo.R_2;

import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;

public final class LayoutToastBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final TextView tvToastMessage;

    @NonNull
    public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params. The view
        // is added only when attachToParent is true, and in that case parent must not be null.
        View root = inflater.inflate(R_2.layout.layout_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    private LayoutToastBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull TextView tvToastMessage) {
        this.rootView = rootView;
        this.tvToastMessage = tvToastMessage;
    }

    @NonNull
    public static LayoutToastBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that was not
            // found.
            id = R_2.id.tv_toast_message;
            TextView tvToastMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvToastMessage == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if rootView is not a ShapeConstraintLayout.
            return new LayoutToastBinding((ShapeConstraintLayout) rootView, tvToastMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
