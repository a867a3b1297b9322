/*
 * Builds and shows a short-lived tip dialog. Builder collects an optional icon and message, and
 * show() inflates the layout, fills it, shows the dialog and posts its dismissal on the main
 * looper 2000 ms later. The dialog can be created only through Builder, and each show() call makes
 * a new one.
 */
package qncx.external.common.widget.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import qncx.external.common.R
import qncx.external.common.databinding.TipsDialogBinding

/**
 * A short tip: an icon and a message in a small dialog that closes itself after two seconds.
 */
class TipsDialog private constructor(context: Context) : Dialog(context, R.style.PromptDialogStyle) {

    class Builder(private val context: Context) {
        @DrawableRes
        private var icon: Int = 0
        private var message: CharSequence? = null

        fun setIcon(@DrawableRes icon: Int) = apply { this.icon = icon }

        fun setMessage(message: CharSequence?) = apply { this.message = message }

        fun show(): TipsDialog {
            val dialog = TipsDialog(context)
            val binding = TipsDialogBinding.inflate(LayoutInflater.from(context))
            // 0 means unset, so without setIcon the layout's own image stays.
            if (icon != 0) binding.ivTipsIcon.setImageResource(icon)
            binding.tvTipsMessage.text = message
            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            // The isShowing check skips a dialog that was already closed within the two seconds.
            Handler(Looper.getMainLooper()).postDelayed({ if (dialog.isShowing) dialog.dismiss() }, 2000)
            return dialog
        }
    }
}
