/*
 * Holds app-wide helper functions. Login state lives in SPUtils preferences under IS_LOGIN,
 * LOGIN_TOKEN and USER_ID: isLogin, getToken and getUserID read these keys, and onLogout clears
 * them and marks the active Room UserInfo row inactive. The other helpers format prices, byte
 * counts, speeds and large numbers as text, compute local-time day ranges and relative day labels,
 * and build a random solid-colour drawable. They also read Serializable intent extras across API
 * levels, reflect an object's fields into a map, and show a centered custom toast on the top
 * activity. The functions share no state beyond the preferences store and the Room database.
 */
package com.peldeto.sousuo.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.peldeto.sousuo.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.UserInfo
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/*** 当前登录状态*/
fun isLogin(): Boolean {
    return SPUtils.getInstance().getBoolean("IS_LOGIN", false)
}

/**
 * Each login key is first written to its cleared value and then removed, so readers fall back to
 * their defaults (false, empty token, user id 0). The Room row from getActiveUserInfo is then
 * saved with isActive false; if RoomSql.get() or that row is null, the database step is skipped.
 */
@SuppressLint("UseKtx")
fun onLogout() {
    SPUtils.getInstance("").put("IS_LOGIN", false)
    SPUtils.getInstance("").put("LOGIN_TOKEN", "")
    SPUtils.getInstance("").put("USER_ID", "")
    SPUtils.getInstance("").remove("IS_LOGIN")
    SPUtils.getInstance("").remove("LOGIN_TOKEN")
    SPUtils.getInstance("").remove("USER_ID")
    // 获取当前活跃用户
    val userInfoDao = RoomSql.get()?.userInfoDao
    val currentUser = userInfoDao?.getActiveUserInfo()
    // 如果有当前用户，更新其 isActive 为 false
    currentUser?.apply {
        isActive = false
        userInfoDao?.updateUserInfo(this)
    }
}

// 判断价格是否是 .00 结尾
fun priceZero(price: String): String {
    // Without a decimal point the input is returned unchanged, e.g. "12" gives "12".
    if (!price.contains(".")) {
        return price
    }
    val afterNumber = price.substring(price.indexOf(".") + 1, price.length)
    val beforeNumber = price.substring(0, price.indexOf("."))
    // The fraction is parsed as a Long and the split uses only the first dot, so "12.00" gives
    // "12" while "12.50" stays "12.50".
    if (afterNumber.toLong() == 0L) {
        return beforeNumber
    } else {
        return price
    }
}

/**
 * 字节数转为合适内存大小
 *
 * [b]达到[kb]要除以1024)
 */
fun formatFileSize(b: Long): String {
    // Returns only the scaled number with two decimals and no unit text; values below 1024 come
    // back as the plain integer, e.g. 1536 gives "1.50" and 500 gives "500". String.format uses
    // the default locale, so the decimal separator can vary.
    val kb = 1024.0
    val mb = kb * 1024
    // kb * mb is 1024³, the gigabyte threshold.
    val gb = kb * mb
    return when {
        b >= gb -> String.format("%.2f", b / gb)
        b >= mb -> String.format("%.2f", b / mb)
        b >= kb -> String.format("%.2f", b / kb)
        else -> b.toString()
    }
}

/**
 * 将文件大小字节数转换为易读的字符串
 */
@SuppressLint("DefaultLocale")
fun formatFileSizeF(size: Long): String {
    // Thresholds use Int arithmetic, and 1024*1024*1024 still fits in an Int; e.g. 1,572,864 bytes
    // is at least 1 MiB and below 1 GiB, so it prints "1.50 MB".
    return when {
        size < 1024 -> "$size B"
        size < 1024 * 1024 -> String.format("%.2f KB", size.toDouble() / 1024)
        size < 1024 * 1024 * 1024 -> String.format("%.2f MB", size.toDouble() / (1024 * 1024))
        else -> String.format("%.2f GB", size.toDouble() / (1024 * 1024 * 1024))
    }
}

