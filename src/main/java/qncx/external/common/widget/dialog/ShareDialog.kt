/*
 * Shows a bottom-sheet menu that shares one ShareVo through a single channel per button: copying
 * the link, QQ friends, Qzone, WeChat chat or WeChat timeline. The QQ buttons go through qqShare,
 * which builds one Bundle from the ShareVo. A friend share hands that Bundle straight to QqShare.
 * The Qzone branch checks and trims the Bundle, then either opens an mqqapi intent through
 * AssistActivity, falls back to QqShare for QQ versions from 4.2.0 up to but not including 4.6.0,
 * or shows a download dialog. The dialog passes itself as the IShareListener for every QQ call,
 * and WeChat shares are sent from a Glide image callback.
 */
package qncx.external.common.widget.dialog

import bridge.ShareBridge
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import qqassist.AssistActivity
import qqassist.FileConstants
import qqsdk.IShareListener
import qqsdk.ShareError
import qqsdk.TencentApi
import qqshare.QqShare
import qqshare.QzoneShare
import qqstats.ShareStatsReporter
import sdkapi.IntentUtil
import sdkcontext.GlobalContext
import sdklog.SdkLogger
import sdkutils.ShareUtil
import versioncheck.QqVersionUtil
import androidx.fragment.app.FragmentActivity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.open.TDialog
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import qncx.external.common.R
import qncx.external.common.databinding.DialogShareBinding
import qncx.external.common.widget.shapeview.shape.ShapeButton
import java.io.File
import java.net.URLEncoder
import org.json.JSONObject

/**
 * share is a var whose fields are changed in place: the Qzone button writes qqType = 3 on this
 * ShareVo, so the new value stays on that object and any later share from the same instance sees
 * it.
 */
class ShareDialog (var share: ShareVo):BaseDialog<DialogShareBinding>(R.style.BottomDialogs), IShareListener{
    /**
     * Every button runs its share call first and then dismisses. qqShare finishes its synchronous
     * work before dismiss runs. weChatShare only starts a Glide load tied to the top activity, so
     * the WeChat request is sent after the dialog has already closed.
     */
    override suspend fun bindView(root: View): View {
        root.findViewById<ShapeButton>(R.id.cancelBtn).setOnClickListener{
            dismiss()
        }
        root.findViewById<TextView>(R.id.otherBtn).setOnClickListener{
            ClipboardUtils.copyText("${share.htmlUrl}")
            ToastUtils.showLong(getString(R.string.common_copy))
            dismiss()
        }
        root.findViewById<TextView>(R.id.spaceBtn).setOnClickListener{
            // Setting qqType to 3 makes the Bundle's req_type 3 and stores imgUrl under
            // "imageLocalUrl" (see the key choice in qqShare). The QQ friend button keeps whatever
            // qqType the ShareVo already holds.
            share.qqType = 3
            //分享到qq空间
            qqShare(false)
            dismiss()
        }
        root.findViewById<TextView>(R.id.qqBtn).setOnClickListener{
            //分享到qq好友
            qqShare(true)
            dismiss()
        }
        root.findViewById<TextView>(R.id.friendBtn).setOnClickListener{
            //分享朋友圈
            weChatShare(SendMessageToWX.Req.WXSceneTimeline)
            dismiss()
        }
        root.findViewById<TextView>(R.id.wechatBtn).setOnClickListener{
            //分享到好友
            weChatShare(SendMessageToWX.Req.WXSceneSession)
            dismiss()
        }
        return root
    }
    override fun getLayoutRes(): Int =  R.layout.dialog_share

    override fun initView(view: View) {
    }

    /**
     * These callbacks only write log lines. onError is also called directly by qqShare's checks,
     * which then return before any intent is started.
     */
    override fun onCancel() {
        LogUtils.d("QQ分享取消")
    }
    override fun onWarning(code: Int) {
    }

    override fun onError(error: ShareError?) {
        LogUtils.e("QQ分享异常" + error.toString());
    }
    override fun onComplete(response: Any?) {
        LogUtils.d("QQ分享完成")
    }

