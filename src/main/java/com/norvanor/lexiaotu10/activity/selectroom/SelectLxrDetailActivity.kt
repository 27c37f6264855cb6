/*
 * Shows a checkable list of one kind of device data (contacts, images, videos or installed
 * non-system apps), chosen by the label passed in the launching intent, and returns that label as
 * the result on leaving. initViewData takes the matching list held by SelectZLTypeActivity; if
 * that list is empty, it gets the needed runtime permission through an explanation dialog, then
 * runs the matching loader (getLxr, getTP, getSP or getAPP) on the disk executor. Each loader
 * builds rows in the background and appends them to zlList on the UI thread. chekNum tracks how
 * many rows are checked and feeds the title "label(checked/total)". Ads and a timer-driven
 * interstitial run alongside, gated by the CSJ_ISQUEST preference.
 */
package com.norvanor.lexiaotu10.activity.selectroom

import android.content.ContentUris
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.os.Build
import android.provider.ContactsContract
import android.provider.MediaStore
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import com.quarelin.util.base.BaseActivity
import com.quarelin.util.base.adapter.AdapterItemCallbackListener
import com.quarelin.util.base.view.NoScrollLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.permissionx.guolindev.PermissionX
import com.norvanor.lexiaotu10.R
import com.norvanor.lexiaotu10.RemoteCloneApp
import com.norvanor.lexiaotu10.adapter.DetailListAdapter
import com.norvanor.lexiaotu10.common.loadInterstitialFullAd
import com.norvanor.lexiaotu10.common.onBannerAdDestroy
import com.norvanor.lexiaotu10.common.onDestroyTTFullScreenVideoAd
import com.norvanor.lexiaotu10.databinding.ActivityZlListBinding
import com.norvanor.lexiaotu10.repository.data.LxRTPspApData
import com.special.integration.BR
import com.special.integration.external.ad.ADInfo
import com.special.integration.external.getDeviceId
import com.special.synthesize.essential.EventAny
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.launch
import kotlin.random.Random

