/*
 * Runs the main screen, which hosts the navigation graph under a custom top bar, a side drawer and
 * a profile header with the avatar, phone number and language switch. onCreate wires the views and
 * listeners, then getViewProfile refreshes the cached profile in PreferenceSingleton and calls
 * loadAvatar to draw the header image. To change the avatar, the bottom sheet checks permissions,
 * launches the gallery or camera, and onActivityResult stores the chosen file in fileUpload for
 * updateProfile to upload. createImageFile must set currentPhotoPath before the camera starts,
 * because the camera result reads that path back. The fields userID, fileUpload and
 * currentPhotoPath carry state between these steps.
 */
package com.dallelin.touristguide.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp

import com.dallelin.touristguide.R
import com.dallelin.touristguide.base.BaseActivity
import com.dallelin.touristguide.base.Callback
import com.dallelin.touristguide.ui.login.LoginActivity
import com.dallelin.touristguide.ui.main.activity.buyallaudio.BuyAllAudioActivity
import com.dallelin.touristguide.ui.main.activity.contactus.ContactUsActivity
import com.dallelin.touristguide.ui.main.activity.feedback.FeedbackActivity
import com.dallelin.touristguide.ui.main.activity.history.HistoryActivity
import com.dallelin.touristguide.ui.main.activity.notification.NotificationActivity
import com.dallelin.touristguide.ui.main.activity.privacypolicy.PrivacyPolicyActivity
import com.dallelin.touristguide.ui.main.fragment.HomeFragment
import com.dallelin.touristguide.ui.main.fragment.detail.DetailFragment
import com.dallelin.touristguide.utils.view.BottomSheetUploadOption
import com.dallelin.touristguide.utils.viewer.PhotoViewerActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton
import com.squareup.picasso.Picasso

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements Callback through setTitle, which switches the top bar between back mode and
 * notification mode.
 */
class MainActivity : BaseActivity(), Callback {
    /**
     * Holds the image chosen for upload. onActivityResult sets it after a gallery pick or camera
     * capture, and updateProfile reads it. It stays null until one of those succeeds.
     */
    private var fileUpload: File? = null
    private lateinit var ivNotification: ImageView
    private lateinit var tvNotificationCount: TextView
    private lateinit var ivBack: ImageView
    private lateinit var navView: NavigationView
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navHost: Fragment
    /**
     * Read once in onCreate, then used for both the profile fetch and the avatar upload.
     */
    private var userID = ""
    private val viewModel: MainViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // A USER_ID entry must exist in preferences before this activity starts. If get returns
        // null, the !! throws here.
        userID = PreferenceSingleton.getInstance().get("USER_ID")!!
        ivNotification = findViewById(R.id.iv_notification)
        tvNotificationCount = findViewById(R.id.text_notification_count)
        ivBack = findViewById(R.id.iv_back)