    /**
     * isQqFriend true sends the Bundle to QqShare for a friend share. false runs the Qzone flow:
     * pick flags by req_type, check SD card, targetUrl, title and image paths, then start the
     * share by QQ version. Every failed check calls onError, reports result 1 to
     * ShareStatsReporter and returns early.
     */
    fun qqShare(isQqFriend:Boolean){
        //分享到QQ朋友圈 && 分享到QQ朋友
        val qqAppId = resources.getString(R.string.qqId)
        val app = Utils.getApp()
        // The FileProvider authority is the app package name plus ".fileprovider". It is stored on
        // the instance so the friend branch can test it at the authorities check below.
        val authorities = Utils.getApp().packageName+".fileprovider"
        // Holding the TencentApi class lock keeps creating the instance and assigning its
        // authorities together as one step when several threads call this at once.
        val tencent = synchronized(TencentApi::class.java) {
            val instance = TencentApi.createInstance(app, qqAppId)
            SdkLogger.info("openSDK_LOG.Tencent", "createInstance()  -- start, appId = $qqAppId, authorities=$authorities")
            TencentApi.logApiCall("createInstance_authority", "appid", qqAppId, "authorities", authorities)
            if (instance != null) {
                instance.authorities = authorities
            } else {
                SdkLogger.info("openSDK_LOG.Tencent", "null == tencent set mAuthorities fail")
            }
            instance
        }
        val params = Bundle().apply {
            putInt("req_type", share.qqType)
            putString("title", share.title)
            putString("summary", share.content)
            putString("targetUrl", share.htmlUrl)
            // The image key depends on qqType. For example, qqType 3 or 5 puts imgUrl under
            // "imageLocalUrl", and qqType 1 puts it under "imageUrl" as a plain string.
            putString(
                when(share.qqType){
                    3, 5 -> "imageLocalUrl"
                    else -> "imageUrl"
                },share.imgUrl
            )
            putString("appName", AppUtils.getAppName())
            // Qzone only: cflag becomes 1, and "imageUrl" is written as a one-element list.
            // Because a Bundle keeps one value per key, this list replaces any plain "imageUrl"
            // string put above. A null imgUrl adds no list, so imageUrls is null later on.
            if(!isQqFriend){
                putInt("cflag", 1)
                // The Qzone path reads its images from the "imageUrl" list.
                share.imgUrl?.let { putStringArrayList("imageUrl", arrayListOf(it)) }
            }
        }
        // Friend share: a blank authorities value triggers onWarning(-19), whose body is empty, so
        // the share still goes ahead with the same Bundle.
        if(isQqFriend){
            val activity = ActivityUtils.getTopActivity()
            val qq = tencent!!
            SdkLogger.info("openSDK_LOG.Tencent", "shareToQQ()")
            TencentApi.logApiCall("shareToQQ")
            if (TextUtils.isEmpty(qq.authorities)) {
                onWarning(-19)
            }
            QqShare(qq.auth.token).shareToQQ(activity, params, this)
        } else {
            // Qzone share: needTargetUrl and needTitle start as true and false, and the when on
            // req_type below adjusts them before any checks read them.
            val activity = ActivityUtils.getTopActivity()
            val qq = tencent!!
            SdkLogger.info("openSDK_LOG.Tencent", "shareToQzone()")
            TencentApi.logApiCall("shareToQzone")
            val token = qq.auth.token
            val qzoneShare = QzoneShare(3, token)
            qzoneShare.shareType = ""
            qzoneShare.needTargetUrl = true
            qzoneShare.needTitle = false
            SdkLogger.info("openSDK_LOG.QzoneShare", "shareToQzone() -- start")
            var title = params.getString("title")
            val summary = params.getString("summary")
            val targetUrl = params.getString("targetUrl")
            // The Bundle built above has no mini_program, audio_url, share_qq_ext_str or extMap
            // keys, so these reads come back null here and at the URL-building step.
            val miniProgramAppId = params.getString("mini_program_appid")
            val miniProgramPath = params.getString("mini_program_path")
            val imageUrls = params.getStringArrayList("imageUrl")
            // 应用名称过长时截断
            var appName = activity?.let { it.packageManager.getApplicationLabel(it.applicationInfo) }?.toString()
            if (appName == null) {
                appName = params.getString("appName")
            } else if (appName.length > 20) {
                appName = appName.substring(0, 20) + "..."
            }
            val type = params.getInt("req_type")
            SdkLogger.error("openSDK_LOG.QzoneShare", "shareToQzone() get SHARE_TO_QZONE_KEY_TYPE: $type")
            // shareType is "2" only for type 5 and "1" for every other type. It is sent later as
            // the last field of the ANDROIDQQ.SHARETOQZ.XX stats events.
            qzoneShare.shareType = if (type == 5) "2" else "1"
            // The Qzone button always sets type 3, so from this dialog the else branch runs. Types
            // 1, 5 and 7 only change flags, or stop with an error for type 5.
            when (type) {
                1 -> {
                    SdkLogger.error("openSDK_LOG.QzoneShare", "-->shareToQzone, SHARE_TO_QZONE_TYPE_IMAGE_TEXT needTitle = true")
                    qzoneShare.needTargetUrl = true
                    qzoneShare.needTitle = true
                }
                5 -> {
                    onError(ShareError(-5, "请选择支持的分享类型", null))
                    SdkLogger.error("openSDK_LOG.QzoneShare", "shareToQzone() error--end请选择支持的分享类型")
                    ShareStatsReporter.getInstance().reportResult(1, token.appId, "4", SystemClock.elapsedRealtime(), "shareToQzone() 请选择支持的分享类型")
                    return
                }
                7 -> {
                    if (TextUtils.isEmpty(miniProgramAppId) || TextUtils.isEmpty(miniProgramPath)) {
                        onError(ShareError(-5, "传入参数有误!", "appid or path empty."))
                    }
                    qzoneShare.needTitle = false
                    qzoneShare.needTargetUrl = false
                }
                else -> {
                    // When title and summary are both empty: with images, no target URL is needed;
                    // without images, a title "来自<appName>的分享" is built and a target URL becomes
                    // required. In every other case the target URL is required.
                    if (ShareUtil.isEmptyText(title) && ShareUtil.isEmptyText(summary)) {
                        if (imageUrls != null && imageUrls.size != 0) {
                            qzoneShare.needTargetUrl = false
                        } else {
                            title = "来自" + appName + "的分享"
                            qzoneShare.needTargetUrl = true
                        }
                    } else {
                        qzoneShare.needTargetUrl = true
                    }
                    SdkLogger.error("openSDK_LOG.QzoneShare", "-->shareToQzone, default needTitle = true, shareType = $type")
                    qzoneShare.needTitle = true
                }
            }
            // 校验分享参数
            if (!ShareUtil.hasSdCard() && ShareUtil.isQqVersionBelow(activity, "4.5.0")) {
                onError(ShareError(-6, "分享图片失败，检测不到SD卡!", null))
                SdkLogger.error("openSDK_LOG.QzoneShare", "shareToQzone() sdcard is null--end")
                ShareStatsReporter.getInstance().reportResult(1, token.appId, "4", SystemClock.elapsedRealtime(), "分享图片失败，检测不到SD卡!")
                return
            }
            // targetUrl must be non-empty and pass ShareUtil.isValidUrl only when needTargetUrl is
            // set. Otherwise it is passed through unchecked.
            if (qzoneShare.needTargetUrl) {
                if (TextUtils.isEmpty(targetUrl)) {
                    onError(ShareError(-5, "targetUrl为必填项，请补充后分享", null))
                    SdkLogger.error("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl null error--end")
                    ShareStatsReporter.getInstance().reportResult(1, token.appId, "4", SystemClock.elapsedRealtime(), "targetUrl为必填项，请补充后分享")
                    return
                }
                if (!ShareUtil.isValidUrl(targetUrl)) {
                    onError(ShareError(-5, "targetUrl有误", null))
                    SdkLogger.error("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl error--end")
                    ShareStatsReporter.getInstance().reportResult(1, token.appId, "4", SystemClock.elapsedRealtime(), "targetUrl有误")
                    return
                }
            }
            // needTitle is true for the default branch, so title must be non-empty here. An empty
            // title may already have been replaced by the built title above.
            if (qzoneShare.needTitle && ShareUtil.isEmptyText(title)) {
                onError(ShareError(-6, "title不能为空!", null))
                SdkLogger.error("openSDK_LOG.QzoneShare", "shareToQzone() title is null--end")
                ShareStatsReporter.getInstance().reportResult(1, token.appId, "4", SystemClock.elapsedRealtime(), "shareToQzone() title is null")
                return
            }
            // Only the Bundle gets the shortened text, through ShareUtil.truncate with limits of
            // 200 and 600. The local title and summary keep full length, but the URL built later
            // reads the Bundle.
            if (!ShareUtil.isEmptyText(title) && title!!.length > 200) {
                params.putString("title", ShareUtil.truncate(title, 200))
            }
            if (!ShareUtil.isEmptyText(summary) && summary!!.length > 600) {
                params.putString("summary", ShareUtil.truncate(summary, 600))
            }
            // The trimmed label is written back so that the QqShare fallback and the URL building
            // below both use it.
            if (!TextUtils.isEmpty(appName)) {
                params.putString("appName", appName)
            }
            // Entries that are neither valid URLs nor existing files are removed. Lowering the
            // index after removeAt rechecks the same slot. Example: with [bad, good], bad is
            // removed at index 0, the index goes to -1 and then back to 0, so good is checked
            // next.
            if (imageUrls != null && imageUrls.size != 0) {
                // 去掉既不是网址也不是已存在文件的图片地址
                var index = 0
                while (index < imageUrls.size) {
                    val imageUrl = imageUrls[index]
                    if (!ShareUtil.isValidUrl(imageUrl) && (imageUrl == null || !File(imageUrl).exists())) {
                        imageUrls.removeAt(index)
                        index--
                    }
                    index++
                }
                // If every entry was removed, the share stops with an error. A list that was null
                // or empty from the start skips this whole check.
                if (imageUrls.size == 0) {
                    onError(ShareError(-6, "非法的图片地址!", null))
                    SdkLogger.error("openSDK_LOG.QzoneShare", "shareToQzone() MSG_PARAM_IMAGE_URL_FORMAT_ERROR--end")
                    ShareStatsReporter.getInstance().reportResult(1, token.appId, "4", SystemClock.elapsedRealtime(), "shareToQzone() 非法的图片地址!")
                    return
                }
                params.putStringArrayList("imageUrl", imageUrls)
            }
            // QQ 4.6.0 or newer: the share is sent as an mqqapi URL whose values are UTF-8 Base64
            // strings, opened by an ACTION_VIEW intent.
            if (!ShareUtil.isQqVersionBelow(activity, "4.6.0")) {
                SdkLogger.info("openSDK_LOG.QzoneShare", "shareToQzone() qqver greater than 4.6.0")
                SdkLogger.info("openSDK_LOG.QzoneShare", "doshareToQzone() --start")
                // 拼接跳转手Q空间分享的地址
                val url = StringBuffer("mqqapi://share/to_qzone?src_type=app&version=1&file_type=news")
                val shareImages = params.getStringArrayList("imageUrl")
                val shareTitle = params.getString("title")
                val shareSummary = params.getString("summary")
                val shareTarget = params.getString("targetUrl")
                val audioUrl = params.getString("audio_url")
                // Missing keys fall back to req_type 1 and cflag 0. This dialog always sets both,
                // with cflag 1 on the Qzone path.
                val reqType = params.getInt("req_type", 1)
                val shareAppName = params.getString("appName")
                val shareMiniAppId = params.getString("mini_program_appid")
                val shareMiniPath = params.getString("mini_program_path")
                val shareMiniType = params.getString("mini_program_type")
                val cflag = params.getInt("cflag", 0)
                val qqExt = params.getString("share_qq_ext_str")
                var qzoneExt = ""
                // Each extMap entry becomes a JSON field, and an empty map leaves qzoneExt empty.
                // Any exception while building the JSON also resets it to empty, so a bad map only
                // drops that one parameter.
                try {
                    val extMap = params.getBundle("extMap")
                    if (extMap != null) {
                        val keys = extMap.keySet()
                        val json = JSONObject()
                        for (key in keys) {
                            json.put(key, extMap.get(key))
                        }
                        if (keys.size > 0) {
                            qzoneExt = json.toString()
                        }
                    }
                } catch (e: Exception) {
                    SdkLogger.errorWithCause("openSDK_LOG.QzoneShare", "ShareToQzone()  --error parse extmap", e)
                    qzoneExt = ""
                }
                val shareId = token.appId
                // openId is loaded from the token. It is added to the URL further down only when
                // ShareUtil.isEmptyText says it is not empty.
                val openId = token.loadOpenId()
                SdkLogger.verbose("openSDK_LOG.QzoneShare", "openId:$openId")
                if (shareImages != null && shareImages.size > 0) {
                    val imagePath = shareImages[0]
                    // Only the first image is sent. Its path is URL-encoded, then UTF-8 bytes are
                    // Base64-encoded with NO_WRAP, so no line breaks end up inside the
                    // query string.
                    url.append("&image_url=" + Base64.encodeToString(ShareUtil.toUtf8Bytes(URLEncoder.encode(imagePath)), Base64.NO_WRAP))
                    // A local path also gets image_uri, a content Uri that QQ can read. Files
                    // outside the app-specific directory are first copied into the
                    // Images/shareImageDir folder under external files, or under the cache
                    // directory when no external folder exists.
                    if (!ShareUtil.isValidUrl(imagePath)) {
                        // 本地图片转成可供手Q读取的Uri
                        val imageUri: String? = try {
                            // The labeled run lets a null cacheDir leave the lambda with null
                            // without returning from qqShare. Any exception inside is caught and
                            // also gives null, so only image_uri is left out.
                            run mediaUri@{
                                val isAppSpecificDir = ShareUtil.isAppSpecificDir(imagePath)
                                val hasSdPermission = ShareUtil.hasSdPermission()
                                SdkLogger.info("openSDK_LOG.Util", "doPublishMood() check file: isAppSpecificDir=$isAppSpecificDir,hasSDPermission=$hasSdPermission")
                                var mediaPath: String? = imagePath
                                if (!isAppSpecificDir) {
                                    val externalDirs = GlobalContext.context?.getExternalFilesDirs("Images")
                                    // Only the first directory returned by getExternalFilesDirs is
                                    // used. An empty array or a null first entry sends the copy to
                                    // the cache directory instead.
                                    val externalDir = if (externalDirs != null && externalDirs.isNotEmpty()) externalDirs[0] else null
                                    val targetDir = if (externalDir != null) {
                                        externalDir.absolutePath + File.separator + FileConstants.shareImageDir
                                    } else {
                                        val cacheDir = GlobalContext.context!!.cacheDir
                                        if (cacheDir == null) {
                                            SdkLogger.error("openSDK_LOG.Util", "getMediaFileUri error, cacheDir is null")
                                            return@mediaUri null
                                        }
                                        cacheDir.absolutePath + File.separator + FileConstants.shareImageDir
                                    }
                                    val source = File(imagePath)
                                    val sourcePath = source.absolutePath
                                    mediaPath = targetDir + File.separator + source.name
                                    // A failed copy sets mediaPath to null before getFileUri is
                                    // called. When the result is empty, image_uri is not appended.
                                    if (!ShareUtil.copyFile(sourcePath, mediaPath)) {
                                        mediaPath = null
                                    }
                                }
                                ShareUtil.getFileUri(activity, shareId, mediaPath)?.toString()
                            }
                        } catch (e: Exception) {
                            SdkLogger.errorWithCause("openSDK_LOG.Util", "getMediaFileUri error", e)
                            null
                        }
                        if (!TextUtils.isEmpty(imageUri)) {
                            url.append("&image_uri=" + Base64.encodeToString(ShareUtil.toUtf8Bytes(URLEncoder.encode(imageUri)), Base64.NO_WRAP))
                        }
                    }
                }
                // Unlike image_url, these text fields are Base64-encoded from raw UTF-8 without
                // URL-encoding first. share_id is appended as plain text.
                if (!TextUtils.isEmpty(shareTitle)) {
                    url.append("&title=" + Base64.encodeToString(ShareUtil.toUtf8Bytes(shareTitle), Base64.NO_WRAP))
                }
                if (!TextUtils.isEmpty(shareSummary)) {
                    url.append("&description=" + Base64.encodeToString(ShareUtil.toUtf8Bytes(shareSummary), Base64.NO_WRAP))
                }
                if (!TextUtils.isEmpty(shareId)) {
                    url.append("&share_id=" + shareId)
                }
                if (!TextUtils.isEmpty(shareTarget)) {
                    url.append("&url=" + Base64.encodeToString(ShareUtil.toUtf8Bytes(shareTarget), Base64.NO_WRAP))
                }
                if (!TextUtils.isEmpty(shareAppName)) {
                    url.append("&app_name=" + Base64.encodeToString(ShareUtil.toUtf8Bytes(shareAppName), Base64.NO_WRAP))
                }
                if (!ShareUtil.isEmptyText(openId)) {
                    url.append("&open_id=" + Base64.encodeToString(ShareUtil.toUtf8Bytes(openId), Base64.NO_WRAP))
                }
                if (!ShareUtil.isEmptyText(audioUrl)) {
                    url.append("&audioUrl=" + Base64.encodeToString(ShareUtil.toUtf8Bytes(audioUrl), Base64.NO_WRAP))
                }
                // req_type and cflag are always appended, even when the Bundle did not carry them,
                // using the defaults read above.
                url.append("&req_type=" + Base64.encodeToString(ShareUtil.toUtf8Bytes(reqType.toString()), Base64.NO_WRAP))
                if (!TextUtils.isEmpty(shareMiniAppId)) {
                    url.append("&mini_program_appid=" + Base64.encodeToString(ShareUtil.toUtf8Bytes(shareMiniAppId), Base64.NO_WRAP))
                }
                if (!TextUtils.isEmpty(shareMiniPath)) {
                    url.append("&mini_program_path=" + Base64.encodeToString(ShareUtil.toUtf8Bytes(shareMiniPath), Base64.NO_WRAP))
                }
                if (!TextUtils.isEmpty(shareMiniType)) {
                    url.append("&mini_program_type=" + Base64.encodeToString(ShareUtil.toUtf8Bytes(shareMiniType), Base64.NO_WRAP))
                }
                if (!ShareUtil.isEmptyText(qqExt)) {
                    url.append("&share_qq_ext_str=" + Base64.encodeToString(ShareUtil.toUtf8Bytes(qqExt), Base64.NO_WRAP))
                }
                if (!TextUtils.isEmpty(qzoneExt)) {
                    url.append("&share_qzone_ext_str=" + Base64.encodeToString(ShareUtil.toUtf8Bytes(qzoneExt), Base64.NO_WRAP))
                }
                url.append("&cflag=" + Base64.encodeToString(ShareUtil.toUtf8Bytes(cflag.toString()), Base64.NO_WRAP))
                SdkLogger.verbose("openSDK_LOG.QzoneShare", "doshareToQzone, url: " + url.toString())
                ShareBridge.reportApi(GlobalContext.context, token, "shareToNativeQQ")
                // pkg_name tells the receiver which package started the share. activity must be
                // non-null here, since the !! throws otherwise.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url.toString())
                intent.putExtra("pkg_name", activity!!.packageName)
                if (ShareUtil.isQqVersionBelow(activity, "4.6.0")) {
                    if (IntentUtil.hasActivityForIntent(intent)) {
                        SdkLogger.getListenerManager().setListenerForRequest(11104, this)
                        IntentUtil.startAssistActivity(activity, intent, 11104)
                    }
                    SdkLogger.info("openSDK_LOG.QzoneShare", "doShareToQzone() -- QQ Version is < 4.6.0")
                } else {
                    SdkLogger.info("openSDK_LOG.QzoneShare", "doShareToQzone() -- QQ Version is > 4.6.0")
                    // For QQ 4.6.0 and newer, the dialog is registered as the listener for the
                    // "shareToQzone" action. The view intent is wrapped in AssistActivity and
                    // started for result with code 10104 from the top activity, so the result goes
                    // to that activity.
                    if (SdkLogger.getListenerManager().setListenerForAction("shareToQzone", this) != null) {
                        SdkLogger.info("openSDK_LOG.QzoneShare", "doShareToQzone() -- do listener onCancel()")
                    }
                    if (IntentUtil.hasActivityForIntent(intent)) {
                        val assistIntent = Intent(activity.applicationContext, AssistActivity::class.java)
                        assistIntent.putExtra(AssistActivity.EXTRA_INTENT, intent)
                        activity.startActivityForResult(assistIntent, 10104)
                    }
                }
                // Success or failure is reported only by whether any activity can handle the
                // intent. The actual share outcome reaches the listener separately.
                if (IntentUtil.hasActivityForIntent(intent)) {
                    ShareStatsReporter.getInstance().reportEvent(token.openId, token.appId, "ANDROIDQQ.SHARETOQZ.XX", "11", "0", qzoneShare.shareType)
                    ShareStatsReporter.getInstance().reportResult(0, token.appId, "4", SystemClock.elapsedRealtime(), "")
                } else {
                    ShareStatsReporter.getInstance().reportEvent(token.openId, token.appId, "ANDROIDQQ.SHARETOQZ.XX", "11", "1", qzoneShare.shareType)
                    ShareStatsReporter.getInstance().reportResult(1, token.appId, "4", SystemClock.elapsedRealtime(), "hasActivityForIntent fail")
                }
                SdkLogger.info("openSDK_LOG", "doShareToQzone() --end")
            } else {
                // 低版本手Q：4.2.0~4.6.0 走QQ分享，更低版本提示下载
                if (QqVersionUtil.compareQqVersion(activity, "4.2.0") >= 0
                    && QqVersionUtil.compareVersion(QqVersionUtil.getAppVersion(activity, ShareUtil.QQ_PACKAGE), "4.6.0") < 0) {
                    SdkLogger.getInstance().log(8, "openSDK_LOG.QzoneShare", "shareToQzone() qqver between 4.2.0 and 4.6.0, will use qqshare", null)
                    val qqShare = QqShare(token)
                    if (imageUrls != null && imageUrls.size > 0) {
                        val imagePath = imageUrls[0]
                        // For type 5, the first image must be an existing local file. Otherwise
                        // the share stops, because this QQ range cannot share a network image as a
                        // pure image.
                        if (type == 5 && (imagePath == null || !File(imagePath).exists())) {
                            onError(ShareError(-6, "手Q版本过低，纯图分享不支持网路图片", null))
                            SdkLogger.error("openSDK_LOG.QzoneShare", "shareToQzone()手Q版本过低，纯图分享不支持网路图片")
                            ShareStatsReporter.getInstance().reportResult(1, token.appId, "4", SystemClock.elapsedRealtime(), "shareToQzone()手Q版本过低，纯图分享不支持网路图片")
                            return
                        }
                        params.putString("imageLocalUrl", imagePath)
                    }
                    if (!ShareUtil.isQqVersionBelow(activity, "4.5.0")) {
                        params.putInt("cflag", 1)
                    }
                    qqShare.shareToQQ(activity, params, this)
                } else {
                    SdkLogger.getInstance().log(8, "openSDK_LOG.QzoneShare", "shareToQzone() qqver below 4.2.0, will show download dialog", null)
                    // For QQ older than 4.2.0, a TDialog with qzoneShare's download URL is shown
                    // instead of sharing.
                    TDialog(activity, qzoneShare.getDownloadUrl(), qzoneShare.token).show()
                }
            }
            SdkLogger.info("openSDK_LOG.QzoneShare", "shareToQzone() --end")
        }
    }

