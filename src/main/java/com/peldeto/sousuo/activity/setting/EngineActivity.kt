/*
 * Lists the search engines and lets the user pick the default one. initView applies the theme
 * colors and attaches the adapter. main then requests the engine info, installs a click handler
 * that stores the tapped engine in UserPreferences and moves the check mark, and loops over the UI
 * states received from the view model. On success, the row whose searchEnginesId matches the
 * stored default is marked before the list is submitted. Failures are ignored.
 */
package com.peldeto.sousuo.activity.setting

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.R
import com.peldeto.sousuo.business.user.EngineInfoUiState
import com.peldeto.sousuo.business.user.UserViewModel
import com.peldeto.sousuo.databinding.ActivityEngineBinding
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import qncx.external.common.base.BaseActivity
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class EngineActivity : BaseActivity<ActivityEngineBinding>() {

    private val mAdapter by lazy { DefaultEngineAdapter() }

    private val mUserModel: UserViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_engine

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        //主题色
        val theme = UserPreferences.useTheme()
        mBinding.title.setTextColor(
            ContextCompat.getColor(
                this, if (theme == AppTheme.DARK)
                    R.color.white else R.color.color_222222
            )
        )
        mBinding.main.setBackgroundColor(
            ContextCompat.getColor(
                this,
                if (theme == AppTheme.DARK) qncx.external.common.R.color.transparent
                else qncx.external.common.R.color.color_f8f8f8
            )
        )

        mBinding.engineRv.layoutManager = LinearLayoutManager(this)
        mBinding.engineRv.adapter = mAdapter
    }

    override suspend fun main() {
        // The request goes out before the receive loop starts, and its result arrives through
        // engineInfoUiState.
        mUserModel.getEngineInfo()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            item?.let {
                UserPreferences.defaultEngine = it
            }
            mAdapter.selectPosition = position
            // Rebinding every row clears the old check mark and draws the new one.
            mAdapter.notifyDataSetChanged()
        }

        // Handles one received state per pass until the coroutine is no longer active. The single
        // onReceive clause makes select wait on that one channel only.
        while (isActive) {
            select<Unit> {
                mUserModel.engineInfoUiState.onReceive { uiState ->
                    when (uiState) {
                        is EngineInfoUiState.EngineFail -> {}
                        is EngineInfoUiState.EngineSuccess -> {
                            // Read on each success so that the match uses whatever default is
                            // stored now, including one picked by an earlier click.
                            val defaultEngine = UserPreferences.defaultEngine

                            // If no id matches, selectPosition keeps its previous value (0 at
                            // first). If several match, the last index wins. Null data leaves it
                            // unchanged.
                            uiState.data?.forEachIndexed { index, engineInfo ->
                                if (engineInfo.searchEnginesId == defaultEngine.searchEnginesId) {
                                    mAdapter.selectPosition = index
                                }
                            }

                            // selectPosition is set before submitList so that the bind pass draws
                            // the check mark on the right row.
                            mAdapter.submitList(uiState.data)
                        }
                    }
                }
            }
        }
    }
}
