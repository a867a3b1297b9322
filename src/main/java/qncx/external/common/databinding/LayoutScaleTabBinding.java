/*
 * Binds the views of the layout_scale_tab layout. The inflate methods build the view tree and pass
 * its root to bind, which finds three required children by id and throws if any is missing. The
 * fields expose a RelativeLayout root, a ShapeButton, a TextView and an ImageView, each resolved
 * once at bind time.
 */
package qncx.external.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qncx.external.common.ResourceIds;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

public final class LayoutScaleTabBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeButton rtvMsgTip;

    @NonNull
    public final TextView tvTabTitle;

    @NonNull
    public final ImageView tvTabTitleDmg;

    @NonNull
    public static LayoutScaleTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScaleTabBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; it is added afterwards only when attachToParent is
        // true, and parent must then be non-null. A non-null parent still supplies layout params
        // even when the root is not attached.
        View root = inflater.inflate(ResourceIds.layout.layout_scale_tab, parent, false);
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

    private LayoutScaleTabBinding(@NonNull RelativeLayout rootView,
                                  @NonNull ShapeButton rtvMsgTip, @NonNull TextView tvTabTitle,
                                  @NonNull ImageView tvTabTitleDmg) {
        this.rootView = rootView;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
        this.tvTabTitleDmg = tvTabTitleDmg;
    }

    @NonNull
    public static LayoutScaleTabBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // The lookups run in a fixed order, and each sets id before searching, so a break leaves
        // id on the first missing view. If only tv_tab_title_dmg is absent, the first two lookups
        // succeed and id ends as tv_tab_title_dmg.
        missingId: {
            id = ResourceIds.id.rtv_msg_tip;
            ShapeButton rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
            if (rtvMsgTip == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_tab_title;
            TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_tab_title_dmg;
            ImageView tvTabTitleDmg = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitleDmg == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null; the root must be a
            // RelativeLayout or the cast throws.
            return new LayoutScaleTabBinding((RelativeLayout) rootView, rtvMsgTip, tvTabTitle, tvTabTitleDmg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
