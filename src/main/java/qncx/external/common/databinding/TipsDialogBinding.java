/*
 * Binds the tips_dialog layout, whose root is a ShapeLinearLayout holding an icon view and a
 * message text view. The inflate methods create that tree and send its root through bind. bind
 * resolves both children by id and, when either is absent, throws with that view's resource name.
 */
package qncx.external.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qncx.external.common.ResourceIds;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;

public final class TipsDialogBinding implements ViewBinding {

    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivTipsIcon;

    @NonNull
    public final AppCompatTextView tvTipsMessage;

    /**
     * Inflates with no parent, so the returned root is detached and has no layout params from a
     * container.
     */
    @NonNull
    public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached by an explicit addView after inflation rather than by the inflater,
        // so bind sees the same root in both cases. A null parent with attachToParent true is not
        // allowed.
        View root = inflater.inflate(ResourceIds.layout.tips_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    private TipsDialogBinding(@NonNull ShapeLinearLayout rootView,
                              @NonNull AppCompatImageView ivTipsIcon,
                              @NonNull AppCompatTextView tvTipsMessage) {
        this.rootView = rootView;
        this.ivTipsIcon = ivTipsIcon;
        this.tvTipsMessage = tvTipsMessage;
    }

    @NonNull
    public static TipsDialogBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // Setting id before each lookup means a break leaves it on the view that was missing:
        // iv_tips_icon if the first lookup fails, or tv_tips_message if only the second does.
        missingId: {
            id = ResourceIds.id.iv_tips_icon;
            AppCompatImageView ivTipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTipsIcon == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_tips_message;
            AppCompatTextView tvTipsMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsMessage == null) {
                break missingId;
            }

            // Reached only when both views exist; the root passed in must be a ShapeLinearLayout
            // for the cast to succeed.
            return new TipsDialogBinding((ShapeLinearLayout) rootView, ivTipsIcon, tvTipsMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
