/*
 * Shows previews of the receipt image and the background image, and opens a separate gallery
 * screen for each when its button is tapped. onCreateView inflates the layout once and keeps it,
 * and onViewCreated binds the views and click listeners. After that, setControlValues can run. It
 * runs on resume and on connection events delivered through the Otto bus. It starts an
 * asynchronous image load and sets the pane's look and button state. onStop clears both previews,
 * and the next resume loads them again.
 */
package com.dorlelia.pos.fragments.settings

import unnamed.ExecutorHolder2
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.SettingsPanes
import com.dorlelia.pos.utilities.ISecurityUtility
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import net.elrozo.compose.R.color
import unnamed.AppUtils
import unnamed.ConnectionInterruptedEvent
import unnamed.ConnectionRestoredEvent
import com.squareup.otto.Subscribe
import androidx.navigation.fragment.FragmentNavigator.Destination as FragmentDestination
import androidx.navigation.NavController
import androidx.navigation.Navigation
import unnamed.PosViewUtils
import androidx.core.os.bundleOf
import kotlinx.coroutines.launch as launchInScopeWithDefaults
import kotlinx.coroutines.withContext

class SettingsContentBranding : SettingsContentBase() {

    /**
     * Holds the layout inflated on the first onCreateView, so a later view creation returns the
     * same view tree instead of inflating a new one.
     */
    var view_: View? = null

    var layoutBackground: LinearLayout? = null
    var txtNoReceiptImg: TextView? = null
    var backgroundImageButton: LinearLayout? = null
    var backgroundImageView: ImageView? = null
    var receiptImageButton: LinearLayout? = null
    var receiptImageView: ImageView? = null
    var viewContainer: LinearLayout? = null
    private var navController: NavController? = null

    val type: SettingsPanes
        get() = SettingsPanes.Branding


    /**
     * Needs onViewCreated to have bound the view fields first, because every access uses !!. The
     * images arrive later, since loadImages only launches a coroutine.
     */
    fun setControlValues(){
        this.loadImages()
        // Connectivity drives both the look and the buttons: offline shows the secondary
        // background colour and disables both gallery buttons. This runs on resume and on every
        // connection event.
        // Without EDITDEVICE both buttons stay disabled, as the base's doSecurity left them.
        layoutBackground!!.setBackgroundResource(if (ConnectionUtil.isInternetAvailable()) R.drawable.linearlayout_product else color.secondary_background)

        receiptImageButton!!.isEnabled = ConnectionUtil.isInternetAvailable() && securityUtility.hasModulePermission(ISecurityUtility.SecurityModules.EDITDEVICE)
        backgroundImageButton!!.isEnabled = ConnectionUtil.isInternetAvailable() && securityUtility.hasModulePermission(ISecurityUtility.SecurityModules.EDITDEVICE)
    }

    /**
     * Each listener navigates only while the current destination is this fragment. A second tap
     * after navigation has begun is ignored instead of firing an action from the wrong
     * destination, where NavController would throw. An empty bundle is passed, so the gallery
     * screens get no arguments.
     */
    private  fun setListeners(){
       backgroundImageButton!!.setOnClickListener {
           if ((findNavController().currentDestination!! as FragmentDestination).className == SettingsContentBranding::class.java.name) {
               val nextActionId = R.id.action_settingsContentBrandingFragment_to_settingsContentBrandingBackgroundImageGalleryFragment
               findNavController().navigate(nextActionId,bundleOf())
           }
       }
        receiptImageButton!!.setOnClickListener {
            if ((findNavController().currentDestination!! as FragmentDestination).className == SettingsContentBranding::class.java.name) {
                val nextActionId = R.id.action_settingsContentBrandingFragment_to_settingsContentBrandingReceiptImageGalleryFragment
                findNavController().navigate(nextActionId,bundleOf())
            }
        }
    }

