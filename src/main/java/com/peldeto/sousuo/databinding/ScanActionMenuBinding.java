/*
 * Binds the scan action menu layout, a ConstraintLayout root with a LinearLayout for custom
 * content and a Toolbar. bind looks up ll_custom_view and then toolbar. The first one not found
 * ends the search, and its resource name goes into the NullPointerException. inflate feeds its
 * freshly built tree to bind.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeto.sousuo.R_2;

public final class ScanActionMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llCustomView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static ScanActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanActionMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params during inflation. When attachToParent is true,
        // the root is added afterwards and parent must be non-null.
        View root = inflater.inflate(R_2.layout.scan_action_menu, parent, false);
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

    private ScanActionMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llCustomView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.llCustomView = llCustomView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ScanActionMenuBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R_2.id.ll_custom_view;
            LinearLayout llCustomView = ViewBindings.findChildViewById(rootView, id);
            if (llCustomView == null) {
                break missingId;
            }

            // This lookup is reached only when ll_custom_view was found, so a failure here always
            // reports toolbar.
            id = R_2.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ScanActionMenuBinding((ConstraintLayout) rootView, llCustomView, toolbar);
        }
        // getResourceName turns the int id into its package:type/entry form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
