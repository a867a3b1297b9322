/*
 * Base activity whose subclasses put their whole flow in a suspend main, run on the main thread,
 * with the activity finishing once main returns. onCreate picks the saved theme before
 * super.onCreate, inflates the binding, styles the system bars and calls initView before launching
 * main. finish first runs the operation registered with defer, then the real finish. While the
 * activity is started it observes remote broadcasts, and each lifecycle or broadcast callback
 * pushes an Event into an unbounded channel that main can read.
 */
package qncx.external.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qncx.external.common.R
import qncx.external.common.base.remote.Broadcasts
import qncx.external.common.base.remote.Remote
import qncx.external.common.constants.Intents
import qncx.external.common.compat.clickNoRepeat
import qncx.external.common.network.response.ApiException
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.LoadingDialog
import qncx.external.common.widget.dialog.PromptDialog

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(),
    CoroutineScope by MainScope(), Broadcasts.Observer {

    /**
     * Lazy, so setContentView runs on first access, which onCreate makes right after
     * super.onCreate.
     */
    val mBinding: VB by lazy { DataBindingUtil.setContentView<VB>(this, getLayoutId()) }

    /**
     * Unlimited capacity, so trySend from lifecycle callbacks never fails for lack of room; unread
     * events simply pile up.
     */
    val events = Channel<Event>(Channel.UNLIMITED)
    /**
     * True only between onStart and onStop.
     */
    var activityStarted = false

    var mLoading: LoadingDialog = LoadingDialog()
    var mPromptDialog = PromptDialog()

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so the views inflated by the binding use it;
        // DARK picks the night theme, any other value the default.
        val theme = UserPreferences.useTheme()
        val themeId = when (theme) {
            AppTheme.DARK -> R.style.Theme_Launcher_Night
            else -> R.style.Theme_Launcher
        }
        setTheme(themeId)

        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this

        // Dark theme gets light status bar text; every other theme gets dark text.
        when (theme) {
            AppTheme.DARK -> initImmersionBar()
            else -> immersionBar()
        }

        initView()
        // Returning from main ends the activity, so main suspending keeps it open; cancelling the
        // scope in onDestroy skips this finish.
        launch {
            main()
            finish()
        }
    }

    abstract fun initView()


    // 子类需要实现的主逻辑放在这里
    abstract suspend fun main()

    /**
     * 状态栏字体设置为黑色
     */
    open fun immersionBar() {
        ImmersionBar.with(this)
            //状态栏字体默认为白色 darkFont（true）=黑色 darkFont（false）=白色
            .statusBarDarkFont(true, 0.2f)
            //修改虚拟按键背景颜色
            .navigationBarColor(R.color.white)
            //虚拟按键图标为深色
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * 状态栏字体设置为白色
     */
    open fun initImmersionBar() {
        ImmersionBar.with(this)
            //状态栏字体默认为白色 darkFont（true）=黑色 darkFont（false）=白色
            .statusBarDarkFont(false, 1.0f)
            //修改虚拟按键背景颜色
            .navigationBarColor(R.color.color_191D29)
            //虚拟按键图标为浅色
            .navigationBarDarkIcon(false).init()
    }

    /**
     * A no-op until defer is called.
     */
    private var defer: suspend () -> Unit = {}

    /**
     * Keeps only the last operation; each call replaces the previous one.
     */
    fun defer(operation: suspend () -> Unit) {
        defer = operation
    }

    override fun finish() {
        // The finally block, run under NonCancellable, makes super.finish happen even if the
        // deferred operation throws or is cancelled while suspended.
        launch {
            try {
                defer()
            } finally {
                withContext(NonCancellable) {
                    super.finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels main and any finish coroutine still running.
        cancel()
        super.onDestroy()
    }

    fun onShowErrorMsg(throwable: Throwable, msg: String) {
        // An ApiException shows its API error message, turned into a string; any other throwable
        // shows msg.
        val text = when (throwable) {
            is ApiException -> throwable.apiError.message.toString()
            else -> msg
        }

        onShowPrompt(text, isCancel = false)
    }

    fun onShowPrompt(
        msg: String,
        isCancel: Boolean = false,
        canTouchCancel: Boolean = true,
        confirmBlock: (PromptDialog.PromptModel) -> Unit = {}
    ) {
        // A fresh dialog each call, so mPromptDialog always refers to the latest prompt.
        mPromptDialog = PromptDialog()
        mPromptDialog.setCanTouchCancel(canTouchCancel)
        mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
            override fun bindView(dialog: PromptDialog, model: PromptDialog.PromptModel) {
                model.showCancel = isCancel
                model.msgText = msg
                // Confirm dismisses the dialog first, then hands the model to confirmBlock.
                model.promptConfirm.clickNoRepeat {
                    dialog.dialog?.dismiss()
                    confirmBlock.invoke(model)
                }
            }
        }).onShow(supportFragmentManager.beginTransaction())
    }

    open fun initToolbarNav(toolbar: Toolbar, light: Boolean = false) {
        // light selects ic_back; otherwise ic_back_b.
        toolbar.setNavigationIcon(if (light) R.mipmap.ic_back else R.mipmap.ic_back_b)
        toolbar.setNavigationOnClickListener {
            // Routes the navigation click through the back dispatcher, so registered back
            // callbacks run before the default back handling.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    open fun shouldDisplayHomeAsUpEnabled(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        activityStarted = true
        // Observing only while started means onStartActivity arrives only between onStart and
        // onStop.
        Remote.broadcasts.addObserver(this)
        events.trySend(Event.ActivityStart)
    }

    override fun onStartActivity(type: String?, json: String?) {
        // Stores the type and params on this activity's own intent, so main can read them after
        // receiving StartActivity.
        intent.putExtra(Intents.START_ACTIVITY_TYPE, type)
        intent.putExtra(Intents.START_ACTIVITY_PARAMS, json)
        events.trySend(Event.StartActivity)
    }

    override fun onStop() {
        super.onStop()
        activityStarted = false
        Remote.broadcasts.removeObserver(this)
        events.trySend(Event.ActivityStop)
    }

    enum class Event {
        ActivityStart, ActivityStop, StartActivity,
        OpenUrl
    }

}
