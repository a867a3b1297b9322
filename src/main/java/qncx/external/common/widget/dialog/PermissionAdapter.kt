/*
 * Binds PermissionVo items into item_permission rows of a BaseQuickAdapter list, each row showing
 * the item's icon resource, title and details.
 */
package qncx.external.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import qncx.external.common.R

class PermissionAdapter : BaseQuickAdapter<PermissionVo, QuickViewHolder>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PermissionVo?) {
        val icon = holder.getView<ImageView>(R.id.icon)
        val title = holder.getView<TextView>(R.id.title)
        val details = holder.getView<TextView>(R.id.details)
        // For a null item the views keep whatever a previously bound item left in them.
        item?.let {
            icon.setImageResource(it.icon)
            // The string template turns any value, including null, into its text form.
            title.text = "${it.title}"
            details.text = "${it.details}"
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_permission, parent, false)
        )
    }
}
