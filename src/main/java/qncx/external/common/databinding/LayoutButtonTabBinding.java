/*
 * Binds the views of the layout_button_tab layout. Both inflate methods build the view tree from
 * that layout and pass its root to bind, which looks up four required children by id. bind then
 * either builds the binding or throws, naming the first view it could not find. The result exposes
 * a RelativeLayout root plus a ShapeButton, a ShapeRelativeLayout, an ImageView and a TextView,
 * each found once so callers read fields instead of searching again.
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
import qncx.external.common.widget.shapeview.shape.ShapeRelativeLayout;

public final class LayoutButtonTabBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeButton rtvMsgTip;

    @NonNull
    public final ShapeRelativeLayout tvTabTitle;

    @NonNull
    public final ImageView tvTabTitleDmg;

    @NonNull
    public final TextView tvTabTitleTv;

    /**
     * Inflates with no parent, so the returned root is detached and gets no layout params from a
     * container.
     */
    @NonNull
    public static LayoutButtonTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutButtonTabBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the root is added by hand afterwards, so
        // bind receives the same root view either way. A non-null parent still lets the inflater
        // build layout params for that root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(ResourceIds.layout.layout_button_tab, parent, false);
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

    /**
     * Private, so instances come only from bind, after all four views have been found.
     */
    private LayoutButtonTabBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ShapeButton rtvMsgTip,
                                   @NonNull ShapeRelativeLayout tvTabTitle,
                                   @NonNull ImageView tvTabTitleDmg,
                                   @NonNull TextView tvTabTitleTv) {
        this.rootView = rootView;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
        this.tvTabTitleDmg = tvTabTitleDmg;
        this.tvTabTitleTv = tvTabTitleTv;
    }

    @NonNull
    public static LayoutButtonTabBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // Each lookup stores its id before searching and breaks out of the labelled block on a
        // null result, so the code after the block runs only when a view is missing, and id then
        // names it. For example, if rtv_msg_tip is found but tv_tab_title is not, the break leaves
        // id set to tv_tab_title.
        missingId: {
            id = ResourceIds.id.rtv_msg_tip;
            ShapeButton rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
            if (rtvMsgTip == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_tab_title;
            ShapeRelativeLayout tvTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_tab_title_dmg;
            ImageView tvTabTitleDmg = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitleDmg == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_tab_title_tv;
            TextView tvTabTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitleTv == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; the passed root must be a
            // RelativeLayout or this cast throws.
            return new LayoutButtonTabBinding((RelativeLayout) rootView, rtvMsgTip, tvTabTitle,
                    tvTabTitleDmg, tvTabTitleTv);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // says which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
