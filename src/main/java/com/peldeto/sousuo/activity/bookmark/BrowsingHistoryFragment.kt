/*
 * Shows the stored browsing history as a list with one header row per day, and lets the user
 * filter it by title, select and delete entries, or clear it by time. Every database change goes
 * through onUpdateRoom. It does the Room work on the IO dispatcher, reloads the recent history and
 * inserts the date headers. It then passes the list to onUpdateAdapter, which submits it on the
 * main thread and copies it into searchData for the text filter. Edit mode is a flag on the
 * adapter, and onEditList flips it and swaps which buttons are visible.
 */
package com.peldeto.sousuo.activity.bookmark

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.FragmentBrowsingHistoryBinding
import com.peldeto.sousuo.utils.onCenterToast
import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import qncx.external.common.R as CommonR
import qncx.external.common.base.BaseFragment
import qncx.external.common.compat.isVisible
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.BrowsHistory
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog

class BrowsingHistoryFragment : BaseFragment<FragmentBrowsingHistoryBinding>() {

    /**
     * Created on first use; initUI attaches it to the RecyclerView, and every later load submits
     * into it.
     */
    private val mAdapter: BrowsingHistoryAdapter by lazy {
        BrowsingHistoryAdapter()
    }

    override fun getLayoutId(): Int = R.layout.fragment_browsing_history

    override fun initUI() {
        if (UserPreferences.useTheme() == AppTheme.DARK) {
            mBinding.bookmarkRv.setBackgroundColor(ContextCompat.getColor(mContext, CommonR.color.transparent))
            mBinding.counterSelection.setTextColor(ContextCompat.getColor(mContext, CommonR.color.color_f8f8f8))
        } else {
            mBinding.bookmarkRv.setBackgroundColor(ContextCompat.getColor(mContext, CommonR.color.color_f8f8f8))
            mBinding.counterSelection.setTextColor(ContextCompat.getColor(mContext, CommonR.color.color_222222))
        }
        mBinding.bookmarkRv.layoutManager = LinearLayoutManager(mContext)
        mBinding.bookmarkRv.adapter = mAdapter
        // The empty-data layout is only shown after initView turns isStateViewEnable on.
        mAdapter.setStateViewLayout(mContext, R.layout.empty_data)
        mAdapter.stateView?.findViewById<ImageView>(R.id.img)
            ?.setImageResource(R.drawable.ico_empty_data_history)
        mAdapter.stateView?.findViewById<TextView>(R.id.title)?.text = "无浏览记录"
    }

    /**
     * Copy of the last loaded list, header rows included. It stays null until the first load, and
     * typing before that submits null.
     */
    private var searchData: ArrayList<BrowsHistory>? = null