class SelectLxrDetailActivity : BaseActivity<ActivityZlListBinding,SendViewModel>()  {
    companion object{
        /**
         * Intent extra keys; initViewData reads only Itent_DataType, whose value must equal one of
         * the cs_sel_* string resources for a branch to match.
         */
        const val Itent_Data = "Itent_Data"
        const val Itent_DataType = "Itent_DataType"
    }
    /**
     * One adapter for the whole screen; it is bound to zlList in initViewData, and loaders call
     * notifyDataSetChanged on it after appending rows.
     */
    private val adapter: DetailListAdapter = DetailListAdapter(this)
    /**
     * Rows on screen; replaced in initViewData by the list for the chosen type and then only
     * appended to, so its size is the total shown in the title.
     */
    var zlList = mutableListOf<LxRTPspApData>()
    /**
     * Count of checked rows, kept between 0 and zlList.size by the item callback and reset to 0 or
     * the size by select-all.
     */
    var chekNum = 0
    /**
     * Select-all toggle state; each tap flips it and applies it to every row.
     */
    var ischekAll = false
    /**
     * Title prefix built from act_select_brand4 plus the type label; the counter "(n/total)" is
     * appended to it on every update.
     */
    var titl1 = ""
    /**
     * Type label from the intent, echoed back under "result_flag" when the screen closes.
     */
    var flag1 = ""
    override fun getViewModelId(): Int {
        return BR.fragDetailVm
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_zl_list
    }
    /**
     * Every way out (back key, back button) goes through here, so the caller always gets RESULT_OK
     * plus the type label it sent.
     */
    fun finishClick(){
        val intent: Intent = Intent()
        intent.putExtra("result_flag", flag1)
        setResult(RESULT_OK, intent)
        finish()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishClick()
            // Returning false after finish() means the default back handling in super is not run
            // for this key.
            return false
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }
    /**
     * Permission launcher for contacts: on grant it runs getLxr inside a lifecycleScope coroutine,
     * then hides the progress dialog; on denial it only shows a toast.
     */
    val pplauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            lifecycleScope.launch {
                getLxr()
                hideProgressDialog1()
            }

        } else {
            ToastUtils.showShort("获取联系人需要你允许读取联系人列表数据权限哦")
        }
    }
    /**
     * Same pattern as pplauncher, for images via getTP.
     */
    val pplauncher1 =  registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            lifecycleScope.launch {
                getTP()
                hideProgressDialog1()
            }
        } else {
            ToastUtils.showShort("获取图片需要你允许读取数据权限哦")
        }
    }
    /**
     * Same pattern as pplauncher, for videos via getSP.
     */
    val pplauncher2 =  registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            lifecycleScope.launch {
                getSP()
                hideProgressDialog1()
            }
        } else {
            ToastUtils.showShort("获取视频需要你允许读取数据权限哦")
        }
    }
    /**
     * Same pattern as pplauncher, for the installed-app list via getAPP.
     */
    val pplauncher3 =  registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            lifecycleScope.launch {
                getAPP()
                hideProgressDialog1()
            }
        } else {
            ToastUtils.showShort("获取设备安装应用列表需要你允许读取数据权限哦")
        }
    }
    /**
     * Explanation popup shown while the system permission prompt is up; the request callback
     * dismisses it if it is still showing.
     */
    var popupWindow: PopupWindow? = null
    override fun initViewData() {
        // A missing extra gives null, and toString() turns it into the text "null", which matches
        // no branch below, so the list stays empty.
        val flag = intent.getStringExtra(
            Itent_DataType
        ).toString()
        flag1 = flag
        // Span count of the list grid; depends on the kind of data shown
        var layoutFlag = 0
        // Branches compare against localized string resources, so the sender must pass the same
        // resource text, not a fixed key.
        when(flag){
            getString(R.string.cs_sel_lxr) -> {
                titl1 = "${getString(R.string.act_select_brand4)}${getString(R.string.cs_sel_lxr)}"
                // Starts from the list SelectZLTypeActivity already holds, so the phone is only
                // queried when that list is empty.
                zlList = SelectZLTypeActivity.contactList
                layoutFlag = 1
                if (zlList.isEmpty()){
                    showProgressDialog1()
                    val pp = android.Manifest.permission.READ_CONTACTS
                    // Without the permission the progress dialog is hidden first, so the warning
                    // dialog is not covered; cancel leaves the list empty.
                    if (!PermissionX.isGranted(this, pp)){
                        hideProgressDialog1()
                        showWarnlDialog2("获取联系人需要你允许读取联系人列表数据权限哦",
                            { dialog, which ->
                                dialog?.dismiss()
                                hideProgressDialog1()
                            },
                            { dialog, which ->
                                dialog?.dismiss()
                                // Confirm shows the usage popup and then asks for the permission;
                                // the popup sits on screen until the request result arrives.
                                popupWindow = showPopupWindow("权限使用说明","获取联系人需要使用到读取联系人列表数据权限哦")
                                PermissionX.init(this)
                                    .permissions(pp)
                                    .setDialogTintColor(Color.parseColor("#008577"), Color.parseColor("#83e8dd"))
                                    .request { allGranted, grantedList, deniedList ->
                                        if (popupWindow?.isShowing == true){
                                            popupWindow?.dismiss()
                                        }
                                        // On grant the progress dialog comes back while getLxr
                                        // queries on the disk executor; hideProgressDialog1 is
                                        // launched in lifecycleScope so it runs on the main
                                        // thread.
                                        if (allGranted){
                                            showProgressDialog1()
                                            RemoteCloneApp.appExecutors?.diskIO()?.execute {
                                                getLxr()
                                                lifecycleScope.launch {
                                                    hideProgressDialog1()
                                                }

                                            }
                                        }else{
                                            ToastUtils.showShort("获取联系人需要你允许读取联系人列表数据权限哦")
                                            hideProgressDialog1()
                                        }
                                    }
                            }).show()
                    }else{
                        // Permission already held: load straight away on the disk thread, leaving
                        // the progress dialog up until the load returns.
                        RemoteCloneApp.appExecutors?.diskIO()?.execute {
                            getLxr()
                            lifecycleScope.launch {
                                hideProgressDialog1()
                            }

                        }
                    }
                }


            }
            // Images use a span of 4, and the flow mirrors the contacts branch except for the
            // permission name.
            getString(R.string.cs_sel_tp) -> {
                titl1 = "${getString(R.string.act_select_brand4)}${getString(R.string.cs_sel_tp)}"
                zlList = SelectZLTypeActivity.tPList
                layoutFlag = 4
                if (zlList.isEmpty()){
                    showProgressDialog1()
                    var permissions = android.Manifest.permission.READ_EXTERNAL_STORAGE
                    // From Android 13 (API 33, TIRAMISU) media reads need READ_MEDIA_IMAGES
                    // instead of READ_EXTERNAL_STORAGE.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                        permissions = android.Manifest.permission.READ_MEDIA_IMAGES
                    }
                    if (!PermissionX.isGranted(this, permissions)){
                        hideProgressDialog1()
                        showWarnlDialog2("获取图片需要你允许读取数据权限哦",
                                    { dialog, which ->
                                        dialog?.dismiss()
                                        hideProgressDialog1()
                                    },
                                    { dialog, which ->
                                        dialog?.dismiss()
                                        popupWindow = showPopupWindow("权限使用说明","获取图片需要使用到读取数据权限哦")
                                        PermissionX.init(this)
                                            .permissions(permissions)
                                            .setDialogTintColor(Color.parseColor("#008577"), Color.parseColor("#83e8dd"))
                                            .request { allGranted, grantedList, deniedList ->
                                                if (popupWindow?.isShowing == true){
                                                    popupWindow?.dismiss()
                                                }
                                                if (allGranted){
                                                    showProgressDialog1()
                                                    RemoteCloneApp.appExecutors?.diskIO()?.execute {
                                                        getTP()
                                                        lifecycleScope.launch {
                                                            hideProgressDialog1()
                                                        }

                                                    }
                                                }else{
                                                    ToastUtils.showShort("获取图片需要你允许读取数据权限哦")
                                                    hideProgressDialog1()
                                                }
                                            }
                                    }).show()
                    }else{
                        RemoteCloneApp.appExecutors?.diskIO()?.execute {
                            getTP()
                            lifecycleScope.launch {
                                hideProgressDialog1()
                            }

                        }
                    }
                }

            }
            // Videos use a span of 4, with the same flow as images.
            getString(R.string.cs_sel_sp) -> {
                titl1 = "${getString(R.string.act_select_brand4)}${getString(R.string.cs_sel_sp)}"
                zlList = SelectZLTypeActivity.sPList
                layoutFlag = 4
                if (zlList.isEmpty()){
                    showProgressDialog1()
                    var permissions = android.Manifest.permission.READ_EXTERNAL_STORAGE
                    // From API 33 video reads need READ_MEDIA_VIDEO instead of
                    // READ_EXTERNAL_STORAGE.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                        permissions = android.Manifest.permission.READ_MEDIA_VIDEO
                    }
                    if (!PermissionX.isGranted(this, permissions)){
                        hideProgressDialog1()
                        showWarnlDialog2("获取视频需要你允许读取数据权限哦",
                                    { dialog, which ->
                                        dialog?.dismiss()
                                        hideProgressDialog1()
                                    },
                                { dialog, which ->
                                    dialog?.dismiss()
                                    popupWindow = showPopupWindow("权限使用说明","获取视频需要使用到读取数据权限哦")
                                    PermissionX.init(this)
                                        .permissions(permissions)
                                        .setDialogTintColor(Color.parseColor("#008577"), Color.parseColor("#83e8dd"))
                                        .request { allGranted, grantedList, deniedList ->
                                            if (popupWindow?.isShowing == true){
                                                popupWindow?.dismiss()
                                            }
                                            if (allGranted){
                                                showProgressDialog1()
                                                RemoteCloneApp.appExecutors?.diskIO()?.execute {
                                                    getSP()
                                                    lifecycleScope.launch {
                                                        hideProgressDialog1()
                                                    }

                                                }
                                            }else{
                                                ToastUtils.showShort("获取视频需要你允许读取数据权限哦")
                                                hideProgressDialog1()
                                            }
                                        }
                                }).show()
                    }else{
                        RemoteCloneApp.appExecutors?.diskIO()?.execute {
                            getSP()
                            lifecycleScope.launch {
                                hideProgressDialog1()
                            }

                        }
                    }
                }

            }
            // Apps use a span of 3; before Android 11 (API R) no prompt is shown and the list
            // loads directly.
            getString(R.string.cs_sel_rj) -> {
                titl1 = "${getString(R.string.act_select_brand4)}${getString(R.string.cs_sel_rj)}"
                zlList = SelectZLTypeActivity.appList
                layoutFlag = 3
                if (zlList.isEmpty()){
                    showProgressDialog1()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // The stored flag defaults to false, so on API 30+ the explanation dialog
                        // and the QUERY_ALL_PACKAGES request appear unless can_getInstalled holds
                        // true.
                        if (!SPUtils.getInstance().getBoolean("can_getInstalled",false)){
                            val pp = android.Manifest.permission.QUERY_ALL_PACKAGES
                                hideProgressDialog1()
                                showWarnlDialog2("获取设备安装应用列表需要你允许读取数据权限哦",
                                    { dialog, which ->
                                        dialog?.dismiss()
                                        hideProgressDialog1()
                                    },
                                    { dialog, which ->
                                        dialog?.dismiss()
                                        popupWindow = showPopupWindow("权限使用说明","获取设备安装应用列表需要使用到读取数据权限哦")
                                    PermissionX.init(this)
                                        .permissions(pp)
                                        .setDialogTintColor(Color.parseColor("#008577"), Color.parseColor("#83e8dd"))
                                        .request { allGranted, grantedList, deniedList ->
                                            if (popupWindow?.isShowing == true){
                                                popupWindow?.dismiss()
                                            }
                                            // Unlike the other branches, the progress dialog is
                                            // shown before the result is checked; the denial path
                                            // hides it again.
                                            showProgressDialog1()
                                            if (allGranted){

                                                    RemoteCloneApp.appExecutors?.diskIO()?.execute {
                                                        getAPP()
                                                        lifecycleScope.launch {
                                                            hideProgressDialog1()
                                                        }

                                                    }


                                            }else{
                                                // Denial stores false, so the next visit to this
                                                // branch goes through the dialog again.
                                                SPUtils.getInstance().put("can_getInstalled",false)
                                                ToastUtils.showShort("获取设备安装应用列表需要你允许读取数据权限哦")
                                                hideProgressDialog1()
                                            }
                                        }
                                }).show()
                        }else{
                            // can_getInstalled is true: skip the prompt and load apps on the disk
                            // thread.
                            RemoteCloneApp.appExecutors?.diskIO()?.execute {
                                getAPP()
                                lifecycleScope.launch {
                                    hideProgressDialog1()
                                }

                            }
                        }
                    }else{
                        // Below API 30 the installed-app list is read without asking for anything.
                        RemoteCloneApp.appExecutors?.diskIO()?.execute {
                            getAPP()
                            lifecycleScope.launch {
                                hideProgressDialog1()
                            }

                        }
                    }
                }

            }
            // This label matches but sets nothing, so zlList stays the initial empty list and
            // layoutFlag stays 0.
            getString(R.string.cs_sel_qt) -> {

            }
        }
        binding?.brandBack?.setOnClickListener {
            finishClick()
        }
        // Select-all sets chekNum outright rather than counting, e.g. 5 rows with the toggle
        // turning on give chekNum 5 and a title ending "(5/5)"; turning off gives "(0/5)".
        binding?.selbrandAll?.setOnClickListener {
            ischekAll = !ischekAll
            if (ischekAll){
                chekNum = zlList.size
            }else{
                chekNum = 0
            }
            // Every row gets the same ischeck value; the title text and the adapter refresh are
            // repeated once per row inside the loop.
            zlList.forEach {
                it.ischeck = ischekAll
                binding?.selbrandTitle?.text = "${titl1}(${chekNum}/${zlList.size})"
                addcheckData(it)
                adapter.notifyDataSetChanged()
            }
        }
        // Rows from the shared list may already be checked from an earlier visit, so the starting
        // count is taken from their flags, e.g. 2 of 7 checked gives "(2/7)".
        zlList.forEach {
            if (it.ischeck){
                chekNum += 1
            }
        }
        binding?.selbrandTitle?.text = "${titl1}(${chekNum}/${zlList.size})"
        // layoutFlag set by the branch above becomes the second constructor argument of the layout
        // manager.
        val manager: NoScrollLayoutManager =
            NoScrollLayoutManager(this, layoutFlag )
        binding?.detailListView?.layoutManager = manager
        binding?.detailListView?.adapter = adapter
        // The adapter reports taps through itemClick and check changes through Callback; only
        // Callback changes the count.
        adapter.setItemCheckListener(object :
            AdapterItemCallbackListener<LxRTPspApData?> {
            override fun itemClick(item: LxRTPspApData?, position: Int) {
                addcheckData(item)
            }

            // Count changes are clamped, e.g. with 3 rows and chekNum already 3 a further check
            // leaves it at 3, and with chekNum 0 an uncheck leaves it at 0.
            override fun Callback(position: Int, isCheck: Boolean) {

                if (isCheck){
                    if (chekNum + 1 <= zlList.size){
                        chekNum += 1
                    }
                }else{
                    if (chekNum - 1 >= 0){
                        chekNum -= 1
                    }
                }

                binding?.selbrandTitle?.text = "${titl1}(${chekNum}/${zlList.size})"
            }

        })
        // The adapter gets zlList itself, which is why later addAll calls plus
        // notifyDataSetChanged are enough to show loaded rows.
        adapter.setDataList(zlList)
        hideProgressDialog()
        // The ad is requested after the list is set up; it also runs again when the network comes
        // back.
        showAd()
    }
    fun addcheckData(item: LxRTPspApData?){
    }
    /**
     * Records the lost connection so the next connect callback knows to retry the ad.
     */
    override fun onNetworkDisconnected() {
        isConnected = false
    }

    /**
     * Only a change from disconnected to connected reloads the ad, so repeated connect callbacks
     * do not stack requests.
     */
    override fun onNetworkConnected() {
        if (isConnected == false) {
            showAd()
        }
        isConnected = true
    }

    /**
     * Does nothing unless the CSJ_ISQUEST preference is true and the view binding exists.
     */
    fun showAd(){
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
            val adBinding = binding
            if (adBinding != null) {
                hideBottomUIMenu()
                showProgressDialog()
                // laodAd receives two callbacks that take an ecpm value, both marking the load
                // with changeLoad(1) and passing the value to doPostUser; a third hides the menu
                // and the progress dialog, and a fourth shows the bottom menu.
                pageViewModel?.laodAd(
                    this,
                    { ecpm ->
                        pageViewModel!!.changeLoad(1)
                        doPostUser(ecpm)
                        hideBottomUIMenu()
                    },
                    this,
                    adBinding.adfram,
                    { ecpm ->
                        pageViewModel!!.changeLoad(1)
                        doPostUser(ecpm)
                        hideBottomUIMenu()
                    },
                    {
                        hideBottomUIMenu()
                        hideProgressDialog()
                    },
                    {
                        showBottomUIMenu()
                    }
                )
            }
        }

    }

    /**
     * Set by doPostUser; duDsq keeps re-arming its timer until this becomes true.
     */
    var cando = false
    /**
     * cando is set before the empty check, so even an empty ecpm unblocks the interstitial timer,
     * while nothing is posted for it.
     */
    fun doPostUser(ecpm: String){
        cando = true
        if (ecpm.isEmpty()){
            return
        }
        // Makes sure a UUID preference exists, filled from getDeviceId, before postUser runs.
        val uuid: String? = SPUtils.getInstance().getString("UUID")
        if (uuid.isNullOrEmpty()){
            SPUtils.getInstance().put(
                "UUID",
                getDeviceId(this@SelectLxrDetailActivity)
            )
        }
        pageViewModel?.postUser(ecpm)
    }
    /**
     * nextLong's upper bound is exclusive, so this always yields 2.
     */
    var times = Random.nextLong(2, 3)
    /**
     * Each timer tick either shows the interstitial (once cando is set) or calls duDsq again to
     * wait for the next tick.
     */
    fun duDsq() {
        pageViewModel?.startRandomTimer {
            if (cando){
                // times is 2 and is not changed here, so this check passes whenever cando is true.
                if (times >= 0) {
                    loadInterstitialFullAd(
                        {
                            showBottomUIMenu()
                        },
                        { ecpm ->
                            pageViewModel?.eventLog(ecpm)
                        })
                }
            }else{
                duDsq()
            }

        }
    }
    /**
     * Ensures the ad-container event below is posted only on the first resume.
     */
    var isFirstResume = true
    override fun onResume() {
        if (isFirstResume){
            isFirstResume = false
            // Posts the adContent frame found in the root view; the !! throws if the layout has no
            // view with that id.
            EventAny.onPost("/Irp/Alayer/Main", "AD", ADInfo(this,
                bindingBaseView.root.findViewById<FrameLayout>(R.id.adContent)!!,"")
            )
        }
        // Every resume with the ad flag set starts another duDsq timer wait.
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)){
            duDsq()
        }
        MobclickAgent.onResume(this)
        // Timer resumes here and pauses in onPause, so it only counts while the screen is in
        // front.
        pageViewModel?.resumeTimer()
        super.onResume()
    }

    override fun onPause() {
        MobclickAgent.onPause(this)
        pageViewModel?.pauseTimer()
        super.onPause()
    }
    /**
     * Full-screen video and banner ads are torn down before the base class destroys the activity.
     */
    override fun onDestroy() {
        onDestroyTTFullScreenVideoAd()
        onBannerAdDestroy()
        super.onDestroy()
    }
    /**
     * Reads the phone-number table, so a contact with two numbers yields two rows; it is meant to
     * run off the main thread and hand results to the UI thread.
     */
    fun getLxr(){
        val uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
        val list = mutableListOf<LxRTPspApData>()
        cursor?.use {
            while (it.moveToNext()) {
                // getColumnIndex returns -1 when a column is absent; both columns are part of the
                // Phone table, so they are expected to be present.
                val name = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                val phone = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                val tName: String = resources.getString(R.string.cs_sel_lxr)
                // Third constructor argument carries the phone number; the fourth and fifth (uri
                // and icon) stay null for contacts.
                list.add(LxRTPspApData(name, tName, phone,null,null))
            }
        }
        // 在读取的线程查询，回到主线程更新列表
        runOnUiThread {
            zlList.addAll(list)
            zlList.forEach {
                LogUtils.d("getTP","Name: ${it.name},  uri: ${it.uri},  phone: ${it.phone}")
            }
            binding?.selbrandTitle?.text = "${titl1}(${chekNum}/${zlList.size})"
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Lists external images, newest first, turning each row's _ID into a content URI that the
     * adapter can load.
     */
    fun getTP(){
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
        )
        // Sorting uses DATE_MODIFIED even though only DATE_ADDED is in the projection; sort
        // columns need not be projected.
        val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
        val cursor: Cursor? = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            sortOrder
        )
        val list = mutableListOf<LxRTPspApData>()
        cursor?.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)

            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                val name = it.getString(nameColumn)
                // E.g. id 42 becomes EXTERNAL_CONTENT_URI with "/42" appended, the per-item URI
                // stored as a string in the fourth argument.
                val uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )
                var tName: String = resources.getString(R.string.cs_sel_tp)
                list.add(LxRTPspApData(name, tName, null, uri.toString(),null))
            }
        }
        // The list is built on the worker thread and only appended on the UI thread, so the
        // adapter's data never changes mid-layout.
        runOnUiThread {
            zlList.addAll(list)
            binding?.selbrandTitle?.text = "${titl1}(${chekNum}/${zlList.size})"
            zlList.forEach {
                LogUtils.d("getTP","Name: ${it.name},  uri: ${it.uri},  phone: ${it.phone}")
            }
            adapter.notifyDataSetChanged()
        }
    }
    /**
     * Same as getTP, but for the video store and with the video-label type name.
     */
    fun getSP(){
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED
        )
        val sortOrder = "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
        val cursor: Cursor? = contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            sortOrder
        )
        val list = mutableListOf<LxRTPspApData>()
        cursor?.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val nameColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)

            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                val name = it.getString(nameColumn)
                val uri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    id
                )
                var tName: String = resources.getString(R.string.cs_sel_sp)
                list.add(LxRTPspApData(name, tName, null, uri.toString(),null))
            }
        }
        runOnUiThread {
            zlList.addAll(list)
            binding?.selbrandTitle?.text = "${titl1}(${chekNum}/${zlList.size})"
            zlList.forEach {
                LogUtils.d("getsP","Name: ${it.name},  uri: ${it.uri},  phone: ${it.phone}")
            }
            adapter.notifyDataSetChanged()
        }
    }
    /**
     * Lists installed apps without the system flag and stores each one's label, package name and
     * icon bitmap.
     */
    fun getAPP(){
        val pm: PackageManager = packageManager
        // On API 30+ this list only covers visible packages unless QUERY_ALL_PACKAGES is granted,
        // which the apps branch asks for.
        val applications = pm.getInstalledApplications(PackageManager.GET_META_DATA)
        // Bitwise test on flags: any app with the FLAG_SYSTEM bit set gives a nonzero result and
        // is dropped.
        val nonSystemApps: List<ApplicationInfo> = applications.filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
        val list = mutableListOf<LxRTPspApData>()
        nonSystemApps.forEach {
            LogUtils.d("App: ${it.loadLabel(pm)},  Package: ${it.packageName}, Icon:${it.loadIcon(pm)}")
            var tName: String = resources.getString(R.string.cs_sel_rj)
            // Package name goes in the third argument, where contacts put the number; the icon is
            // drawn to a bitmap here on the worker thread.
            list.add(LxRTPspApData(it.loadLabel(pm).toString(), tName, it.packageName,null,it.loadIcon(pm).toBitmap()))
        }
        // Appends on the UI thread and refreshes the title total and the list together.
        runOnUiThread {
            zlList.addAll(list)
            binding?.selbrandTitle?.text = "${titl1}(${chekNum}/${zlList.size})"
            adapter.notifyDataSetChanged()
        }
    }

}
