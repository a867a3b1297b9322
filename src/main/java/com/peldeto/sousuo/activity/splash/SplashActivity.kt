/*
 * Shows the splash screen, asks for privacy consent on first launch, then loads config and starts
 * the ad SDK before opening MainActivity. main() runs a select loop over a one-second ticker and
 * the view model's feedback channel. The countdown only moves once isTime is true, and several
 * paths set it: the config result, a failed SDK init, a failed ad load, and an ad ending. time is
 * shared by the skip click, the ad callbacks and the loop, and setting it to 1 makes the next tick
 * call onSkip.
 */
package com.peldeto.sousuo.activity.splash

import android.content.Context
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.peldeto.sousuo.AppResources
import com.peldeto.sousuo.MainActivity
import com.peldeto.sousuo.business.user.FeedbackUiState
import com.peldeto.sousuo.business.user.UserViewModel
import com.peldeto.sousuo.databinding.ActivitySplashBinding
import com.peldeto.sousuo.utils.ttad.TTAdUtils
import com.peldeto.sousuo.utils.ttad.TTCallbackListener
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import qncx.external.common.base.BaseActivity
import qncx.external.common.compat.gone
import qncx.external.common.room.RoomSql
import qncx.external.common.utils.getIntent
import qncx.external.common.utils.ticker
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PrivacyDialog

class SplashActivity : BaseActivity<ActivitySplashBinding>(), TTAdSdk.Callback,
    TTCallbackListener<TTFullScreenVideoAd> {

    private val mUserModel by viewModels<UserViewModel>()

    /**
     * While false, ticks are received but ignored, so the splash waits for config and ad
     * callbacks.
     */
    var isTime = false

    /**
     * Seconds shown on the skip label. Starting at 3, the ticks go 3→2, 2→1, then 1 calls onSkip,
     * so the screen leaves on the third tick after counting starts.
     */
    var time = 3

    override fun getLayoutId() = AppResources.layout.activity_splash

    override fun initView() {
        if (UserPreferences.useTheme() == AppTheme.DARK) {
            mBinding.mediumBoldTextView.setTextColor(
                ContextCompat.getColor(
                    this@SplashActivity,
                    AppResources.color.white
                )
            )
        } else {
            mBinding.mediumBoldTextView.setTextColor(
                ContextCompat.getColor(
                    this@SplashActivity,
                    AppResources.color.color_222222
                )
            )
        }
    }

    override suspend fun main() {

        val rootPref =
            getSharedPreferences("INSTALL_DATA", Context.MODE_PRIVATE)

        // A missing key reads as true, so a fresh install shows the dialog; the flag is written
        // false only in the agree callback.
        val isFirstInstall = rootPref.getBoolean("IS_FIRST_INSTALL", true)

        mBinding.tick.text = String.format(getString(AppResources.string.sp_skip), time.toString())

        if (!isFirstInstall) {
            afterAgree()
        } else {
            val privacy = resources.getStringArray(AppResources.array.user_agreement)
            val privacyDialog = PrivacyDialog(privacy) {
                rootPref.edit().putBoolean("IS_FIRST_INSTALL", false).apply()
                afterAgree()
            }
            privacyDialog.onShow(supportFragmentManager.beginTransaction())
        }

        mBinding.tick.setOnClickListener {
            // This does not leave at once; it takes effect on the next tick, and only if isTime is
            // already true.
            time = 1
        }

        val tickerChannel = ticker(
            TimeUnit.SECONDS.toMillis(1)
        )
        while (isActive) {
            // Each pass handles whichever channel delivers first: a tick or a config result.
            select<Unit> {
                tickerChannel.onReceive {
                    if (isTime) {
                        if (time == 1) {
                            onSkip(tickerChannel)
                        } else {
                            time -= 1

                            mBinding.tick.text = String.format(
                                getString(AppResources.string.sp_skip),
                                time.toString()
                            )
                        }
                    }
                }
                mUserModel.feedbackReq.onReceive {
                    when (it) {
                        is FeedbackUiState.FeedbackSuccess,
                        is FeedbackUiState.FeedbackFail -> {
                            // Success and failure are treated alike. Counting starts and the ad
                            // SDK is initialised with this activity as its callback.
                            isTime = true
                            TTAdUtils.onTTAdInit(application, this@SplashActivity)
                        }
                    }
                }
            }
        }

    }


    fun onSkip(ticker: ReceiveChannel<Long>?) {
        // Cancelling stops further ticks, so onSkip is not called again once navigation has begun.
        ticker?.cancel()
        startActivity(getIntent(MainActivity::class))
        overridePendingTransition(0, 0)
        finish()
    }


    /**
     * SDK init failed, so the splash counts down normally without an ad.
     */
    override fun fail(code: Int, message: String?) {
        isTime = true
    }

    override fun success() {
        // Results come back through onTTADSuccess or onTTADFail, with this activity as listener.
        TTAdUtils.loadTTChain(this)
    }

    override fun onTTADSuccess(ad: TTFullScreenVideoAd?) {
        // A loaded ad resets the countdown to five seconds.
        time = 5

        ad?.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                // The skip label is hidden while the ad covers the screen.
                mBinding.tick.gone()
            }

            override fun onAdVideoBarClick() {

            }

            override fun onAdClose() {
                // Close, completion and skip all set time to 1, so the next tick opens
                // MainActivity.
                isTime = true
                time = 1
            }

            override fun onVideoComplete() {
                isTime = true
                time = 1
            }

            override fun onSkippedVideo() {
                isTime = true
                time = 1
            }

        })

    }

    override fun onTTADFail() {
        isTime = true
    }

    /**
     * The database is opened before requesting config; the result arrives later on feedbackReq in
     * main's loop.
     */
    fun afterAgree() {
        RoomSql.init(this)
        mUserModel.getConfig()
    }
}