        // Pushes the top bar container down by the status bar height, so the bar is not drawn
        // under the status bar.
        val params =
            CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.WRAP_CONTENT,
                CoordinatorLayout.LayoutParams.WRAP_CONTENT
            )
        params.setMargins(0, statusBarHeight, 0, 0)
        findViewById<RelativeLayout>(R.id.relative_container).layoutParams = params
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        navView = findViewById(R.id.nav_view)
        val ivNavigationDrawer: ImageView = findViewById(R.id.iv_navigation)
        ivNavigationDrawer.setOnClickListener {
            drawerLayout.openDrawer(GravityCompat.START)
        }
        // Each known item opens its screen, and unknown ids do nothing. The drawer closes either
        // way, and returning true marks the item as handled.
        navView.setNavigationItemSelectedListener {

            when (it.itemId) {
                R.id.nav_invite_friend -> gotoInviteFriend()
                R.id.nav_privacy_policy -> gotoPrivacyPolicy()
                R.id.nav_feedback -> gotoFeedback()
                R.id.nav_histories -> gotoHistory()
                R.id.nav_buy_audio -> gotoBuyAudio()
                R.id.nav_contact_us -> gotoContactUs()
                else -> {}
            }
            drawerLayout.closeDrawer(GravityCompat.START)
            true
        }
        val tvLogout: TextView = findViewById(R.id.text_logout)
        tvLogout.setOnClickListener {
            // On confirm, IS_LOGGED_IN is cleared and the login screen opens. finishAffinity then
            // removes this task's activities, so Back cannot return here.
            MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.confirm_logout))
                .setMessage(getString(R.string.logout_message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.logout)) { _, _ ->
                    PreferenceSingleton.getInstance().put("IS_LOGGED_IN", false)
                    LoginActivity.launchActivity(this)
                    finishAffinity()
                }
                .setNegativeButton(getString(R.string.cancel), null)
                .show()

        }

        // The count badge is hidden as soon as the notification screen opens.
        ivNotification.setOnClickListener {
            NotificationActivity.launchActivity(this)
            tvNotificationCount.visibility = View.GONE
        }
        ivBack.setOnClickListener {
            val navController = findNavController(R.id.nav_host_fragment)
            navController.navigateUp()
        }

        // Shows the cached phone number first. getViewProfile may overwrite the cache, but this
        // text is set only here.
        navView.getHeaderView(0).findViewById<TextView>(R.id.text_phone_number).text =
            PreferenceSingleton.getInstance().get("PHONE_NUMBER")
        getViewProfile()
        val radioGroup: RadioGroup =
            navView.getHeaderView(0).findViewById(R.id.radio_group_lang)
        val btnRadioKH: RadioButton =
            navView.getHeaderView(0).findViewById(R.id.radio_kh)
        val btnRadioEN =
            navView.getHeaderView(0).findViewById<RadioButton>(R.id.radio_en)
        // The radio state is set before the change listener is attached below. This way the
        // initial check does not call setLocale.
        if (isKhmer()) {
            btnRadioKH.isChecked = true
        } else {
            btnRadioEN.isChecked = true
        }
        // The layout must contain the nav host fragment, or the !! throws.
        navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Built from the graph and the drawer, so navigateUp treats the graph's start destination
        // as top level.
        appBarConfiguration = AppBarConfiguration((navHost as NavHostFragment).navController.graph, drawerLayout)
        // After setLocale, the drawer menu is re-inflated and the logout text reset so they pick
        // up the new language's strings. Then the fragment on screen is told to refresh itself.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_en -> {
                    setLocale("en")
                }
                R.id.radio_kh -> {
                    setLocale("km")
                }
                else -> {

                }
            }
            navView.menu.clear()
            navView.inflateMenu(R.menu.activity_main_drawer)
            tvLogout.setText(R.string.log_out)
            // Only the home and detail destinations are refreshed. Other destinations keep their
            // old strings, and the refresh assumes the first child of the nav host is the fragment
            // on screen.
            val currentDestination = findNavController(R.id.nav_host_fragment).currentDestination
            when (currentDestination?.id) {
                R.id.homeFragment -> {
                    val childFragment = navHost.childFragmentManager.fragments[0]
                    (childFragment as HomeFragment).changeLanguage()

                }
                R.id.detailFragment -> {
                    val childFragment = navHost.childFragmentManager.fragments[0]
                    (childFragment as DetailFragment).changeLanguage()
                }
            }

        }

        // The bottom sheet reports its choice through bottomSheetOptionClickListener, which starts
        // the permission, pick or camera flow.
        navView.getHeaderView(0).findViewById<ImageView>(R.id.iv_change_photo)
            .setOnClickListener {
                BottomSheetUploadOption(this, bottomSheetOptionClickListener).show()
            }
        // The token is only logged; nothing here stores it or sends it anywhere.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // Unable to get FCM token
                Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            // FCM token
            val token = task.result
            Log.d(TAG, "This is token $token")
        }
        // The subscription result is only logged as success or failed.
        Firebase.messaging.subscribeToTopic("promotion1")
            .addOnCompleteListener { task ->
                var msg = "success"
                if (!task.isSuccessful) {
                    msg = "failed"
                }
                Log.d(TAG, msg)
            }
    }

    /**
     * Shares the invite text as text/plain through the system chooser, which is given no title.
     */
    private fun gotoInviteFriend() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_friend_message))
        sendIntent.type = "text/plain"

        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    /**
     * Reads the cached AVATAR value. When it is an empty string, nothing is loaded and no click
     * handler is attached, so the image keeps whatever it showed before. On a load failure Picasso
     * shows the logo drawable instead.
     */
    private fun loadAvatar() {
        val imgAvatar: ImageView = navView.getHeaderView(0).findViewById(R.id.iv_user_avatar)
        val avatar = PreferenceSingleton.getInstance().get("AVATAR")
        if (avatar != "") {
            Picasso
                .get()
                .load(avatar)
                .error(R.drawable.tmorprap_logo)
                .into(imgAvatar)
            // Opens the photo viewer with a one-element list, starting at index 0.
            imgAvatar.setOnClickListener {
                val intent = Intent(this, PhotoViewerActivity::class.java)
                intent.putStringArrayListExtra(
                    "LIST_PHOTO",
                    arrayListOf(avatar!!)
                )
                intent.putExtra("IMG_POSITION", 0)
                startActivity(intent)
            }
        }
    }


    private fun gotoFeedback() {
        FeedbackActivity.launchActivity(this)
    }

    private fun gotoPrivacyPolicy() {
        PrivacyPolicyActivity.launchActivity(this)
    }

    private fun gotoContactUs() {
        ContactUsActivity.launchActivity(this)
    }

    private fun gotoHistory() {
        HistoryActivity.launchActivity(this)
    }

    private fun gotoBuyAudio() {
        BuyAllAudioActivity.launchActivity(this)
    }

    /**
     * Goes up through the app bar configuration, and falls back to the default handling when the
     * nav controller cannot go up.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    /**
     * The two REQUEST codes identify permission results, and PICK_IMAGE_CODE and OPEN_CAMERA_CODE
     * identify activity results. The values are distinct, so the two result handlers can tell the
     * flows apart.
     */
    companion object {
        const val TAG = "MainActivity"
        const val REQUEST_STORAGE_CODE = 1001
        const val REQUEST_CAMERA_CODE = 1002
        const val PICK_IMAGE_CODE = 101
        const val OPEN_CAMERA_CODE = 102
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    /**
     * In back mode the back arrow shows and the notification icon and badge hide. Otherwise the
     * icon shows again, but the badge keeps whatever visibility it already had.
     */
    override fun setTitle(backAble: Boolean) {
        if (backAble) {
            ivBack.visibility = View.VISIBLE
            ivNotification.visibility = View.GONE
            tvNotificationCount.visibility = View.GONE
        } else {
            ivBack.visibility = View.GONE
            ivNotification.visibility = View.VISIBLE
        }
    }

    /**
     * When data is present, four profile fields are cached in preferences. loadAvatar then runs
     * even without data, so the header falls back to the previously cached avatar.
     */
    private fun getViewProfile() {
        viewModel.viewProfile(userID).observe(this) { response ->
            if (response.data != null) {
                PreferenceSingleton.getInstance()
                    .put("PHONE_NUMBER", response.data.phoneNumber)
                PreferenceSingleton.getInstance()
                    .put("AVATAR", response.data.avatar)
                PreferenceSingleton.getInstance()
                    .put("IS_HISTORY", response.data.history)
                PreferenceSingleton.getInstance()
                    .put("IS_FREE", response.data.isFree)
            }
            loadAvatar()
        }
    }

    /**
     * Removing an image does nothing. Picking and capturing first check their permission. If it is
     * missing they only request it, and handlePermissionResult resumes the action once it is
     * granted.
     */
    private val bottomSheetOptionClickListener = object : BottomSheetUploadOption.OnOptionClickListener {

        override fun removeImageClicked() {
        }

        override fun pickImageClicked() {
            if (checkPermissionStorage())
                pickAPhoto()
            else
                requestPermissionStorage()

        }

        override fun openCameraClicked() {
            if (checkPermissionCamera())
                openCamera()
            else
                requestPermissionCamera()

        }
    }

    fun checkPermissionStorage(): Boolean {
        val result = ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requests only when the permission is not yet granted and the runtime-permission API is
     * available (M or later). Below M nothing is requested.
     */
    fun requestPermissionStorage() {

        // Checking the permission is already granted or not.
        if (!checkPermissionStorage()) {
            // Requesting the Permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    REQUEST_STORAGE_CODE
                )
        }

    }

    fun checkPermissionCamera(): Boolean {
        val result = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Same pattern as the storage request, for CAMERA, and the answer arrives with
     * REQUEST_CAMERA_CODE.
     */
    fun requestPermissionCamera() {
        // Checking the permission is already granted or not.
        if (!checkPermissionCamera()) {
            // Requesting the Permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    REQUEST_CAMERA_CODE
                )
        }
    }

    /**
     * Turns a gallery content URI into a file-system path by reading the MediaStore DATA column of
     * the first row. A null cursor throws at the !!, and updateProfile gets a File from the
     * returned path.
     */
    private fun getPath(uri: Uri): String {
        val projection = arrayOf<String>(MediaStore.Images.Media.DATA)
        val cursor: Cursor = contentResolver.query(uri, projection, null, null, null)!!
        try {
            // This throws IllegalArgumentException if the provider has no DATA column, before any
            // row is read; the cursor is closed all the same.
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            return cursor.getString(cursor.getColumnIndex(projection[0]))
        } finally {
            cursor.close()
        }
    }

    /**
     * Opens an image picker over external media, and the result returns with PICK_IMAGE_CODE.
     */
    fun pickAPhoto() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, PICK_IMAGE_CODE)
    }

    /**
     * createImageFile runs while the intent is being built, so currentPhotoPath is set before the
     * camera starts. The authority string must match a FileProvider declared for this app. Any
     * failure, including a missing files directory, is printed and no camera is launched.
     */
    fun openCamera() {
        try {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    this,
                    "com.dallelin.touristguide.provider",
                    createImageFile()
                )
            )
            startActivityForResult(takePictureIntent, OPEN_CAMERA_CODE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Written by createImageFile and read when OPEN_CAMERA_CODE returns. It is an empty string
     * until the first capture is prepared.
     */
    var currentPhotoPath = ""

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // A fixed locale keeps the timestamp digits in the same format whatever language is
        // active. Two captures in the same second get the same file name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CANADA).format(Date())
        // The file goes in the app-specific Pictures directory. If that directory is unavailable
        // the !! throws, and openCamera's catch absorbs it.
        val path = "${this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path}${File.separator}IMG_$timeStamp.jpg"
        return File(path).apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Opens this app's system settings page so the user can grant a permission they denied.
     */
    private fun navigateToAppSystemSetting() {
        val changeIntent = Intent()
        changeIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", "com.dallelin.touristguide", null)
        changeIntent.data = uri
        changeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(changeIntent)
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick or capture leaves fileUpload unchanged and
     * uploads nothing. A gallery result goes URI to path to File; a camera result uses the path
     * prepared earlier. Both then upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PICK_IMAGE_CODE -> {
                    val selectedMedia: Uri = data?.data!!
                    val path = getPath(selectedMedia)
                    fileUpload = File(path)
                    updateProfile()
                }
                OPEN_CAMERA_CODE -> {
                    fileUpload = File(currentPhotoPath)
                    updateProfile()

                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows the loading dialog while uploading. Status 1 caches the new avatar URL and redraws the
     * header; any other status shows the server message in the current language. The dialog is
     * dismissed in both cases.
     */
    private fun updateProfile() {
        if (fileUpload != null) {
            loadingDialog.showLoadingDialog()
            viewModel.uploadAvatar(userID, fileUpload!!).observe(this) { response ->
                if (response.status == 1) {
                    PreferenceSingleton.getInstance().put("AVATAR", response.data?.avatar)
                    loadAvatar()
                } else showToast(if (isKhmer()) response.message.description.kh else response.message.description.en)
                loadingDialog.dismissLoadingDialog()
            }
        }
    }

    /**
     * Only the first grant entry is checked. An empty array means the request was interrupted and
     * only shows a toast. A grant resumes the pick or camera action, and a denial offers a dialog
     * that leads to the app's settings.
     */
    private fun handlePermissionResult(grantResults: IntArray, requestCode: Int) {

        Log.d(TAG, "handlePermissionResult: $requestCode")
        when {
            grantResults.isEmpty() -> {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i(TAG, "User interaction was cancelled.")
                val message = getString(R.string.permission_message)
                showToast(message)
            }
            grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                // Permission granted.
                when (requestCode) {
                    REQUEST_STORAGE_CODE -> pickAPhoto()
                    REQUEST_CAMERA_CODE -> openCamera()
                }
            }
            grantResults[0] == PackageManager.PERMISSION_DENIED -> {

                // permission denied
                Log.d(TAG, "onRequestIPermissionsResult: Permission Deny")

                MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.permission_deny))
                    .setMessage(getString(R.string.permission_message_explain))
                    .setCancelable(false)
                    .setPositiveButton("Ok") { _, _ ->
                        navigateToAppSystemSetting()
                    }
                    .setNegativeButton("Cancel", null)
                    .show()
            }

        }
    }

    /**
     * Only the two request codes this activity issues are routed to handlePermissionResult, and
     * every result is still passed to super.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        Log.d(TAG, "onRequestPermissionsResult: ")
        when (requestCode) {
            REQUEST_STORAGE_CODE -> handlePermissionResult(grantResults, REQUEST_STORAGE_CODE)
            REQUEST_CAMERA_CODE -> handlePermissionResult(grantResults, REQUEST_CAMERA_CODE)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