    override suspend fun initView() {
        // An empty list with "QUERY" skips every insert and delete, so this only loads the
        // history, and onUpdateAdapter shows no toast for this type.
        onUpdateRoom("QUERY", ArrayList())
        mAdapter.isStateViewEnable = true
        mBinding.editBtn.setOnClickListener {
            onEditList()
        }
        mBinding.inputKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(sequence: Editable?) {
                // Clearing the text restores the full snapshot. Otherwise only rows whose title
                // contains the text are kept (case-sensitive), and rows with a null title drop
                // out.
                if (sequence != null && sequence.isEmpty()) {
                    mAdapter.submitList(searchData)
                } else {
                    mAdapter.submitList(searchData?.filter {
                        it.title?.contains(sequence.toString()) == true
                    })
                }
            }
        })
        mBinding.counterSelection.setOnClickListener {
            val itemLists = mAdapter.items
            // Acts as select-all or deselect-all. If no item is unchecked (all checked, or the
            // list is empty), everything is unchecked and delete is disabled. For example, with
            // three rows and one unchecked, all three become checked and delete is enabled.
            val itemList = itemLists.filter { it.isCheck == false }
            if (itemList.isEmpty()) {
                itemLists.forEach {
                    it.isCheck = false
                }
                mBinding.deleteBtn.setTextColor(
                    ContextCompat.getColor(
                        mContext, CommonR.color.color_999999
                    )
                )
                mBinding.deleteBtn.isEnabled = false
            } else {
                mBinding.deleteBtn.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_FF4342
                    )
                )
                mBinding.deleteBtn.isEnabled = true
                itemLists.forEach {
                    it.isCheck = true
                }
            }
            // A full refresh is used because the check state of every row may have changed.
            mAdapter.notifyDataSetChanged()
        }
        mBinding.clearBtn.setOnClickListener {
            // The dialog's callback supplies a value with a time. onUpdateRoom suspends, so it
            // runs inside launch.
            HistoryClearDialog {
                launch {
                    // 用户选择了按时间清理
                    val clearTime = it.time
                    // The empty list makes the per-item loop do nothing, so only the time-based
                    // clear applies.
                    onUpdateRoom("DELETE_TIME", ArrayList(), clearTime)
                }
            }.onShow(childFragmentManager.beginTransaction())
        }
        mBinding.deleteBtn.setOnClickListener {
            PromptDialog().setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                    view.setShowCancel(true)
                    view.setMsgText("是否确认删除选中的访问记录?")
                    view.promptConfirm.setOnClickListener {
                        dialog.dismiss()
                        // The selection is captured before onEditList leaves edit mode and before
                        // the list is reloaded.
                        val itemList = mAdapter.items.filter { it.isCheck == true }
                        onEditList()
                        launch {
                            onUpdateRoom("DELETE", itemList)
                        }
                    }
                }
            }).onShow(childFragmentManager.beginTransaction())
        }
    }

    fun onEditList() {
        mAdapter.isEdit = !mAdapter.isEdit
        mAdapter.notifyDataSetChanged()
        mBinding.editBtn.text = if (mAdapter.isEdit) "完成" else "编辑"
        mBinding.deleteBtn.isVisible(mAdapter.isEdit)
        mBinding.counterSelection.isVisible(mAdapter.isEdit)
        mBinding.clearBtn.isVisible(!mAdapter.isEdit)
    }

    /**
     * "INSET" inserts each item, and "DELETE" deletes each item by its id as a Long, skipping
     * items whose id is null. "DELETE_TIME" ignores the list, and any other type only reloads. If
     * RoomSql.get() returns null, every step is a no-op and an empty list is submitted.
     */
    suspend fun onUpdateRoom(type: String, list: List<BrowsHistory>, time: Long? = null) =
        withContext(Dispatchers.IO) {
            val browsHistoryDao = RoomSql.get()?.browsHistoryDao
            list.forEach { item ->
                when (type) {
                    "INSET" -> browsHistoryDao?.insertBrowsHistory(item)
                    "DELETE" -> item.id?.toLong()?.let { browsHistoryDao?.deleteById(it) }
                }
            }
            // A null time clears the whole table instead of clearing by time.
            if (type == "DELETE_TIME") {
                // 用户选择了按时间清理
                if (time != null) {
                    browsHistoryDao?.deleteTime(time)
                } else {
                    browsHistoryDao?.deleteAll()
                }
            }
            val result = browsHistoryDao?.getRecentFourDaysHistory()
            // 按日期分组
            val data = ArrayList<BrowsHistory>()
            result?.let {
                // The two-argument Map.forEach is java.util.Map.forEach, which exists from API 24.
                // Older devices therefore get the flat list with no date headers.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    data.addAll(it)
                } else {
                    groupBrowsHistoryByDate(it).forEach { date, items ->
                        val noonDateTime = "$date 12:00:00"
                        val dateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
                        val time: Long = try {
                            dateFormat.parse(noonDateTime).time
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            -1
                        }
                        // 日期头，时间取当天 12:00:00
                        data.add(BrowsHistory(createTime = time, itemType = "BOOKMARK_FILE"))
                        data.addAll(items)
                    }
                }
            }
            // Called while still on the IO dispatcher; onUpdateAdapter switches to Main itself.
            onUpdateAdapter(type, data)
        }

    /**
     * 绑定数据已经点击事件
     */
    suspend fun onUpdateAdapter(type: String, list: List<BrowsHistory>) {
        withContext(Dispatchers.Main) {
            if (type != "QUERY") onCenterToast("操作完成")
            mAdapter.submitList(list)
            // A new list is used so the search snapshot does not share the list object that was
            // passed to the adapter.
            searchData = ArrayList()
            searchData?.addAll(list)
            // The listener is set again on every load and replaces the previous one.
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val item = mAdapter.getItem(position)
                item?.let {
                    // Only URL rows react to clicks. The date headers built in onUpdateRoom use
                    // "BOOKMARK_FILE", so they are ignored.
                    if (it.itemType == "BOOKMARK_URL") {
                        if (mAdapter.isEdit) {
                            // A null or false check becomes true, and true becomes false.
                            it.isCheck = it.isCheck != true
                            adapter.notifyItemChanged(position)
                            // Delete is enabled and shown in red only while at least one item is
                            // checked.
                            val itemList = mAdapter.items.filter { it.isCheck == true }
                            mBinding.deleteBtn.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    if (itemList.isEmpty()) CommonR.color.color_999999 else R.color.color_FF4342
                                )
                            )
                            mBinding.deleteBtn.isEnabled = itemList.isNotEmpty()
                        } else {
                            // 回传网址并关闭当前页面
                            val result: Intent = Intent().apply {
                                putExtra(
                                    "MAIN_RESULT", "BROWSER_TYPE_OPEN"
                                )
                                putExtra(
                                    "TABLE_URL", adapter.getItem(position)?.url.toString()
                                )
                            }
                            activity?.setResult(Activity.RESULT_OK, result)
                            activity?.finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * 通过日期分组数据
     */
    fun groupBrowsHistoryByDate(browsHistories: List<BrowsHistory>): Map<String, List<BrowsHistory>> {
        // The key is the yyyy-MM-dd date in the device's default time zone. A null createTime is
        // treated as epoch 0, so those rows group under that day.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
        return browsHistories.groupBy { dateFormat.format(Date(it.createTime ?: 0L)) }
    }

}
