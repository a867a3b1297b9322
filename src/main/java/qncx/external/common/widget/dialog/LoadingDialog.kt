/*
 * Shows a loading dialog on a transparent window with a message and an endlessly spinning icon,
 * and it is not dismissed by touching outside. The message lives in msg and is copied into the
 * text view once bindView has found it, so setMsg works before or after the view exists.
 */
package qncx.external.common.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import qncx.external.common.R
import qncx.external.common.databinding.DialogLoadingBinding

class LoadingDialog constructor(var msg: String? = "加载中...") :
    BaseDialog<DialogLoadingBinding>(R.style.PromptDialogStyle) {

    init {
        // Sets isTouch to false, which onCreateView then passes to setCanceledOnTouchOutside.
        cancelOutside = false
    }

    private var msgTv: TextView? = null

    override fun getLayoutRes(): Int = R.layout.dialog_loading

    override fun initView(view: View) {
    }

    override suspend fun bindView(view: View): View {
        msgTv = view.findViewById(R.id.loading_dialog_msg)
        msgTv?.text = msg

        val loadingIc: ImageView = view.findViewById(R.id.loading_ic)
        // Pivots of 0.5 relative to the icon itself make it turn about its own centre.
        val rotateAnimation = RotateAnimation(
            0.0f, 360.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // One full turn every 800 ms.
        rotateAnimation.duration = 800
        rotateAnimation.repeatCount = Animation.INFINITE
        loadingIc.startAnimation(rotateAnimation)
        return view
    }

    /**
     * Before bindView runs, msgTv is null and only msg is set, which bindView then shows.
     */
    fun setMsg(text: String? = "加载中...") = apply {
        msg = text
        msgTv?.text = text
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists when onCreateView runs, so its window can be made transparent
        // before the content is built.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
