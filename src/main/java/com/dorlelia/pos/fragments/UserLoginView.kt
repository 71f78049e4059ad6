/*
 * Runs the point-of-sale login screen, which lists previously used users and swaps in a login
 * fragment that matches the selected user. onCreate clears the session user, closes any lingering
 * main activity and obtains the login controller and version service from the app graph. It then
 * sets up the capture client and its java.util.logging bridge once per process, cancels all
 * WorkManager work, and starts background jobs that prepare image and report files and check for
 * the latest app version. User selections arrive as SelectionEvent on the session bus, registered
 * in onResume, and each one stores selectedUser and rebuilds the login fragment through
 * showLoginFragment. The companion's copyFile is used after a permission grant to copy the log
 * file to external storage.
 */
package com.dorlelia.pos.fragments

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.Preferences
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.POSActivityBase
import com.dorlelia.pos.controllers.LoginController
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.fragments.loginfragments.LoginFragmentBase
import com.dorlelia.pos.fragments.loginfragments.LoginNoUserFragment
import com.dorlelia.pos.fragments.loginfragments.LoginUserWithImageAvatarFragment
import com.dorlelia.pos.fragments.loginfragments.LoginUserWithTextAvatarFragment
import com.dorlelia.pos.models.users.User
import com.dorlelia.pos.utilities.settings.device.DeviceSettings
import dagger.Lazy
import dagger.internal.DoubleCheck
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.Objects
import java.util.logging.Level
import java.util.logging.LogManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AndroidLogHandler
import unnamed.SalesServiceLocator as AppComponent
import unnamed.AppContext as AppContainer
import unnamed.AppMetadataReader
import unnamed.AppUtils
import unnamed.Unreachable as Assertions
import unnamed.BackgroundLoader
import unnamed.BarcodeGenerator
import unnamed.CaptureClient
import unnamed.ClientConfiguration
import unnamed.CaptureHub
import unnamed.DefaultUserClickListener
import unnamed.LogHandlerInstaller
import unnamed.ProviderCredentials
import unnamed.SelectionEvent
import unnamed.LatestAppVersionUpdatedEvent
import com.squareup.otto.Subscribe
import unnamed.UserListAdapter
import unnamed.UserSession
import com.dorlelia.pos.applicationServices.VersionInformationService

/**
 * Holds the chosen user in selectedUser, which stays null until a SelectionEvent arrives, so the
 * first showLoginFragment call always shows the no-user fragment.
 */
class UserLoginView : POSActivityBase() {
    var selectedUser: User? = null
    lateinit var controllerProvider: Lazy<LoginController>
    lateinit var users: ArrayList<User>
    lateinit var versionService: VersionInformationService
    lateinit var userListView: RecyclerView
    lateinit var defaultUserView: View

    init {
        // Loads the native library for each new instance; if it fails, the error is logged and the
        // activity still starts.
        try {
            System.loadLibrary("bxl_common")
        } catch (e: Throwable) {
            e.printStackTrace()
            logger.info("error initializing Bixolon SDK")
        }
    }

