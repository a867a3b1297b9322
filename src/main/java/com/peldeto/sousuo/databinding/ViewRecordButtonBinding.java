/*
 * Binds the record button layout, a ConstraintLayout root with an icon, a ShapeLinearLayout
 * button, a WaveView and a MediumBoldTextView label. inflate creates the tree and passes it to
 * bind. bind looks up the four children in the order icon, record_button, ripple_effect, voiceTv.
 * It throws a NullPointerException with the resource name of the first one missing. Each found
 * view is cast to its field type, so an id that points at a different class fails with
 * ClassCastException.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeto.sousuo.R_2;
import com.peldeto.sousuo.widget.voice.WaveView;

import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.view.MediumBoldTextView;

public final class ViewRecordButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ShapeLinearLayout recordButton;

    @NonNull
    public final WaveView rippleEffect;

    @NonNull
    public final MediumBoldTextView voiceTv;

    @NonNull
    public static ViewRecordButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRecordButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params during inflation. When attachToParent is true,
        // the root is added afterwards, so parent must not be null then.
        View root = inflater.inflate(R_2.layout.view_record_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ViewRecordButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icon, @NonNull ShapeLinearLayout recordButton,
            @NonNull WaveView rippleEffect, @NonNull MediumBoldTextView voiceTv) {
        this.rootView = rootView;
        this.icon = icon;
        this.recordButton = recordButton;
        this.rippleEffect = rippleEffect;
        this.voiceTv = voiceTv;
    }

    @NonNull
    public static ViewRecordButtonBinding bind(@NonNull View rootView) {

        int id;
        // The end of this labeled block is reachable only through a break. For example, if icon
        // and record_button are found but ripple_effect is null, id holds ripple_effect and the
        // message names it, while voiceTv is never looked up.
        missingId: {
            id = R_2.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R_2.id.record_button;
            ShapeLinearLayout recordButton = ViewBindings.findChildViewById(rootView, id);
            if (recordButton == null) {
                break missingId;
            }

            id = R_2.id.ripple_effect;
            WaveView rippleEffect = ViewBindings.findChildViewById(rootView, id);
            if (rippleEffect == null) {
                break missingId;
            }

            id = R_2.id.voiceTv;
            MediumBoldTextView voiceTv = ViewBindings.findChildViewById(rootView, id);
            if (voiceTv == null) {
                break missingId;
            }

            // The rootView passed in becomes what getRoot() returns. All five fields are final and
            // set only here.
            return new ViewRecordButtonBinding((ConstraintLayout) rootView, icon, recordButton, rippleEffect, voiceTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
