/*
 * Binds the popup menu layout, a ConstraintLayout root holding a RecyclerView and a TextView.
 * inflate creates the tree and passes it to bind. bind looks up both children in order, reuses the
 * root itself as mainBy and throws a NullPointerException naming the first missing id. getRoot and
 * mainBy return the same object.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeto.sousuo.R_2;

public final class PopupMenuLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView engineRv;

    @NonNull
    public final ConstraintLayout mainBy;

    @NonNull
    public final TextView text;

    @NonNull
    public static PopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only supplies layout params here. It is attached to afterwards
        // only on request, which needs a non-null parent.
        View root = inflater.inflate(R_2.layout.popup_menu_layout, parent, false);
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

    private PopupMenuLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView engineRv, @NonNull ConstraintLayout mainBy,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.engineRv = engineRv;
        this.mainBy = mainBy;
        this.text = text;
    }

    @NonNull
    public static PopupMenuLayoutBinding bind(@NonNull View rootView) {

        int id;
        // Breaking out of this labeled block skips the return and reaches the throw, with id still
        // holding the failed id. For example, if engineRv is found but text is not, the message
        // names text.
        missingId: {
            id = R_2.id.engineRv;
            RecyclerView engineRv = ViewBindings.findChildViewById(rootView, id);
            if (engineRv == null) {
                break missingId;
            }

            // mainBy is the root cast rather than a lookup, so id is left unchanged and this step
            // cannot trigger the missing-view path.
            ConstraintLayout mainBy = (ConstraintLayout) rootView;

            id = R_2.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new PopupMenuLayoutBinding((ConstraintLayout) rootView, engineRv, mainBy, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
