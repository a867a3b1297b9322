/*
 * Shows bookmark folders from the Room database in a list, and lets the user filter them by title,
 * create, rename, multi-select and delete them, or open a folder's URL screen. Every database
 * change goes through onUpdateRoom on the IO dispatcher, which applies the change, reloads all
 * folders with their child URLs and passes the result to onUpdateAdapter on the main thread.
 * onUpdateAdapter refreshes both the adapter and the searchData copy that the text filter reads.
 * Picking a non-folder item, or getting an open result back from the folder screen, sets a result
 * on the host activity and finishes it.
 */
package com.peldeto.sousuo.activity.bookmark

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.peldeto.sousuo.R
import com.peldeto.sousuo.R.drawable
import com.peldeto.sousuo.R.id
import com.peldeto.sousuo.R.layout
import com.peldeto.sousuo.activity.bookmark.url.BookmarkUrlActivity
import com.peldeto.sousuo.databinding.FragmentBookmarkBinding
import com.peldeto.sousuo.utils.onCenterToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.LogUtils
import qncx.external.common.R.color
import qncx.external.common.base.BaseFragment
import qncx.external.common.compat.isVisible
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog

class BookmarkFragment : BaseFragment<FragmentBookmarkBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_bookmark

    /**
     * Unfiltered copy of the last loaded list, which the search box filters from. It is null until
     * the first load finishes and must be refreshed after every reload.
     */
    var searchData: ArrayList<BookmarkInfo>? = null

    private val mAdapter: BookmarkAdapter by lazy { BookmarkAdapter() }

    /**
     * Registered when the fragment is constructed, because result launchers must be registered
     * before the fragment starts. Results are handled by onLaunchResult.
     */
    private val mLaunch: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onLaunchResult(result) }

    override suspend fun initView() {
        // "QUERY" matches no write branch in onUpdateRoom, so this call with an empty list only
        // reads all folders.
        onUpdateRoom("QUERY", arrayListOf())
        mAdapter.isStateViewEnable = true
        mBinding.editBtn.setOnClickListener { onEditClick(it) }
        mBinding.inputKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Typing "wo" shows only folders whose title contains "wo", matched case-sensitively,
            // and folders with a null title never match. Clearing the box shows all of searchData
            // again.
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 0) {
                    mAdapter.submitList(searchData)
                } else {
                    mAdapter.submitList(searchData?.filter { it.title?.contains(s.toString()) == true })
                }
            }
        })
        mBinding.deleteBtn.setOnClickListener { onDeleteClick(it) }
        mBinding.newFile.setOnClickListener { onNewFileClick(it) }
    }

    suspend fun onUpdateAdapter(type: String, list: List<BookmarkInfo>?) {
        // Callers run on the IO dispatcher, but the adapter and views may only be touched on the
        // main thread.
        withContext(Dispatchers.Main) {
            when (type) {
                "QUERY" -> {}
                else -> onCenterToast("操作完成")
            }
            mAdapter.submitList(list)
            // A new list is built rather than sharing the submitted one, so the filter keeps the
            // full set.
            searchData = ArrayList()
            searchData?.addAll(list.orEmpty())
            mAdapter.setOnItemClickListener { adapter, _, position -> onItemClick(adapter, position) }
            // The row edit button opens FolderEditDialog with that folder, and the dialog's
            // callback saves the edited folder through an UPDATE.
            mAdapter.addOnItemChildClickListener(R.id.editBtn) { adapter, _, position ->
                val bookmarkInfo = adapter.getItem(position)
                FolderEditDialog(bookmarkInfo) {
                    // Runs in the fragment's scope, which outlives this update
                    this@BookmarkFragment.launch {
                        onUpdateRoom("UPDATE", arrayListOf(it))
                    }
                }.onShow(childFragmentManager.beginTransaction())
            }
        }
    }

    /**
     * Applies the write named by type to each item and then reloads. Only "UPDATE", "INSET" and
     * "DELETE" write anything; any other type, such as "QUERY", just reloads.
     */
    suspend fun onUpdateRoom(type: String, list: List<BookmarkInfo>) {
        withContext(Dispatchers.IO) {
            // If RoomSql.get() returns null, every DAO call below is skipped through ?. and the
            // adapter is given null.
            val bookmarkInfoDao = RoomSql.get()?.bookmarkInfoDao
            val bookmarkUrlDao = RoomSql.get()?.bookmarkUrlDao

            list.forEach {
                when (type) {
                    "UPDATE" -> {
                        // children is cleared so only the folder row is written. The URL list is
                        // rebuilt from the URL table on reload.
                        it.children = null
                        bookmarkInfoDao?.updateBookmarkInfo(it)
                    }

                    "INSET" -> {
                        it.children = null
                        bookmarkInfoDao?.insertBookmarkInfo(it)
                    }

                    "DELETE" -> {
                        // The folder's URLs are deleted by id first, then the folder row itself. A
                        // folder with a null id loses only its URLs.
                        it.children?.forEach { url ->
                            bookmarkUrlDao?.deleteById(url.id ?: 0)
                        }
                        it.id?.let { infoId ->
                            bookmarkInfoDao?.deleteById(infoId)
                        }
                    }
                }
            }

            // Each folder's children are reloaded by its id, using 0 when the id is null. This way
            // the submitted list matches the database after the write.
            val bookmarkInfoList = bookmarkInfoDao?.getBookmarkInfoList()
            bookmarkInfoList?.forEach { info ->
                info.children = bookmarkUrlDao?.getBookmarkUrl(info.id ?: 0)
            }
            onUpdateAdapter(type, bookmarkInfoList)
        }
    }

    private fun onLaunchResult(result: ActivityResult) {
        // Acts only on RESULT_OK with MAIN_RESULT "BROWSER_TYPE_OPEN". It copies TABLE_URL into a
        // new intent and finishes this activity too, passing the open request up one more level.
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val mainResult = intent?.getStringExtra("MAIN_RESULT")
            if (mainResult == "BROWSER_TYPE_OPEN") {
                val webUrl = intent?.getStringExtra("TABLE_URL")
                val newIntent = Intent()
                newIntent.putExtra("MAIN_RESULT", "BROWSER_TYPE_OPEN")
                newIntent.putExtra("TABLE_URL", webUrl.toString())
                activity?.setResult(Activity.RESULT_OK, newIntent)
                activity?.finish()
            }
            LogUtils.d("二级页面返回操作", mainResult)
        }
    }

    override fun initUI() {
        // The dark theme gets a transparent list background, and other themes a light gray one.
        mBinding.bookmarkRv.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                if (UserPreferences.useTheme() == AppTheme.DARK) color.transparent else color.color_f8f8f8
            )
        )
        mBinding.bookmarkRv.layoutManager = LinearLayoutManager(mContext)
        mBinding.bookmarkRv.adapter = mAdapter
        // Empty-state view shown when the list has no items; it is turned on by isStateViewEnable
        // in initView.
        mAdapter.setStateViewLayout(mContext, layout.empty_data)
        mAdapter.stateView?.findViewById<ImageView>(R.id.img)
            ?.setImageResource(drawable.ico_empty_data_book)
        mAdapter.stateView?.findViewById<TextView>(R.id.title)?.text = "无书签记录"
    }

    fun onEditList() {
        // Toggles edit mode. The full notify redraws every row with or without its check state,
        // and the delete button is visible only while in edit mode.
        mAdapter.isEdit = !mAdapter.isEdit
        mAdapter.notifyDataSetChanged()
        mBinding.editBtn.text = if (mAdapter.isEdit) "取消" else "编辑"
        mBinding.deleteBtn.isVisible(mAdapter.isEdit)
    }

    private fun onDeleteClick(view: View?) {
        PromptDialog().setConfirmListener(object : PromptDialog.ConfirmHandleListener {
            override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                view.setShowCancel(true)
                view.setMsgText("是否确认删除此文件夹，删除后此文件夹下书签也会删除，是否确认删除?")
                view.promptConfirm.setOnClickListener {
                    onConfirmDelete(dialog, it)
                }
            }
        }).onShow(childFragmentManager.beginTransaction())
    }

    private fun onConfirmDelete(dialog: PromptDialog, view: View?) {
        dialog.dismiss()
        // Selected folders are collected before onEditList leaves edit mode. They are then deleted
        // and reloaded in a coroutine.
        val bookmark = mAdapter.items.filter { it.isCheck == true }
        onEditList()
        launch {
            onUpdateRoom("DELETE", bookmark)
        }
    }

    private fun onNewFileClick(view: View?) {
        // Opens the dialog without a folder, and the folder it returns is inserted through
        // onInsertBookmark.
        FolderEditDialog { onInsertBookmark(it) }
            .onShow(childFragmentManager.beginTransaction())
    }

    private fun onEditClick(view: View?) {
        onEditList()
    }

    fun onInsertBookmark(bookmarkInfo: BookmarkInfo) {
        // Runs in the fragment's scope, so the insert and reload happen off the main thread.
        launch {
            onUpdateRoom(
                "INSET",
                arrayListOf(bookmarkInfo)
            )
        }
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<BookmarkInfo, *>,
        position: Int
    ) {
        val item = mAdapter.getItem(position)
        // Items of type "BOOKMARK_FILE" are folders: in edit mode a tap toggles their selection,
        // otherwise it opens BookmarkUrlActivity. Any other item is treated as a URL and returned
        // to the caller.
        if (item?.type == "BOOKMARK_FILE") {
            if (mAdapter.isEdit) {
                // A null isCheck counts as unchecked, so the first tap sets it to true.
                item.isCheck = item.isCheck != true
                adapter.notifyItemChanged(position)
                val bookmark = mAdapter.items.filter { it.isCheck == true }
                // The delete button is red and enabled only while at least one folder is selected,
                // and gray and disabled otherwise.
                mBinding.deleteBtn.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        if (bookmark.isEmpty()) color.color_999999 else R.color.color_FF4342
                    )
                )
                mBinding.deleteBtn.isEnabled = bookmark.isNotEmpty()
            } else {
                // Launched through mLaunch so that an open request from the folder screen comes
                // back to onLaunchResult.
                mLaunch.launch(
                    Intent(context, BookmarkUrlActivity::class.java).apply {
                        putExtra("title", item.title.toString())
                        putExtra("ID", item.id)
                    }
                )
            }
        } else {
            val bookmark = adapter.getItem(position)
            // Uses the same extras layout that onLaunchResult forwards, so the caller handles both
            // paths the same way.
            val newIntent = Intent()
            newIntent.putExtra("MAIN_RESULT", "BROWSER_TYPE_OPEN")
            newIntent.putExtra("TABLE_URL", bookmark?.url.toString())
            activity?.setResult(Activity.RESULT_OK, newIntent)
            activity?.finish()
        }
    }
}