fun formatWithUnit(value: String, round: Boolean? = false): String {
    val number: Double = value.toDouble()
    // Below 10000 the original string is kept, unless rounding is asked for, which truncates
    // toward zero.
    return if (number < 10000) {
        if (round == true) {
            "${number.toInt()}"
        } else {
            "${value}"
        }
    } else {
        // From 10000 up the value is shown in units of 10000 with a W suffix, e.g. "12345" gives
        // "1.23W", or "1W" when round is true.
        val scaledValue = number / 10000.0
        if (round == true) {
            "${scaledValue.toInt()}W"
        } else {
            "%.2fW".format(scaledValue)
        }
    }
}

@Suppress("DEPRECATION")
fun <T : java.io.Serializable> getSerializableExtra(intent: Intent?, name: String, clazz: Class<T>): T? {
    // API 33 (TIRAMISU) added the typed getSerializableExtra; older versions use the deprecated
    // untyped call cast to T. A null intent gives null on both paths.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent?.getSerializableExtra(name, clazz)
    } else {
        intent?.getSerializableExtra(name) as? T
    }
}

/**
 * 获取网络速度单位
 */
fun getSpeedUnit(b: Long): String {
    // Returns only the unit label for a bytes-per-second value, using the same 1024 steps as
    // formatFileSize; pairing the two gives e.g. 2048 as "2.00" with "Kb/s".
    val kb = 1024f
    val mb = kb * 1024
    val gb = kb * mb

    val unit = when {
        b >= gb -> { // 大于等于 GB
            "Gb/s" // 转换为 GB/s
        }
        b >= mb -> { // 大于等于 MB
            "Mb/s" // 转换为 MB/s
        }
        b >= kb -> { // 大于等于 KB
            "Kb/s" // 转换为 KB/s
        }
        else -> { // 小于 KB
            "Bb/s" // 转换为 B/s
        }
    }
    return unit
}

/**
 * Both ends use the device's default time zone via Calendar.getInstance, so any moment of a local
 * day maps to that day's 00:00:00.000 and 23:59:59.999, an inclusive range.
 */
fun getDayTimestampRange(timestamp: Long): Pair<Long, Long> {
    val date = Date(timestamp)
    val calendar = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val startTimestamp = calendar.timeInMillis
    // Reuses the same Calendar, so the end stays on the same date as the start.
    calendar.apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }
    val endTimestamp = calendar.timeInMillis
    // 返回包含开始和结束时间戳的结果
    return Pair(startTimestamp, endTimestamp)
}

/**
 * Equivalent to getDayTimestampRange applied to the current time.
 */
fun getTodayTimestampRange(): Pair<Long, Long> {
    val calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val startTimestamp = calendar.timeInMillis // 获取当天开始的时间戳
    calendar.apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }
    val endTimestamp = calendar.timeInMillis
    return Pair(startTimestamp, endTimestamp)
}

fun getYesterdayTimestampRange(): Pair<Long, Long> {
    val calendar = Calendar.getInstance().apply {
        // Subtracting a day before zeroing the clock lets Calendar roll back across month and year
        // boundaries, e.g. 1 March becomes the last day of February.
        add(Calendar.DAY_OF_MONTH, -1) // 将当前日期减去一天
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val startTimestamp = calendar.timeInMillis // 前一天开始的时间戳
    // 设置结束时间为前一天的23:59:59.999
    calendar.apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }
    val endTimestamp = calendar.timeInMillis // 前一天结束的时间戳
    return Pair(startTimestamp, endTimestamp)
}

/**
 * Both gradient stops use the same colour, so the drawable is a flat fill; a new GradientDrawable
 * is built on every call.
 */
fun imageBackground(): Drawable {
    val colorList = arrayListOf<String>(
        "#A3A6B9",
        "#C8BC98",
        "#BDABA9",
        "#DBBFB2",
        "#B1C5A3",
        "#AF9AB2",
        "#8FA3A7",
        "#B6ADAD"
    )
    // The range 0..7 matches the eight entries of colorList, so adding colours requires widening
    // it.
    val index = (0..7).random()
    val color: IntArray = intArrayOf(
        Color.parseColor(colorList[index]),
        Color.parseColor(colorList[index])
    )
    val orientation: GradientDrawable.Orientation =
        GradientDrawable.Orientation.LEFT_RIGHT
    return GradientDrawable(orientation, color)
}

