/*
 * Binds the scan result point layout, a RelativeLayout root holding a status-bar placeholder view,
 * a FrameLayout, an ImageView and a TextView. inflate builds the tree and hands it to bind. bind
 * checks the four children in a fixed order and stops at the first one missing. rlResultRoot is
 * the root cast rather than found, so it and getRoot() share one object. All six fields are final
 * and set once in the private constructor.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeto.sousuo.R_2;

public final class ScanResultPointViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View fakeStatusBar2;

    @NonNull
    public final FrameLayout flResultPointRoot;

    @NonNull
    public final ImageView ivShowResult;

    @NonNull
    public final RelativeLayout rlResultRoot;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public static ScanResultPointViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanResultPointViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params. The manual addView runs only on request and then needs a non-null parent.
        View root = inflater.inflate(R_2.layout.scan_result_point_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private ScanResultPointViewBinding(@NonNull RelativeLayout rootView,
            @NonNull View fakeStatusBar2, @NonNull FrameLayout flResultPointRoot,
            @NonNull ImageView ivShowResult, @NonNull RelativeLayout rlResultRoot,
            @NonNull TextView tvCancle) {
        this.rootView = rootView;
        this.fakeStatusBar2 = fakeStatusBar2;
        this.flResultPointRoot = flResultPointRoot;
        this.ivShowResult = ivShowResult;
        this.rlResultRoot = rlResultRoot;
        this.tvCancle = tvCancle;
    }

    @NonNull
    public static ScanResultPointViewBinding bind(@NonNull View rootView) {

        int id;
        // The order matters for the error. If fl_result_point_root and tv_cancle are both absent,
        // the search breaks at fl_result_point_root and only that name is reported, and the later
        // lookups never run.
        missingId: {
            id = R_2.id.fakeStatusBar2;
            // fakeStatusBar2 is typed as plain View, so any view class under that id is accepted.
            View fakeStatusBar2 = ViewBindings.findChildViewById(rootView, id);
            if (fakeStatusBar2 == null) {
                break missingId;
            }

            id = R_2.id.fl_result_point_root;
            FrameLayout flResultPointRoot = ViewBindings.findChildViewById(rootView, id);
            if (flResultPointRoot == null) {
                break missingId;
            }

            id = R_2.id.iv_show_result;
            ImageView ivShowResult = ViewBindings.findChildViewById(rootView, id);
            if (ivShowResult == null) {
                break missingId;
            }

            // This cast, and the one in the return, throw ClassCastException if the root is not a
            // RelativeLayout. This happens before tv_cancle is even looked up.
            RelativeLayout rlResultRoot = (RelativeLayout) rootView;

            id = R_2.id.tv_cancle;
            TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancle == null) {
                break missingId;
            }

            return new ScanResultPointViewBinding((RelativeLayout) rootView, fakeStatusBar2, flResultPointRoot, ivShowResult, rlResultRoot, tvCancle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
