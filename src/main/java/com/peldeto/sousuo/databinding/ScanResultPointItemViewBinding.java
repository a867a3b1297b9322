/*
 * Binds the scan result point item layout, a RelativeLayout root with two ImageViews, an arrow and
 * a background. bind finds iv_point_arrow, then iv_point_bg, and throws a NullPointerException
 * naming the first one absent. rlRoot is not looked up but is the root itself, so rlRoot and
 * getRoot() return one object.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeto.sousuo.R_2;

public final class ScanResultPointItemViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPointArrow;

    @NonNull
    public final ImageView ivPointBg;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public static ScanResultPointItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanResultPointItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching happens afterwards, when
        // requested, and then needs a non-null parent.
        View root = inflater.inflate(R_2.layout.scan_result_point_item_view, parent, false);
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

    private ScanResultPointItemViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPointArrow, @NonNull ImageView ivPointBg,
            @NonNull RelativeLayout rlRoot) {
        this.rootView = rootView;
        this.ivPointArrow = ivPointArrow;
        this.ivPointBg = ivPointBg;
        this.rlRoot = rlRoot;
    }

    @NonNull
    public static ScanResultPointItemViewBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R_2.id.iv_point_arrow;
            // findChildViewById's result is cast to the declared type on assignment, so an id that
            // belongs to another view class fails with ClassCastException rather than giving null.
            ImageView ivPointArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPointArrow == null) {
                break missingId;
            }

            id = R_2.id.iv_point_bg;
            ImageView ivPointBg = ViewBindings.findChildViewById(rootView, id);
            if (ivPointBg == null) {
                break missingId;
            }

            // Because rlRoot comes from rootView with no lookup, id still holds iv_point_bg here,
            // but nothing after this point can break to the throw.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            return new ScanResultPointItemViewBinding((RelativeLayout) rootView, ivPointArrow, ivPointBg, rlRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