    init {
        // Set in the initializer, so the flag is already true before any lifecycle callback runs.
        this.listensToEventsWhenStarted = true
    }


    @Subscribe
    fun handleConnectionInterruptedEventEvent(event: ConnectionInterruptedEvent) {
        // Switches to ExecutorHolder2.dispatcher, then whenStarted suspends until the fragment is
        // at least STARTED. An event that arrives while stopped is therefore applied on return.
        // The isAdded check skips the update if the fragment was removed in the meantime.
        lifecycleScope.launchInScopeWithDefaults(ExecutorHolder2.dispatcher) {
            this@SettingsContentBranding.whenStarted {
                if (isAdded() && !isDetached()) {
                    setControlValues()
                }
            }
        }
    }

    @Subscribe
    fun handleConnectionRestoredEventEvent(event: ConnectionRestoredEvent) {
        lifecycleScope.launchInScopeWithDefaults(ExecutorHolder2.dispatcher) {
            this@SettingsContentBranding.whenStarted {
                if (isAdded() && !isDetached()) {
                    setControlValues()
                }
            }
        }
    }

    fun loadImages() {
        // Both bitmaps are decoded on ExecutorHolder2.primaryExecutor with a 150 dp square target.
        // The code then switches to ExecutorHolder2.dispatcher to touch the views. If anything
        // throws, including requireActivity on a detached fragment, the failure is only logged and
        // the views stay as they were.
        lifecycleScope.launchInScopeWithDefaults(ExecutorHolder2.primaryExecutor) {
            try {
                val receiptBmp = AppUtils.loadImageBitmap(activity,
                    PosViewUtils.dpToPixels(150), PosViewUtils.dpToPixels(150))

                val backgroundBmp = AppUtils.loadBackgroundBitmap(requireActivity(),
                    PosViewUtils.dpToPixels(150), PosViewUtils.dpToPixels(150))

                withContext(ExecutorHolder2.dispatcher) {
                     // A null background bitmap leaves whatever the view already shows.
                     backgroundBmp?.let {
                        backgroundImageView!!.setImageBitmap(backgroundBmp)
                    }
                    receiptBmp?.let { bitmap->
                        receiptImageView!!.visibility = View.VISIBLE
                        receiptImageView!!.setImageBitmap(bitmap)
                        txtNoReceiptImg!!.visibility = View.GONE
                    } ?: let {
                        receiptImageView!!.visibility = View.GONE
                        txtNoReceiptImg!!.visibility = View.VISIBLE
                    }
                }
            }catch (ex:Exception){
                Log.e("SettingsContentBranding", "Unable to load branding images", ex)
            }

        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating only once means that returning from a gallery screen reuses the existing
        // views.
        if(view_ == null){
            view_ = inflater.inflate(R.layout.settings_content_branding, container, false)
        }
        return view_
    }
    override fun onResume() {
        super.onResume()
        setControlValues()
    }

    override fun onStop() {
        super.onStop()
        // Drops the bitmaps while the pane is not visible; onResume reloads them through
        // setControlValues. The gc call is only a request to the runtime.
        backgroundImageView!!.setImageDrawable(null)
        receiptImageView!!.setImageDrawable(null)
        Runtime.getRuntime().gc()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        backgroundImageButton = view.findViewById(R.id.backgroundImageButton)
        backgroundImageView = view.findViewById(R.id.backgroundImageView)
        receiptImageButton = view.findViewById(R.id.receiptImageButton)
        receiptImageView = view.findViewById(R.id.receiptImageView)
        viewContainer = view.findViewById(R.id.viewContainer)
        txtNoReceiptImg = view.findViewById(R.id.txtNoReceiptImg)
        backgroundImageView!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        receiptImageView!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        layoutBackground = view.findViewById(R.id.backgroundImageLayout)
        // With the cached view, this binds the same button views again, and setOnClickListener
        // replaces the earlier listener instead of adding another.
        setListeners()
    }


}
