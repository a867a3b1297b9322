/*
 * Shows a bottom-sheet menu of history time ranges and reports the chosen entry through block.
 * getTypeTime builds six BrowsingHistoryClear entries: five carry a beforeTime cutoff in epoch
 * milliseconds and the last carries none. initView hands the entries to HistoryClearAdapter,
 * colours the panel for the theme and wires the clicks. A row click or the close button dismisses
 * the dialog, and onStart sizes the window the same way FolderEditDialog does.
 */
package com.peldeto.sousuo.activity.bookmark

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldeto.sousuo.R
import com.peldeto.sousuo.business.entity.BrowsingHistoryClear
import com.peldeto.sousuo.databinding.DialogHistoryClearBinding
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import qncx.external.common.R as CommonR
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.BaseDialog

class HistoryClearDialog(val block: (BrowsingHistoryClear) -> Unit = { }
) : BaseDialog<DialogHistoryClearBinding>(CommonR.style.BottomDialogs) {

    override fun getLayoutRes(): Int = R.layout.dialog_history_clear

    private val mAdapter: HistoryClearAdapter by lazy {
        HistoryClearAdapter()
    }

    override suspend fun bindView(view: View): View = view

    // Each cutoff is the current time minus a span of 1, 3 or 24 hours or 3 or 7 days, tagged with
    // types "1" to "5" in that order. For example, at 15:00 the first entry's beforeTime is the
    // epoch time of 14:00 that day in the device time zone. Entry "6" has a null beforeTime, and
    // the adapter colours it differently only because it comes last.
    fun getTypeTime() : ArrayList<BrowsingHistoryClear> {
        val bList = arrayListOf<BrowsingHistoryClear>()
        // java.time needs API 26, so older devices get the same five cutoffs from Calendar, each
        // built from its own fresh instance so the subtractions do not add up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val today = LocalDateTime.now()
            // The local wall-clock time is shifted first, then placed in the system zone to turn
            // it into an instant.
            val inOneHour = ZonedDateTime.of(today.minus(1, ChronoUnit.HOURS), ZoneId.systemDefault()).toInstant().toEpochMilli()
            val inThreeHour = ZonedDateTime.of(today.minus(3, ChronoUnit.HOURS), ZoneId.systemDefault()).toInstant().toEpochMilli()
            val inTwentyFourHour = ZonedDateTime.of(today.minus(24, ChronoUnit.HOURS), ZoneId.systemDefault()).toInstant().toEpochMilli()

            val inThreeD = ZonedDateTime.of(today.minus(3, ChronoUnit.DAYS), ZoneId.systemDefault()).toInstant().toEpochMilli()
            val inSevenD = ZonedDateTime.of(today.minus(7, ChronoUnit.DAYS), ZoneId.systemDefault()).toInstant().toEpochMilli()

            bList.add(BrowsingHistoryClear(title = "过去一小时", beforeTime = inOneHour, type = "1"))
            bList.add(BrowsingHistoryClear(title = "过去三小时", beforeTime = inThreeHour, type = "2"))
            bList.add(BrowsingHistoryClear(title = "过去24小时", beforeTime = inTwentyFourHour, type = "3"))
            bList.add(BrowsingHistoryClear(title = "过去3天", beforeTime = inThreeD, type = "4"))
            bList.add(BrowsingHistoryClear(title = "过去一周", beforeTime = inSevenD, type = "5"))
        } else {
            val calOneHour = Calendar.getInstance()
            calOneHour.add(Calendar.HOUR_OF_DAY, -1)
            val inOneHour = calOneHour.timeInMillis

            val calThreeHour = Calendar.getInstance()
            calThreeHour.add(Calendar.HOUR_OF_DAY, -3)
            val inThreeHour = calThreeHour.timeInMillis

            val calTwentyFourHour = Calendar.getInstance()
            calTwentyFourHour.add(Calendar.HOUR_OF_DAY, -24)
            val inTwentyFourHour = calTwentyFourHour.timeInMillis

            val calThreeDay = Calendar.getInstance()
            calThreeDay.add(Calendar.DAY_OF_YEAR, -3)
            val inThreeD = calThreeDay.timeInMillis

            val calOneWeek = Calendar.getInstance()
            calOneWeek.add(Calendar.DAY_OF_YEAR, -7)
            val inSevenD = calOneWeek.timeInMillis

            bList.add(BrowsingHistoryClear(title = "过去一小时", beforeTime = inOneHour, type = "1"))
            bList.add(BrowsingHistoryClear(title = "过去三小时", beforeTime = inThreeHour, type = "2"))
            bList.add(BrowsingHistoryClear(title = "过去24小时", beforeTime = inTwentyFourHour, type = "3"))
            bList.add(BrowsingHistoryClear(title = "过去3天", beforeTime = inThreeD, type = "4"))
            bList.add(BrowsingHistoryClear(title = "过去一周", beforeTime = inSevenD, type = "5"))
        }

        bList.add(BrowsingHistoryClear(title = "全部清除", beforeTime = null, type = "6"))

        return bList
    }

    override fun initView(view: View) {
        mBinding.menuRv.layoutManager = LinearLayoutManager(context)
        mBinding.menuRv.adapter = mAdapter

        // The cutoffs are computed once, when the view is set up, so they stay fixed at that
        // moment however long the menu stays open before a pick.
        mAdapter.submitList(getTypeTime())

        val theme = UserPreferences.useTheme()

        mBinding.main.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(mBinding.main.context, if (theme == AppTheme.DARK) CommonR.color.color_222222 else CommonR.color.white))?.into(mBinding.main)
        mBinding.title.setTextColor(ContextCompat.getColor(mBinding.main.context, if (theme == AppTheme.DARK) CommonR.color.white else CommonR.color.color_222222))

        // block runs only when the position still has an item, but the dialog is dismissed either
        // way.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.run {
                block(this)
            }
            dismiss()
        }

        mBinding.closeBtn.setOnClickListener {
            dismiss()
        }

    }


    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        val attribute = window?.attributes

        attribute?.dimAmount = dimAmount
        attribute?.width = WindowManager.LayoutParams.MATCH_PARENT
        // A positive height from the base dialog is used as given; otherwise the sheet wraps its
        // content.
        if (height > 0) attribute?.height = height
        else attribute?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attribute?.gravity = Gravity.BOTTOM

        window?.attributes = attribute
    }

}
