/*
 * Shows the links stored under one bookmark id and returns the tapped link's URL to the calling
 * screen. initView reads the id and title from the Intent and connects the list to mAdapter. main
 * then runs the query through onUpdateRoom on the IO dispatcher, which hands the rows to
 * onUpdateAdapter on the main thread, and then waits on events while the coroutine stays active.
 * onUpdateRoom deletes the given rows only for type "DELETE", but it always queries again, so the
 * list reflects every change.
 */
package com.peldeto.sousuo.activity.bookmark.url

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ActivityBookmarkUrlBinding
import com.peldeto.sousuo.utils.onCenterToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import qncx.external.common.base.BaseActivity
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.BookmarkUrl
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class BookmarkUrlActivity :
    BaseActivity<ActivityBookmarkUrlBinding>() {

    companion object {

        /**
         * The id goes in as a nullable Long; when it is null, initView's getLongExtra falls back
         * to 0L.
         */
        fun start(context: Context, id: Long?, title: String) {
            val starter = Intent(context, BookmarkUrlActivity::class.java)
            starter.putExtra("title", title)
            starter.putExtra("ID", id)
            context.startActivity(starter)
        }

    }

    /**
     * A single lazy instance is shared by initView, which attaches it to the RecyclerView, and
     * onUpdateAdapter, which feeds it rows.
     */
    internal val mAdapter by lazy { BookmarkUrlAdapter() }

    override suspend fun main() {
        //更新表格数据
        onUpdateRoom("QUERY", arrayListOf(), pID)
        //处理完查询出来的结果，显示"无数据"布局
        mAdapter.isStateViewEnable = true
        //页面存活期间持续处理事件
        while (isActive) {
            // Each received event is discarded; the loop only keeps main suspended until the
            // coroutine is cancelled.
            events.receive()
        }
    }

    // 搜索列表
    private var searchData: ArrayList<BookmarkUrl>? = null

    /**
     * Stays 0L when the Intent has no ID extra, so the query then runs with id 0.
     */
    private var pID: Long = 0L            // 要查询的书签ID

    @SuppressLint("NotifyDataSetChanged")
    suspend fun onUpdateAdapter(type: String?, list: List<BookmarkUrl>?) {
        // onUpdateRoom calls this from the IO context, so this switch puts the adapter and toast
        // work on the main thread.
        withContext(Dispatchers.Main) {
            // Any type other than "QUERY", such as "DELETE", shows the completion toast.
            if (type != "QUERY") {
                onCenterToast("操作完成");
            }

            //更新活动数据给适配器使用
            mAdapter.submitList(list)

            //更新本页全部数据列表
            searchData = arrayListOf()
            // orEmpty turns a null DAO result into an empty copy instead of skipping the copy.
            searchData?.addAll(list.orEmpty())

            // The listener is set again on each update, and each call replaces the previous one.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position)

                val intent = Intent()
                intent.putExtra("MAIN_RESULT", "BROWSER_TYPE_OPEN")
                // A null item or url becomes the text "null" here.
                intent.putExtra("TABLE_URL", data?.url.toString())
                this@BookmarkUrlActivity.setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    //ROOM增、删、改、查方法
    suspend fun onUpdateRoom(type: String, data: List<BookmarkUrl>, id: Long) {
        withContext(Dispatchers.IO) {
            // Null when RoomSql.get() returns null; the deletes are then skipped and the query
            // yields null, which shows an empty list.
            val bookmarkUrlDao = RoomSql.get()?.bookmarkUrlDao
            //循环遍历列表，用于删除操作
            for (item in data) {
                // Only "DELETE" changes data, so "QUERY" or any other type passes through the loop
                // without effect.
                when (type) {
                    "DELETE" -> {
                        // Rows without an id are skipped.
                        item.id?.let { id -> bookmarkUrlDao?.deleteById(id) }
                    }
                }
            }
            //查询书签列表，并更新UI数据
            onUpdateAdapter(type, bookmarkUrlDao?.getBookmarkUrl(id));
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bookmark_url
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {

        //书签ID
        pID = intent.getLongExtra("ID", 0L)
        //页面标题
        mBinding.title.text = intent.getStringExtra("title")

        //添加状态栏高度占位
        ImmersionBar.setTitleBar(this, mBinding.publicToolbar)

        //左按钮返回上个页面
        mBinding.publicToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        //判断主题
        mBinding.bookmarkRv.setBackgroundColor(
            ContextCompat.getColor(
                this@BookmarkUrlActivity,
                when (UserPreferences.useTheme()) {
                    // The dark theme gets a transparent list background, and every other theme
                    // gets the light grey.
                    AppTheme.DARK -> qncx.external.common.R.color.transparent
                    else -> qncx.external.common.R.color.color_f8f8f8
                }
            )
        )

        mBinding.bookmarkRv.layoutManager = LinearLayoutManager(this)
        mBinding.bookmarkRv.adapter = mAdapter
        // The empty layout is prepared here, but it appears only after main sets isStateViewEnable
        // once the first query is done.
        mAdapter.setStateViewLayout(this, R.layout.empty_data)
        mAdapter.stateView?.findViewById<ImageView>(R.id.img)
            ?.setImageResource(R.drawable.ico_empty_data_book)
        mAdapter.stateView?.findViewById<TextView>(R.id.title)?.text = "无书签记录"
    }

}