/**
 * Returns an empty string when no token is stored, e.g. after onLogout.
 */
fun getToken(): String {
    return SPUtils.getInstance().getString("LOGIN_TOKEN", "") //用户的token
}

/**
 * 0 means no user id is stored.
 */
fun getUserID(): Long {
    return SPUtils.getInstance().getLong("USER_ID", 0) //用户的id
}

/**
 * Compares against the start of today and of yesterday in local time; any timestamp at or after
 * today's midnight, future ones included, is labelled 今天.
 */
fun getTimeDescription(timestamp: Long): String {
    val targetDate = Calendar.getInstance().apply {
        setTimeInMillis(timestamp)
    }
    // 获取今天的开始时间（00:00:00）
    val today = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    // 获取昨天的开始时间（00:00:00）
    val yesterday = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -1) // 这里必须使用负数
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    return when {
        targetDate.timeInMillis >= today -> "今天"
        // Checked after today, so this branch covers only yesterday 00:00 up to today 00:00; older
        // times are formatted as yyyy-MM-dd.
        targetDate.timeInMillis >= yesterday -> "昨天"
        else -> {
            // 其他日期返回格式为 yyyy-MM-dd
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            sdf.format(Date(timestamp))
        }
    }
}

fun getUserInfo(): UserInfo {
    // Falls back to a default-constructed UserInfo when the database or an active row is missing,
    // so callers never get null.
    return RoomSql.get()?.userInfoDao?.getActiveUserInfo() ?: UserInfo()
}

/**
 * Reads the fields declared on the runtime class, not inherited ones, and makes private fields
 * accessible; values keyed by field name may be null. A NullPointerException mid-loop ends the
 * loop and returns the entries collected so far.
 */
@Throws(IllegalAccessException::class)
fun Any.objectToMap():HashMap<String, Any?>  {
    val result=HashMap<String, Any?>()
    try {
        val declaredFields = javaClass.declaredFields
        for (field in declaredFields) {
            field.isAccessible = true
            result[field.name] = field[this]
        }
    } catch (e: NullPointerException) {

    }
    return result
}

/**
 * Shows the inflated layout_toast view centered for a short time on the activity from
 * ActivityUtils.getTopActivity(), then returns that same view to the caller.
 */
fun onCenterToast(msg:String): View {
    val mActivity: Activity = ActivityUtils.getTopActivity()
    val mToast = Toast(mActivity)
    val inflater = LayoutInflater.from(mActivity)
    // Inflated with a null parent because a Toast view has none; the message goes into
    // tv_toast_message.
    val toastRoot = inflater.inflate(R.layout.layout_toast, null)
    toastRoot.findViewById<TextView>(R.id.tv_toast_message)?.text = msg
    mToast.setView(toastRoot)
    mToast.setGravity(Gravity.CENTER, 0, 0) // 设置Toast位置为居中
    mToast.duration = Toast.LENGTH_SHORT // 设置显示时长为短时间
    mToast.show()
    return toastRoot
}

/** Extension form of [onCenterToast], as some callers write it. */
@JvmName("onCenterToastExt")
fun String.onCenterToast(): View = onCenterToast(this)

/** Extension form of [formatFileSizeF], as some callers write it. */
@JvmName("formatFileSizeFExt")
fun Long.formatFileSizeF(): String = formatFileSizeF(this)

/**
 * num must parse as a Double; the pattern groups thousands and always shows two decimals, e.g.
 * "1234567.8" gives "1,234,567.80". The separators follow the default locale.
 */
fun numberFormat(num:String,roundingMode: RoundingMode = RoundingMode.HALF_EVEN): String {
    val decimalFormat = DecimalFormat("#,##0.00")
    decimalFormat.roundingMode = roundingMode
    return decimalFormat.format(num.toDouble())
}
