package qncx.external.common.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import qncx.external.common.R
import qncx.external.common.constants.Intents
import qncx.external.common.databinding.DialogPrivacyBinding
import qncx.external.common.utils.TUIRouter
import qncx.external.common.widget.colortext.ITextListener
import qncx.external.common.widget.colortext.SpannableText
import qncx.external.common.widget.shapeview.shape.ShapeButton

// 隐私政策
class PrivacyDialog(var urls: Array<String>, private val isSuccess: (Boolean) -> Unit) :
    BaseDialog<DialogPrivacyBinding>(R.style.ProtocolDialogStyle), ITextListener {

    var confirmListener: PrivacyConfirmListener? = null

    /**
     * Outside touches do not cancel. The default button handlers come from PrivacyModel, and
     * confirmListener runs after them, so it can replace them.
     */
    override suspend fun bindView(view: View): View {
        setCanTouchCancel(false)
        val model = PrivacyModel(view)
        confirmListener?.bindView(model, this)
        // This is set after confirmListener runs, so it always replaces any earlier decline
        // handler with the refusal flow.
        model.agreeNoBtn.setOnClickListener {
            if (isVisible) {
                dismiss()
                val refuseDialog = RefuseDialog(isSuccess)
                // The top activity must be a FragmentActivity, or this cast throws.
                refuseDialog.onShow((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction())
            }
        }
        // urls must hold two entries. urls[0] (agreement) fills the format string after the app name,
        // urls[1] (policy) the second paragraph; each is also its clickable span.
        val contentStr1 = String.format(
            getString(R.string.common_privacy_dialog),
            AppUtils.getAppName(),
            urls[0]
        )
        val contentText1 = SpannableText(model.content1.context, this)
        contentText1.setParam(contentStr1, urls[0], urls[0])
        contentText1.setTargetStyle(R.color.colorPrimary, false)
        contentText1.setTextView(model.content1)
        val contentStr3 = String.format(
            getString(R.string.common_privacy_dialog_content),
            urls[1]
        )
        val contentText3 = SpannableText(model.content1.context, this)
        // The same url serves as both the highlighted text and the link target passed to
        // onClickText.
        contentText3.setParam(contentStr3, urls[1], urls[1])
        contentText3.setTargetStyle(R.color.colorPrimary, false)
        contentText3.setTextView(model.content3)
        return view
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_privacy
    }

    override fun initView(view: View) {
    }

    /**
     * A cancel leads to the refusal dialog, the same as the decline button.
     */
    override fun onCancel(dialog: DialogInterface) {
        val refuseDialog = RefuseDialog(isSuccess)
        refuseDialog.onShow((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction())
    }

    /**
     * The clicked url goes to ProtocolActivity under the key START_ACTIVITY_PARAMS, with no result
     * callback.
     */
    override fun onClickText(url: String) {
        val bundle = Bundle()
        bundle.putString(Intents.START_ACTIVITY_PARAMS, url)
        TUIRouter.startActivityForResult(
            ActivityUtils.getTopActivity() as FragmentActivity,
            "ProtocolActivity", bundle,
            null
        )
    }
    fun setConfirmListener(confirmHandle: PrivacyConfirmListener): PrivacyDialog {
        this.confirmListener = confirmHandle
        return this
    }

    fun interface PrivacyConfirmListener {
        fun bindView(model: PrivacyModel, dialog: PrivacyDialog)
    }

    /**
     * This is an inner class, so its default handlers reach the dialog's isSuccess and dismiss.
     */
    inner class PrivacyModel(view: View) {
        val content1: TextView = view.findViewById(R.id.textView14)
        val content2: TextView = view.findViewById(R.id.textView15)
        val content3: TextView = view.findViewById(R.id.textView16)
        val agreeBtn: ShapeButton = view.findViewById(R.id.agreeBtn)
        val agreeNoBtn: ShapeButton = view.findViewById(R.id.agreeNoBtn)

        init {
            agreeBtn.setOnClickListener {
                // The callback is reported before the dialog closes.
                isSuccess.invoke(true)
                dismiss()
            }
            agreeNoBtn.setOnClickListener {
                dismiss()
            }
        }
    }
}