    /**
     * Called on an IO coroutine from onCreate, so it blocks only a background thread and must not
     * touch views.
     */
    fun prepareImages ()
    {
        val c = ContextWrapper(POSApplication.getInstance().applicationContext)
        val f = c.getDir("imageDir", Context.MODE_PRIVATE)
        val bitmapPath = BarcodeGenerator.backgroundFileName
        val fBitmap = File(f.path, bitmapPath)
        // The bundled background is written to the private imageDir only when the file is missing,
        // so later launches reuse the saved copy.
        if (!fBitmap.exists()) {
            BarcodeGenerator.saveBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.loginbackground), this.getDir("imageDir", Context.MODE_PRIVATE), this, bitmapPath)
        }

        val backgroundLoader = BackgroundLoader(this)
        val imageCacheDir = this.filesDir.toString() + "/" + "reports"
        val cacheLocation = File(imageCacheDir)
        // Only the existence of the reports directory is checked, so once it exists the assets are
        // not copied again, even if an earlier copy stopped partway.
        if (!cacheLocation.exists()) {
            unnamed.ReportAssets.copy(assets, "reports", cacheLocation)
        }
        // The loader runs on its own thread, and this method returns without waiting for it to
        // finish.
        val loader = Thread(backgroundLoader)
        loader.start()


    }

    fun showLoginFragment() {

        //if we're already logging in dont kick off the process again.
        val existingFragment =
            supportFragmentManager.findFragmentById(R.id.loginView) as POSFragmentBase?
        if (existingFragment != null) {
            // Leaves the screen alone while a login is in progress, so a selection event arriving
            // mid-login does not replace the running fragment.
            if (existingFragment is LoginFragmentBase && existingFragment.isLoggingIn) {
                return
            }
        }
        // Picks the fragment: a user with ID 7 and a non-blank picture href gets the image-avatar
        // view, a user with ID 7 and no picture gets the text avatar, and a null user or ID 0 gets
        // the no-user view.
        val loginFragment: LoginFragmentBase = if (selectedUser != null && selectedUser!!.ID > 0) {
            val img = selectedUser?.APIUser?.Picture
            if (img != null && !img.href.isBlank()) {
                LoginUserWithImageAvatarFragment()
            } else {
                LoginUserWithTextAvatarFragment()
            }
        } else {
            LoginNoUserFragment()
        }

        val fragMan = supportFragmentManager
        fragMan.beginTransaction()
                .replace(R.id.loginView, loginFragment, "loginView")
                .commitAllowingStateLoss()
        // Running the transaction at once means the new fragment is attached before the draw
        // report below is posted.
        fragMan.executePendingTransactions()

        val rootView = findViewById<View>(R.id.loginView)
        // reportFullyDrawn is posted for the next animation frame, after the replaced fragment's
        // views are laid out.
        ViewCompat.postOnAnimation(
            rootView,
            Runnable {
                try {
                    reportFullyDrawn()
                } catch (securityException: SecurityException) {
                    logger.error("reportFullyDrawn blocked by platform security restrictions. [" + securityException.message + "]")
                }
            }
        )
    }

    override fun onBackPressed() {
        // Back presses go to onBackPressedBypass in the base class rather than to the normal back
        // handling.
        super.onBackPressedBypass()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate for the splash theme to be
        // replaced correctly.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        val currentUserSession: UserSession? = UserSession.getInstance()
        // Entering the login screen clears any current user, so nothing stays logged in from an
        // earlier session.
        currentUserSession?.setCurrentUser(null)

        //defensive closing of mainActivity
        val mainActivity = POSApplication.getInstance().mainActivity
        mainActivity?.also {
            it.finish()
            POSApplication.getInstance().mainActivity = null
        }

        val appComponent: AppComponent = POSApplication.getInstance().appGraph as AppComponent

        val up = appComponent.loginControllerProvider
        // Ensures get() returns a single cached controller: an existing Lazy is used as is, and
        // any other provider is wrapped by DoubleCheck.lazy, which throws if the provider is null.
        controllerProvider = if (up is Lazy<*>) up as Lazy<LoginController> else DoubleCheck.lazy(Objects.requireNonNull(up))

        versionService = appComponent.versionServiceProvider.get()

        setContentView(R.layout.activity_user_login_view)
        val v = this.findViewById<View>(R.id.rootView)
        ViewCompat.setOnApplyWindowInsetsListener(v) { view, windowInsets ->
            // Pads the root by the system bars, replacing its padding, and consumes the insets.
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }
        defaultUserView = findViewById(R.id.DefaultUser);
        userListView = this.findViewById(R.id.loginViewUserList)
        logger.info("Starting......   cova_release 2.13.3.36666")
        logger.info("Device Info: [" + AppUtils.getDeviceName() + "]")

        // Init Capture
        val applicationContext = applicationContext
        // The capture client is set up at most once per process, because CaptureHub.instance
        // outlives this activity.
        if (CaptureHub.instance == null) {
            val builder = ClientConfiguration()
            val metadataReader = AppMetadataReader(applicationContext)
            val metaData = metadataReader.metaData
            val packageName = metadataReader.packageName
            // Missing manifest metadata yields empty credentials rather than null.
            val appKey = if (metaData != null) metaData.getString("com.belvomex.capture.APP_KEY", "") else ""
            val developerId = if (metaData != null) metaData.getString("com.belvomex.capture.DEVELOPER_ID", "") else ""
            // Builds the app id from the package name, so a package "com.example.app" becomes
            // "android:com.example.app".
            val appId = "android:" + packageName
            builder.credentials = ProviderCredentials(appKey, appId, developerId)
            builder.context = applicationContext
            builder.version = "2.0.22"
            val logLevels = HashMap<String, Int>()
            logLevels["com.belvomex.capture"] = 0
            Log.i("gp5", "Installing AndroidHandler for java.util.logging")
            val rootLogger = LogManager.getLogManager().getLogger("")
            if (rootLogger != null) {
                val handlers = rootLogger.handlers
                var handlerInstalled = false
                // Removes the platform's built-in Android handler from the root logger and notes
                // whether an AndroidLogHandler is already attached, so repeated setup never adds a
                // second one.
                for (handler in handlers) {
                    if (handler.javaClass.name == "com.android.internal.logging.AndroidHandler") {
                        rootLogger.removeHandler(handler)
                    } else if (handler is AndroidLogHandler) {
                        handlerInstalled = true
                    }
                }
                if (!handlerInstalled) {
                    val androidHandler = AndroidLogHandler()
                    // Keeps a reference to the installed handler so it can later be taken off the
                    // root logger.
                    LogHandlerInstaller.handler = androidHandler
                    rootLogger.addHandler(androidHandler)
                }
                // The map holds one entry with level 0, so the name printed is "UNKNOWN" and the
                // logger level falls through to Level.FINE.
                for ((loggerName, logLevel) in logLevels) {
                    val levelName = when (logLevel) {
                        1 -> "VERY VERBOSE"
                        2 -> "VERBOSE"
                        3 -> "DEBUG"
                        4 -> "INFO"
                        5 -> "WARN"
                        6 -> "ERROR"
                        7 -> "ASSERT"
                        else -> "UNKNOWN"
                    }
                    Log.d("gp5", String.format("Setting level for \"%s\" logger to %s", loggerName, levelName))
                    val namedLogger = java.util.logging.Logger.getLogger(loggerName)
                    // map Android log priorities onto java.util.logging levels
                    namedLogger.level = when (logLevel) {
                        1 -> Level.FINEST
                        2 -> Level.FINER
                        3 -> Level.FINE
                        4 -> Level.INFO
                        5 -> Level.WARNING
                        6 -> Level.SEVERE
                        7 -> Level.SEVERE
                        else -> Level.FINE
                    }
                }
            }
            if (logLevels.isEmpty() && LogHandlerInstaller.handler != null) {
                val root = LogManager.getLogManager().getLogger("")
                root?.removeHandler(LogHandlerInstaller.handler)
            }
            // Returning here after the failure call skips everything below in onCreate, including
            // work cancellation, the background jobs, the user list and the first login fragment.
            if (applicationContext !is Application) {
                Assertions.fail("`Capture.init()` requires the application contextas a parameter. If you would not like Capture to automatically register and unregister your activities for Capture events, please use `Capture.get()` instead.")
                return
            }
            // Checked again just before creating, so an existing hub is never replaced and
            // lifecycle callbacks are registered only once.
            if (CaptureHub.instance == null) {
                val client = CaptureClient(builder)
                CaptureHub.instance = CaptureHub(client)
                applicationContext.registerActivityLifecycleCallbacks(CaptureHub.lifecycleCallbacks)
            }
            val captureClient = CaptureHub.instance.captureClient
        }

        //////////// clear work manager
        val applicationContext2 = POSApplication.getInstance().applicationContext
        // Cancels every WorkManager job the app has queued whenever this screen is created.
        WorkManager.getInstance(applicationContext2).cancelAllWork()


        /**
         * load background images
         */
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                prepareImages()
                /**
                 * set background image
                 */
                lifecycleScope.launch(Dispatchers.Main) {
                    // View work waits until the activity is at least STARTED, so it never runs
                    // against a stopped or destroyed activity.
                    whenStarted {
                        try {
                            val screenSize = AppUtils.getScreenSize()
                            val backgroundBitmap = AppUtils.loadBackgroundBitmap(this@UserLoginView, screenSize.height, screenSize.width)
                            val backgroundImageView = findViewById<ImageView>(R.id.backgroundImageView)
                            // The bundled login background shows as a placeholder until the loaded
                            // bitmap is ready.
                            Glide.with(this@UserLoginView)
                                .load(backgroundBitmap)
                                .placeholder(R.drawable.loginbackground)
                                .into(backgroundImageView)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            } catch (e: Exception) {
                //do nothing
            }
        }


        // check for up to date app
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The network call runs on IO, and saving the result and posting the event switch
                // to Main so subscribers receive it on the UI thread.
                val result = versionService.GetVersionInformation()
                withContext(Dispatchers.Main) {
                    DeviceSettings.saveLatestAppVersion(result)
                    POSApplication.getInstance().sessionState.post(LatestAppVersionUpdatedEvent())
                }
            } catch (e: Exception) {
                logger.error("failed to check version information. [" + e.message + "]")
            }
        }


        val userLoginController = controllerProvider.get()
        // The horizontal list is filled from previously used users saved in device settings, with
        // a click listener also set on the default-user view.
        users = AppContainer.deviceSettings.getPreviousUsers()
        defaultUserView.setOnClickListener(DefaultUserClickListener(4))
        val layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        userListView.setLayoutManager(layoutManager)
        POSApplication.getInstance()
        val adapter = UserListAdapter()
        adapter.layoutId = R.layout.userlistitemtemplate
        adapter.users = users
        userListView.setAdapter(adapter)

        val pref = Preferences.instance
        // Gives the shared Preferences object a reference to this activity.
        pref.activity = this


        // With selectedUser still null at this point, the first fragment shown is the no-user
        // login.
        showLoginFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hands this activity to the session bus's safeDispatch once the base destroy has run.
        POSApplication.getInstance().sessionState.safeDispatch(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Acts only on request code 5, and only when the first permission in the result was
        // granted.
        if (requestCode == 5) {
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                // The copy happens only when external storage is mounted, and places the log at
                // the storage root under its own file name.
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    val sd = Environment.getExternalStorageDirectory()
                    val logLocation = AppContainer.deviceSettings.getLogFileLocation()
                    val logFile = File(logLocation)
                    try {
                        // Failures are printed inside copyFile rather than thrown, so this catch
                        // does not normally run.
                        copyFile(logFile, File(sd, logFile.name))
                    } catch (e: POSException) {
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val bus = POSApplication.getInstance().sessionState
        try {
            // An IllegalArgumentException from registration is ignored, so each resume can attempt
            // to register without crashing.
            bus.register(this)
        } catch (ignored: IllegalArgumentException) {
        }
    }

    /**
     * The bus may deliver this on a non-UI thread, so the state change and fragment swap are
     * relaunched on Main and wait until the activity is started.
     */
    @Subscribe
    fun handleUserSelected(userSelectionEvent: SelectionEvent) {
        // make sure it is executed on UI thread
        lifecycleScope.launch(Dispatchers.Main) {
            whenStarted {
                selectedUser = userSelectionEvent.user
                showLoginFragment()
            }
        }
    }

    companion object {
        @JvmField
        val LOGIN_VIEW_INDEX = 0

        /**
         * Copies the whole source file to the destination through file channels, printing every
         * error instead of throwing it.
         */
        @JvmStatic
        fun copyFile(src: File, dst: File) {
            var `in`: FileChannel? = null
            var out: FileChannel? = null
            try {
                `in` = FileInputStream(src).channel
                out = FileOutputStream(dst).channel
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            try {
                // A null input channel makes the !! throw, and that exception is caught and
                // printed below, so a missing source leaves at most an empty destination.
                `in`!!.transferTo(0, `in`.size(), out)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Each channel is closed in its own try, so a failure closing the input still lets
                // the output be closed.
                try {
                    if (`in` != null) {
                        `in`.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    if (out != null) {
                        out.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
