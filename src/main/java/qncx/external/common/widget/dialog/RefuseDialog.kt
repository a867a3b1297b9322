package qncx.external.common.widget.dialog

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import qncx.external.common.R
import qncx.external.common.databinding.DialogRefuseBinding
import qncx.external.common.widget.shapeview.shape.ShapeButton

class RefuseDialog(private val isSuccess: (Boolean) -> Unit) :
    BaseDialog<DialogRefuseBinding>(R.style.PromptDialogStyle) {
    override suspend fun bindView(view: View): View {
        // Both outside touch and cancel are off, so only the two buttons close this dialog.
        setCanTouchCancel(false)
        setCancelable(false)
        val contentText: TextView = view.findViewById(R.id.textView14)
        val agreeBtn: ShapeButton = view.findViewById(R.id.agreeBtn)
        val agreeNoBtn: ShapeButton = view.findViewById(R.id.agreeNoBtn)
        contentText.text = String.format(
            getString(R.string.common_permissions_disagree_service_s),
            AppUtils.getAppName()
        )
        // Refusing closes every open activity and exits the process
        agreeNoBtn.setOnClickListener {
            dismiss()
            ActivityUtils.getActivityList().forEach {
                it.finish()
                // Zero transitions suppress the closing animation of each activity.
                it.overridePendingTransition(0, 0)
            }
            System.exit(0)
        }
        agreeBtn.setOnClickListener {
            // The dialog is dismissed before reporting true. false is never reported, because
            // refusing ends the process.
            dismiss()
            isSuccess.invoke(true)
        }
        return view
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_refuse
    }

    override fun initView(view: View) {

    }

    fun interface RefuseListener {
        fun onConfirm()
    }
}