    /**
     * Sends a web page message to the given WeChat scene. The IS_SHARE flag is written to SPUtils
     * storage as true before the request is even built.
     */
    fun weChatShare(targetScene:Int){
        SPUtils.getInstance("").put("IS_SHARE",true)
        val web = WXWebpageObject().apply {
            // The string templates turn a null htmlUrl, title or content into the text "null".
            webpageUrl = "${share.htmlUrl}"
        }
        val msg = WXMediaMessage(web).apply {
            title = "${share.title}"
            description = "${share.content}"
        }
        // The WeChat API is created with signature checking and registered again on every call,
        // using the wechatId string resource.
        val api = WXAPIFactory.createWXAPI(context,resources.getString(R.string.wechatId),true)
        api.registerApp(resources.getString(R.string.wechatId))
        // The top activity must be a FragmentActivity, because the cast throws otherwise. The
        // Glide load follows that activity's lifecycle, not the dialog's.
        val activity = ActivityUtils.getTopActivity() as FragmentActivity
        val request =  Glide.with(activity)
            .asBitmap()
            .load(share.imgUrl)
        // The WeChat request is sent only once the image has loaded. If the load never succeeds,
        // the app icon stands in (onLoadFailed).
        request.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The image is scaled to exactly 128 by 128 with filtering, so the aspect ratio is
                // not kept. For example, an 800 by 400 image is squashed into a square.
                val thumbBmp = Bitmap.createScaledBitmap(resource, 128, 128, true)
                msg.thumbData = ConvertUtils.bitmap2Bytes(thumbBmp)
                val req = SendMessageToWX.Req()
                // The current time in milliseconds, as a string, is the transaction id for this
                // request.
                req.transaction = System.currentTimeMillis().toString()
                req.message = msg
                req.scene = targetScene
                req.userOpenId = "${context?.getString(R.string.wechatId)}"
                api.sendReq(req)
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onLoadFailed(errorDrawable: Drawable?) {
                // Without a cover image the app icon is the thumbnail.
                onResourceReady(ImageUtils.drawable2Bitmap(AppUtils.getAppIcon()), null)
            }
        })
    }

    /**
     * The window gets the dialog's dimAmount, full width and bottom gravity. A height above zero
     * sets a fixed window height in pixels; zero or less makes the window wrap its content.
     */
    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        val window = dialog?.window
        val params = window?.attributes
        params?.dimAmount = dimAmount
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (height > 0) {
            params?.height = height
        }else{
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

}
