package qncx.external.common.widget.dialog

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import qncx.external.common.R
import qncx.external.common.databinding.DialogPromptBinding
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

/**
 * Call setConfirmListener before showing. Otherwise bindView reads the unset lateinit
 * confirmHandle and throws.
 */
class PromptDialog : BaseDialog<DialogPromptBinding>(R.style.PromptDialogStyle) {
    private lateinit var confirmHandle: ConfirmHandleListener

    override suspend fun bindView(view: View): View {
        // The listener gets the dialog and the model. It can set texts and visibility, or replace
        // the default button handlers.
        confirmHandle.bindView(this, PromptModel(view))
        return view
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_prompt
    }

    /**
     * The colours follow the saved theme: DARK gets the dark palette, and every other theme gets
     * the light one.
     */
    override fun initView(view: View) {
        val theme = UserPreferences.useTheme()
        // If getShapeBuilder returns null, the background colour is left unchanged.
        mBinding.dialogBg.getShapeBuilder()?.setShapeSolidColor(
            ContextCompat.getColor(
                view.context,
                if (theme == AppTheme.DARK) R.color.color_242838 else R.color.white
            )
        )?.into(mBinding.dialogBg)
        mBinding.promptTitle.setTextColor(
            ContextCompat.getColor(
                view.context,
                if (theme == AppTheme.DARK) R.color.white else R.color.color_222222
            )
        )
        mBinding.promptMsg.setTextColor(
            ContextCompat.getColor(
                view.context,
                if (theme == AppTheme.DARK) R.color.color_AAAFB7 else R.color.color_666666
            )
        )
        mBinding.promptCancel.setTextColor(
            ContextCompat.getColor(
                view.context,
                if (theme == AppTheme.DARK) R.color.color_AAAFB7 else R.color.color_222222
            )
        )
    }

    fun setConfirmListener(confirmHandle: ConfirmHandleListener): PromptDialog {
        this.confirmHandle = confirmHandle
        return this
    }

    fun interface ConfirmHandleListener {
        fun bindView(dialog: PromptDialog, model: PromptModel)
    }

    /**
     * By default both buttons only dismiss. Callers attach real actions through the public
     * promptCancel and promptConfirm.
     */
    inner class PromptModel(view: View) {
        private val promptTitle: TextView = view.findViewById(R.id.prompt_title)
        private val promptMsg: TextView = view.findViewById(R.id.prompt_msg)
        val promptCancel: Button = view.findViewById(R.id.prompt_cancel)
        val promptConfirm: Button = view.findViewById(R.id.prompt_confirm)
        private val line:View = view.findViewById(R.id.line)
        val editNick: EditText = view.findViewById(R.id.edit_nick)

        init {
            promptCancel.setOnClickListener {
                // This does nothing when the fragment holds no dialog.
                dialog?.dismiss()
            }
            promptConfirm.setOnClickListener {
                dialog?.dismiss()
            }
        }

        fun getMsgTextView(): TextView {
            return promptMsg
        }

        fun setTitleText(titleText: String): PromptModel {
            promptTitle.text = titleText
            return this
        }

        fun setMsgText(msgText:String): PromptModel {
            promptMsg.text = msgText
            return this
        }

        fun setCancelText(cancelText: String): PromptModel {
            promptCancel.text = cancelText
            return this
        }

        fun setConfirmText(confirmText: String): PromptModel {
            promptConfirm.text = confirmText
            return this
        }

        fun setShowCancel(isShow: Boolean): PromptModel {
            promptCancel.isVisible = isShow
            // The divider line is hidden or shown along with the cancel button.
            line.isVisible = isShow
            return this
        }

        /** Property forms of setShowCancel/setMsgText, as callers assign them. */
        var showCancel: Boolean
            get() = promptCancel.isVisible
            @JvmName("showCancel") set(value) {
                setShowCancel(value)
            }
        var msgText: String
            get() = promptMsg.text.toString()
            @JvmName("msgText") set(value) {
                setMsgText(value)
            }

        fun setShowTitle(isShow:Boolean): PromptModel {
            promptTitle.isVisible = isShow
            return this
        }

        fun setDismiss() {
            // The dialog is dismissed only while the fragment is visible, so late calls are
            // ignored.
            if (isVisible){
                dialog?.dismiss()
            }
        }
    }
}
