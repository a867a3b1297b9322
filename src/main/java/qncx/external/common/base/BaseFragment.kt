/*
 * Base fragment that inflates a data-binding layout chosen by getLayoutId(), binds it to this
 * fragment's lifecycle and requires an attached activity for context. onCreateView calls initUI()
 * synchronously, then launches initView() on the fragment's own main-thread coroutine scope. That
 * scope is cancelled in onDestroy. onStart and onStop post lifecycle events into a channel that
 * subclasses or callers can receive from.
 */
package qncx.external.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import qncx.external.common.R

/**
 * Fragment基类
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), CoroutineScope by MainScope() {

    /// DataBinding
    val mBinding by lazy {
        // Inflated without a parent on first access, so getLayoutId() must be valid before
        // onCreateView runs.
        DataBindingUtil.inflate<VB>(layoutInflater, getLayoutId(), null, false)
    }
    /**
     * Assigned in onCreateView from the hosting activity; reading it before then throws, because
     * it is lateinit.
     */
    lateinit var mContext: Context

    private var defer: suspend () -> Unit = { }

    /**
     * Unlimited capacity means trySend in onStart and onStop never fails for lack of room; events
     * queue until a consumer receives them.
     */
    val events: Channel<Event> = Channel(Channel.UNLIMITED)

    enum class Event {
        FragmentStart,
        FragmentStop
    }

    fun defer(operation: suspend () -> Unit) {
        defer = operation
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    fun initImmersionBar(keyboardEnable: Boolean = true) {
        ImmersionBar.with(this)
            .keyboardEnable(keyboardEnable)
            .init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 初始化DataBinding
        mBinding.executePendingBindings()
        // LiveData used in the layout is observed against the fragment's lifecycle.
        mBinding.lifecycleOwner = this

        // 获取Activity
        activity?.let {
            mContext = it
        } ?: run { throw Exception("activity 为null") }
		initUI()
		// initView starts as a dispatched coroutine on the main thread, so its body begins after
		// onCreateView has returned the root view.
		launch { initView() }
        return mBinding.root
    }

    abstract fun initUI()
    abstract suspend fun initView()


    override fun onDestroy() {
        // Cancels the MainScope, stopping initView and any other coroutine launched from this
        // fragment; the scope cannot be reused afterwards.
        cancel()

        super.onDestroy()
    }

    abstract fun getLayoutId(): Int

    open fun immersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onStart() {
        super.onStart()
        events.trySend(Event.FragmentStart)
    }

    override fun onStop() {
        super.onStop()
		events.trySend(Event.FragmentStop)
    }
}
