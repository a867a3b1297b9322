/*
 * Shows a rationale dialog for one permission group, chosen by an integer type, then runs the
 * matching runtime permission request and reports the outcome to the caller. bindView fills a list
 * of icon-and-text rows through PermissionAdapter and wires the next button to one of the private
 * request methods, while the cancel button only dismisses. Every request method dismisses the
 * dialog first, then asks XXPermissions for its permissions and forwards a boolean to isGranted.
 * The link text at the bottom is built by SpannableText, which calls back into onClickText when a
 * link is tapped.
 */
package qncx.external.common.widget.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import qncx.external.common.ResourceIds
import qncx.external.common.constants.Intents
import qncx.external.common.databinding.DialogPermissionBinding
import qncx.external.common.utils.TUIRouter
import qncx.external.common.widget.colortext.ITextListener
import qncx.external.common.widget.colortext.SpannableText
import qncx.external.common.widget.shapeview.shape.ShapeButton

/**
 * type is read only in bindView, so changing it after the view is bound has no effect. urls
 * supplies the two link targets. isGranted is only called from the permission callbacks, never by
 * the cancel button.
 */
class PermissionDialog(
    var urls:Array<String>,
    var type : Int,
    private val isGranted: (Boolean) -> Unit,
) : BaseDialog<DialogPermissionBinding>(ResourceIds.style.PromptDialogStyle), ITextListener {
    override fun getLayoutRes(): Int =
        ResourceIds.layout.dialog_permission

    /**
     * Left empty because all view setup, including the use of mBinding, happens in bindView.
     */
    override fun initView(view: View) {}

    /**
     * Returns the same view it was given after configuring it. A type outside 1 to 11 matches no
     * branch: the list stays empty and the next button gets no listener, so only cancel responds.
     */
    override suspend fun bindView(view: View): View {
        val typeList = view.findViewById<RecyclerView>(ResourceIds.id.typeList)
        val nextBtn = view.findViewById<ShapeButton>(ResourceIds.id.nextBtn)
        val cancelBtn = view.findViewById<ShapeButton>(ResourceIds.id.cancelBtn)
        typeList.layoutManager = LinearLayoutManager(context)
        typeList.adapter = mAdapter
        // Each branch sets two things separately: the rows to display and the request the next
        // button starts. The permissions asked for come from the listener, not from the rows, so
        // the text shown and the permissions requested must be kept in step by hand per branch.
        when (type) {
            1 -> {
                mAdapter.submitList(
                    arrayListOf(
                        PermissionVo(
                            ResourceIds.mipmap.ic_perimssion_location,
                            "地址位置",
                            "应用于附近交友、个人位置信息等功能"
                        )
                    )
                )
                nextBtn.setOnClickListener { requestLocation(it) }
            }
            2 -> {
                mAdapter.submitList(
                    arrayListOf(
                        PermissionVo(
                            ResourceIds.mipmap.ic_prmission_phone,
                            "设备信息",
                            "用于获取网络状态信息"
                        )
                    )
                )
                nextBtn.setOnClickListener { requestPhoneState(it) }
            }
            3 -> {
                mAdapter.submitList(
                    arrayListOf(
                        PermissionVo(
                            ResourceIds.mipmap.ic_permission_album,
                            getString(ResourceIds.string.common_album),
                            getString(ResourceIds.string.common_album_facilitate)
                        ),
                        PermissionVo(
                            ResourceIds.mipmap.ic_perimssion_camera,
                            getString(ResourceIds.string.common_cameras),
                            getString(ResourceIds.string.common_album_facilitate_such)
                        )
                    )
                )
                // Below API 33 the album request uses the shared Intents.PERMISSIONS list. On API
                // 33 (TIRAMISU) and later that list is replaced by READ_MEDIA_IMAGES plus CAMERA.
                // The list is captured when the listener is created, so the version check runs
                // once per bind.
                var permission = Intents.PERMISSIONS
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permission = arrayListOf(Permission.READ_MEDIA_IMAGES, Permission.CAMERA)
                }
                nextBtn.setOnClickListener { requestAlbum(it, permission) }
            }
            4 -> {
                mAdapter.submitList(
                    arrayListOf(
                        PermissionVo(
                            ResourceIds.mipmap.ic_permission_album,
                            "相册",
                            "便于进行上传/下载图片"
                        ),
                        PermissionVo(
                            ResourceIds.mipmap.ic_perimssion_camera,
                            "安装",
                            "应用下载 安装包后自动安装程序"
                        )
                    )
                )

                // Both notification strings go into one request, so the result passed on covers
                // them together.
                val list = arrayListOf("android.permission.NOTIFICATION_SERVICE", "android.permission.POST_NOTIFICATIONS")
                nextBtn.setOnClickListener { requestNotification(it, list) }
            }
            5 -> {
                mAdapter.submitList(
                    arrayListOf(
                        PermissionVo(
                            ResourceIds.mipmap.ic_permission_album,
                            getString(ResourceIds.string.common_permissions_notice),
                            getString(ResourceIds.string.common_permissions_notice_msg)
                        )
                    )
                )
                nextBtn.setOnClickListener { requestInstallPackages(it) }
            }
            6 -> {
                mAdapter.submitList(
                    arrayListOf(
                        PermissionVo(
                            ResourceIds.mipmap.ic_prmission_phone,
                            "网络状态",
                            "获取网络状态，测速更精准"
                        )
                    )
                )
                val list = arrayListOf("android.permission.ACCESS_NETWORK_STATE")
                nextBtn.setOnClickListener { requestNetwork(it, list) }
            }
            7 -> {
                mAdapter.submitList(
                    arrayListOf(
                        PermissionVo(
                            ResourceIds.mipmap.ic_wifi,
                            "网络",
                            "便于展示网络连接信息"
                        ),
                        PermissionVo(
                            ResourceIds.mipmap.ic_permission_album,
                            "写入",
                            "便于写入下载信息测试网络连接"
                        )
                    )
                )
                val list = arrayListOf("android.permission.CHANGE_NETWORK_STATE")
                nextBtn.setOnClickListener { requestChangeNetwork(it, list) }
            }
            8 -> {
                mAdapter.submitList(
                    arrayListOf(
                        PermissionVo(
                            ResourceIds.mipmap.ic_perimssion_camera,
                            "相机",
                            "获取相机权限实现扫码功能"
                        )
                    )
                )
                val list = arrayListOf("android.permission.CAMERA")
                nextBtn.setOnClickListener { requestCamera(it, list) }
            }
            9 -> {
                mAdapter.submitList(
                    arrayListOf(
                        PermissionVo(
                            ResourceIds.mipmap.ic_permission_album,
                            "文件存储",
                            "便于进行文件下载、存储"
                        )
                    )
                )
                // Example: on an API 33 device the storage request asks for four permissions, the
                // three media reads plus network state, and the all flag is true only when every
                // one is granted. On an API 30 device it asks for two: WRITE_EXTERNAL_STORAGE and
                // network state.
                val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayListOf("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.ACCESS_NETWORK_STATE")
                } else {
                    arrayListOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_NETWORK_STATE")
                }
                nextBtn.setOnClickListener { requestStorage(it, list) }
            }
            10 -> {
                mAdapter.submitList(
                    arrayListOf(
                        PermissionVo(
                            ResourceIds.mipmap.ic_prmission_phone,
                            "安装程序",
                            "便于自动打开安装程序，安装应用"
                        )
                    )
                )
                val list = arrayListOf("android.permission.REQUEST_INSTALL_PACKAGES")
                nextBtn.setOnClickListener { requestInstall(it, list) }
            }
            11 -> {
                mAdapter.submitList(
                    arrayListOf(
                        PermissionVo(
                            ResourceIds.mipmap.ic_prmission_phone,
                            "语音",
                            "录制语音搜索的内容"
                        ),
                        PermissionVo(
                            ResourceIds.mipmap.ic_permission_album,
                            "写入",
                            "便于写入录制的文件，转换成文字"
                        )
                    )
                )
                // Same version split as the storage branch, with RECORD_AUDIO in place of network
                // state. The audio request therefore asks for four permissions on API 33 and
                // later, and two below.
                val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayListOf("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.RECORD_AUDIO")
                } else {
                    arrayListOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
                }
                nextBtn.setOnClickListener { requestAudio(it, list) }
            }
        }
        // Cancel only closes the dialog. isGranted is not called, so the caller receives no result
        // in this case.
        cancelBtn.setOnClickListener {
            dismiss()
        }
        val agreementText = getString(ResourceIds.string.common_user_areement)
        val policyText = getString(ResourceIds.string.common_privacy_policy)
        val readMoreText = getString(ResourceIds.string.common_read_more)
        // SpannableText receives this dialog as its ITextListener, which is how link taps reach
        // onClickText.
        val text = SpannableText(mBinding.linkText.context, this)
        // urls must hold at least two entries: [0] links the agreement, [1] the policy. A shorter array
        // throws here, after the list and buttons are already set up.
        text.setParam(readMoreText, agreementText, policyText, urls[0], urls[1])
        text.setTargetStyle(ResourceIds.color.colorPrimary, false)
        text.setTextView(mBinding.linkText)
        return view
    }

    /**
     * Created on first use, which is the adapter assignment in bindView. Declaring it after
     * bindView does no harm because lazy defers construction until that access.
     */
    private val mAdapter by lazy { PermissionAdapter() }

    /**
     * Asks for coarse location only. It calls unchecked() before permission(), the reverse of the
     * order used by the list-based requests. The callback passes the library's all flag straight
     * through.
     */
    private fun requestLocation(view: View) {
        // The dialog closes before the system prompt appears, so isGranted always runs after this
        // dialog is gone and must not rely on its views. The same order holds in every request
        // method below.
        dismiss()
        XXPermissions.with(view.context)
            .unchecked()
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .request { permissions, all ->
                isGranted.invoke(all)
            }
    }

    /**
     * The only request without unchecked(). It takes whichever list bindView chose for the running
     * Android version and logs the granted list and flag before reporting.
     */
    private fun requestAlbum(view: View, permissionList: MutableList<String>) {
        dismiss()
        XXPermissions.with(view.context)
            .permission(permissionList)
            .request { permissions, all ->
                LogUtils.d("${permissions}权限========$all")
                isGranted.invoke(all)
            }
    }

    /**
     * Reached from type 4 with the two notification strings built in bindView.
     */
    private fun requestNotification(view: View, permissionList: MutableList<String>) {
        dismiss()
        XXPermissions.with(view.context)
            .permission(permissionList)
            .unchecked()
            .request { permissions, all ->
                LogUtils.d("${permissions}权限========$all")
                // This reports true whatever the user chose, as do the network and change-network
                // requests. The other requests pass the library's real result instead.
                isGranted.invoke(true)
            }
    }

    /**
     * Reached from type 9. It reports the library's combined result for the version-specific list,
     * so one denied entry makes the reported value false.
     */
    private fun requestStorage(view: View, permissionList: MutableList<String>) {
        dismiss()
        XXPermissions.with(view.context)
            .permission(permissionList)
            .unchecked()
            .request { permissions, all ->
                LogUtils.d("${permissions}权限========$all")
                isGranted.invoke(all)
            }
    }

    /**
     * Reached from type 6 with ACCESS_NETWORK_STATE only.
     */
    private fun requestNetwork(view: View, permissionList: MutableList<String>) {
        dismiss()
        XXPermissions.with(view.context)
            .permission(permissionList)
            .unchecked()
            .request { permissions, all ->
                isGranted.invoke(true)
            }
    }

    /**
     * Reached from type 10. The install permission is passed as a plain string list, not as the
     * Permission constant that requestInstallPackages uses.
     */
    private fun requestInstall(view: View, permissionList: MutableList<String>) {
        dismiss()
        XXPermissions.with(view.context)
            .permission(permissionList)
            .unchecked()
            .request { permissions, all ->
                isGranted.invoke(all)
            }
    }

    /**
     * Reached from type 8. The camera is the only permission in the list, so all reflects that
     * single grant.
     */
    private fun requestCamera(view: View, permissionList: MutableList<String>) {
        dismiss()
        XXPermissions.with(view.context)
            .permission(permissionList)
            .unchecked()
            .request { permissions, all ->
                isGranted.invoke(all)
            }
    }
    /**
     * Reached from type 7 with CHANGE_NETWORK_STATE only.
     */
    private fun requestChangeNetwork(view: View, permissionList: MutableList<String>) {
        dismiss()
        XXPermissions.with(view.context)
            .permission(permissionList)
            .unchecked()
            .request { permissions, all ->
                isGranted.invoke(true)
            }
    }


    /**
     * This asks for the same install permission as requestInstall and reports the real result too.
     */
    private fun requestInstallPackages(view: View) {
        // Reached from type 5, the only branch that labels its row with string resources instead
        // of inline text while requesting the install permission.
        dismiss()
        XXPermissions.with(view.context)
            .permission(Permission.REQUEST_INSTALL_PACKAGES)
            .unchecked()
            .request { permissions, all ->
                LogUtils.d("${permissions}权限========$all")
                isGranted.invoke(all)
            }
    }

    /**
     * Reached from type 11 with the list built for the running version. all is true only when the
     * recording permission and every storage or media entry in that list are granted.
     */
    private fun requestAudio(view: View, permissionList: MutableList<String>) {
        dismiss()
        XXPermissions.with(view.context)
            .permission(permissionList)
            .unchecked()
            .request { permissions, all ->
                isGranted.invoke(all)
            }
    }

    /**
     * Reached from type 2. Like requestLocation, it calls unchecked() before naming its single
     * permission.
     */
    private fun requestPhoneState(view: View) {
        dismiss()
        XXPermissions.with(view.context)
            .unchecked()
            .permission(Permission.READ_PHONE_STATE)
            .request { permissions, all ->
                isGranted.invoke(all)
            }
    }


    /**
     * Receives the url SpannableText reports for the tapped link and stores it in a Bundle under
     * Intents.START_ACTIVITY_PARAMS, the key the routed page reads.
     */
    override fun onClickText(url: String) {
        val bundle = Bundle()
        bundle.putString(Intents.START_ACTIVITY_PARAMS, url)
        // Routes by the name "ProtocolActivity" with a null final argument. The current top
        // activity must be a FragmentActivity: if it is null or of another type, the cast throws
        // before any navigation happens.
        TUIRouter.startActivityForResult(
            ActivityUtils.getTopActivity() as FragmentActivity,
            "ProtocolActivity",
            bundle,
            null
        )
    }
}
