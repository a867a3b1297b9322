/*
 * Base for dialogs on DialogFragment: the subclass gives a layout id, the data binding is inflated
 * lazily from it, and the first onCreateView sets up the window, calls initView at once and then
 * bindView in a main-thread coroutine. The fragment is its own coroutine scope, cancelled in
 * onDestroy, and is registered with Remote.broadcasts as an observer from onStart to onStop.
 * Touch-outside cancelling is held in isTouch and applied when the view is created or through
 * setCanTouchCancel.
 */
package qncx.external.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import qncx.external.common.base.remote.Broadcasts
import qncx.external.common.base.remote.Remote

/**
 * Dialog base class: its binding is inflated from getLayoutRes(), and its coroutines run on the
 * main thread.
 */
abstract class BaseDialog<VB : ViewDataBinding>(private val styles: Int) :
    DialogFragment(), CoroutineScope by MainScope(), Broadcasts.Observer {

    /**
     * Inflated without a parent and unattached, and created once, so every access returns the same
     * binding.
     */
    val mBinding: VB by lazy {
        DataBindingUtil.inflate<VB>(layoutInflater, getLayoutRes(), null, false)
    }

    lateinit var mContext: Context
    var rootView: View? = null
    val dimAmount = 0.2f

    private var isTouch: Boolean = true
    var cancelOutside: Boolean
        get() = true
        /**
         * 设置是否触摸弹窗外围消失弹窗
         */
        set(isTouch) {
            // Only isTouch changes here; it reaches the dialog at the next onCreateView.
            this.isTouch = isTouch
        }

    @LayoutRes
    abstract fun getLayoutRes(): Int
    val height: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, styles)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fragment's default onCreateView returns null when no layout id was given, so the setup
        // branch runs and the binding root is used.
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        if (rootView == null) {
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog?.setCanceledOnTouchOutside(isTouch) //拦截触摸弹窗外

            // 绑定视图
            mBinding.executePendingBindings()
            mBinding.lifecycleOwner = this
            // mContext is only assigned here, so reading it before onCreateView throws
            // UninitializedPropertyAccessException.
            mContext = activity ?: throw Exception("activity 为null")

            initView(mBinding.root)  //初始化视图
            // bindView runs after onCreateView returns; if it is still suspended in onDestroy, the
            // scope cancel stops it.
            launch {
                bindView(mBinding.root)
            }
        }
        return rootView ?: mBinding.root
    }

    public override fun onStop() {
        super.onStop()
        Remote.broadcasts.removeObserver(this)
    }

    override fun onDestroy() {
        // Cancelling before super stops every coroutine launched by this dialog while the fragment
        // is still being torn down.
        cancel()
        super.onDestroy()
    }

    fun setCanTouchCancel(isTouch: Boolean) {
        this.isTouch = isTouch
        // Applies to a dialog already created as well as storing the flag for a later
        // onCreateView.
        dialog?.setCanceledOnTouchOutside(this.isTouch)
    }

    /**
     * 显示弹窗
     *
     */
    fun onShow(fragmentTransaction: FragmentTransaction) {
        try {
            // Create and show the dialog.
            show(fragmentTransaction, fragmentTransaction.javaClass.name)
        } catch (e: IllegalStateException) {
            LogUtils.e(e)
        }
    }

    abstract fun initView(view: View)

    abstract suspend fun bindView(view: View): View

    override fun onStart() {
        super.onStart()
        Remote.broadcasts.addObserver(this)
    }

    override fun onStartActivity(action: String?, targetClass: String?) {
    }
}
