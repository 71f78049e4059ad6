/*
 * Shows image assets in a selectable grid and adds an edit mode for removing images, plus an
 * upload flow for new pictures. A long-press switches the grid to multiple choice and sets
 * isEditing, which makes getFooterView offer a delete button; confirming runs on an IO coroutine
 * and returns to the main thread to refresh the list and leave edit mode through cancelEdit. When
 * not editing, the footer can start capturePicture, which picks a source, captures a bitmap and
 * hands it to amsAS.uploadImage. SelectedItems, currentSelected and the cached image bitmap are
 * shared across these paths, and NotifyClosing reads them to report the final single choice.
 */
package com.dorlelia.pos.fragments

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.GridView
import android.widget.ImageView
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.gateways.ams.AMSGateway
import com.dorlelia.pos.gateways.crm.AssetCaptureType
import com.dorlelia.pos.models.ImageAssetModel
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SalesServiceLocator as AppComponent
import unnamed.AppUtils
import unnamed.FragmentTaskWrapper
import unnamed.ImageAdapter
import unnamed.MessageDisplay
import unnamed.PosViewUtils
import unnamed.SelectListAdapterBase
import unnamed.SingleErrorDialog
import unnamed.StringUtils

/**
 * Grid of ImageAssetModel items whose edit and upload features are turned on by allowEdit and
 * allowUpload.
 */
open class ImageGallery : SelectGridFragmentBase<ImageAssetModel>() {
    @JvmField
    protected var allowEdit = false
    @JvmField
    protected var allowUpload = false

    // Set the current selected image so we can hightlight or edit this image
    @JvmField
    protected var currentSelected: ImageAssetModel? = null
    /**
     * Id matched against the loaded items in setupListFinished to set currentSelected once the
     * list exists.
     */
    @JvmField
    protected var currentSelectedAMSId: UUID? = null
    private var footerButton: Button? = null
    /**
     * Cached full-size bitmap for the current choice, cleared on every selection change and filled
     * by NotifyClosing.
     */
    private var image: Bitmap? = null
    @JvmField
    protected var isEditing = false
    @JvmField
    protected var showImagePopup = false

    /**
     * Cell size in pixels converted from dp; ItemWidth is also used as the grid column width in
     * onViewCreated.
     */
    @JvmField
    protected var ItemHeight = PosViewUtils.dpToPixels(140)
    @JvmField
    protected var ItemWidth = PosViewUtils.dpToPixels(250)
    @JvmField
    protected var itemBackgroundID = R.drawable.linearlayout_product
    @JvmField
    protected var itemScaleType = ImageView.ScaleType.FIT_CENTER
    /**
     * Both services are resolved from the application graph when the fragment is constructed, so
     * the graph must be ready by then.
     */
    @JvmField
    var assetUtility = (POSApplication.getInstance().appGraph as AppComponent).assetUtilityProvider.get()
    @JvmField
    var amsAS = (POSApplication.getInstance().appGraph as AppComponent).amsApplicationServiceProvider.get()

    init {
        // Three columns with search disabled, and a full-height grid.
        numColumns = 3
        matchParentHeight = true
        EmptyPromptID = R.string.all_no_images
        TitleID = R.string.settings_select_image
        searchable = false
    }

    override fun getAdapter(activity: Activity): SelectListAdapterBase {
        return ImageAdapter(activity, showSelected, Items, ItemLayoutID, this, SelectedItems, ItemHeight, ItemWidth, itemBackgroundID, itemScaleType)
    }

    fun getFooterButton(): Button? {
        return footerButton
    }

    /**
     * Returns null unless editing is allowed; in edit mode the button deletes, otherwise it
     * uploads only when allowUpload is set, else there is no footer at all.
     */
    override fun getFooterView(): View? {
        if (allowEdit) {
            val view = View.inflate(activity, R.layout.button_primary_white_header_footer_layout, null)
            footerButton = view.findViewById<View>(R.id.btnFooterButton) as Button
            if (isEditing) {
                footerButton!!.text = getString(R.string.settings_delete_selected)
                footerButton!!.setOnClickListener { onDeleteSelectedClicked(it) }
            } else {
                if (allowUpload) {
                    footerButton!!.text = getString(R.string.settings_upload_image)
                    footerButton!!.setOnClickListener { onCapturePictureClicked(it) }
                } else {
                    return null
                }
            }
            return view
        }
        return null
    }

    fun getImage(): Bitmap? {
        return image
    }

    /**
     * While editing, back leaves edit mode instead of closing the gallery.
     */
    override fun onBackButtonPressed() {
        if (isEditing) {
            cancelEdit()
        } else {
            super.onBackButtonPressed()
        }
    }

    /**
     * Refreshes first, then resets edit state and selection; subclasses may override to react to
     * the removed items.
     */
    open fun onImagesDeleted(deletedItems: List<ImageAssetModel>) {
        RefreshList()
        cancelEdit()
    }

    /**
     * With showImagePopup on, opens a popup starting at the clicked position over the full item
     * list; any failure to show it is ignored.
     */
    override fun onItemClicked(item: ImageAssetModel, position: Int) {
        super.onItemClicked(item, position)
        if (showImagePopup) {
            try {
                val items = items as ArrayList<ImageAssetModel>
                val newDialog = ImageGalleryPopupFragment.Companion.newInstance(position, items)
                newDialog.show(childFragmentManager, ImageGalleryPopupFragment::class.java.simpleName)
            } catch (ex: Exception) {
            }
        }
    }

    override fun onItemLongClick(item: ImageAssetModel): Boolean {
        // A grid already in multiple choice, or with selection disabled, ignores long-press, so
        // only a single-choice grid can enter edit mode.
        if (list.choiceMode == ListView.CHOICE_MODE_MULTIPLE || list.choiceMode == ListView.CHOICE_MODE_NONE) return false
        if (allowEdit) {
            // Enter edit mode: multi-select, Cancel in place of Back, then select the pressed item
            // and rebuild the footer so it shows the delete button.
            list.choiceMode = ListView.CHOICE_MODE_MULTIPLE
            isEditing = true
            txtTitle!!.text = getString(R.string.settings_edit_images)
            txtBackText!!.text = getString(R.string.all_cancel)
            txtBackArrow!!.visibility = View.GONE
            SelectionChanged(item)
            notifyChange()
            refreshHeaderAndFooter()
            return true
        }
        return false
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val grid = list as GridView
        grid.columnWidth = ItemWidth
        if (!allowEdit) {
            list.choiceMode = ListView.CHOICE_MODE_NONE
        }
        // The view has to be focusable and focused to receive key events, so the listener below
        // can catch back while multi-selecting.
        fragmentView.isFocusableInTouchMode = true
        fragmentView.requestFocus()
        fragmentView!!.setOnKeyListener { view, keyCode, event ->
            if (event.keyCode == KeyEvent.KEYCODE_BACK && (choiceMode == ListView.CHOICE_MODE_MULTIPLE_MODAL || choiceMode == ListView.CHOICE_MODE_MULTIPLE)) {
                cancelEdit()
                return@setOnKeyListener true
            }
            false
        }

        // Seeds the selection with the preselected image so it appears highlighted when the grid
        // opens.
        if (SelectedItems == null) {
            SelectedItems = ArrayList()
        }
        if (currentSelected != null) {
            SelectedItems!!.add(currentSelected)
        }
    }

    /**
     * Restores single choice and the normal header, then resets the selection to just
     * currentSelected, so the original choice stays highlighted after edits are dropped.
     */
    fun cancelEdit() {
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        isEditing = false
        txtTitle!!.text = getString(TitleID)
        txtBackText!!.text = getString(R.string.all_back)
        txtBackArrow!!.visibility = View.VISIBLE
        SelectedItems.clear()
        if (currentSelected != null) {
            SelectedItems.add(currentSelected)
        }
        notifyChange()
        refreshHeaderAndFooter()
    }

    /**
     * Chooses the prompt by count: one item gives the singular message, two or more the plural;
     * with nothing selected no dialog opens.
     */
    private fun onDeleteSelectedClicked(view: View) {
        if (SelectedItems.size == 0) {
            return
        }
        var message = ""
        if (SelectedItems.size == 1) {
            message = getString(R.string.settings_are_you_sure_you_want_to_delete_this_image)
        } else if (SelectedItems.size > 1) {
            message = getString(R.string.settings_are_you_sure_you_want_to_delete_these_images)
        }
        val newDialog = MessageBoxFragmentBase.newInstanceWithMessage(R.string.settings_delete_image, message, R.string.all_delete, R.string.all_cancel)
        newDialog.listener = MessageBoxCallback { value: MessageBoxFragmentBase.MessageBoxClosedValue?, selectedValue: Any? -> this.onDeleteConfirmed(value, selectedValue) }
        newDialog.showInParent(current)
    }

    /**
     * Only the TRUE button proceeds; any other close value leaves the selection untouched.
     */
    private fun onDeleteConfirmed(which: MessageBoxFragmentBase.MessageBoxClosedValue?, selectedValue: Any?) {
        if (which == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
            showLoading()
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val deletedItems = arrayListOf<ImageAssetModel>()
                    // For each selected item with an AmsId, amsAS.fetchAsset is called on the IO
                    // thread; a POSException is logged per item so the loop continues.
                    for (deleteItem in SelectedItems) {
                        try {
                            val id = deleteItem?.AmsId
                            if (id != null) {
                                amsAS.fetchAsset(id)
                            }
                        } catch (ex: POSException) {
                            logger.error("Error in background thread " + MessageDisplay.describeException(ex), ex)
                        }
                        // Items are reported as deleted even when the AMS call failed
                        deletedItems.add(deleteItem!!)
                    }
                    // Back on the main thread: hide loading, refresh and leave edit mode, then
                    // pass the same list to AMSGateway.handleAMSAssetDeleted.
                    withContext(Dispatchers.Main) {
                        hideLoading()
                        onImagesDeleted(deletedItems)
                        val ams = AMSGateway()
                        ams.handleAMSAssetDeleted(deletedItems)
                    }
                } catch (ex: Exception) {
                    logger.error("Error in background thread " + MessageDisplay.describeException(ex), ex)
                }
            }
        }
    }

    /**
     * Drops the cached bitmap so NotifyClosing downloads the image for the newly chosen item.
     */
    override fun SelectionChanged(item: ImageAssetModel?) {
        image = null
    }

    /**
     * Reports a result only when the choice changed; for example, with currentSelected A and
     * SelectedItems [A] it returns at once, while with SelectedItems [B] it fetches B's bitmap.
     */
    fun NotifyClosing() {
        if (SelectedItems == null || SelectedItems.size == 0) {
            return
        }
        if (SelectedItems!!.size == 1 && currentSelected != null && currentSelected == SelectedItems!![0]) {
            return
        }
        // Because empty selections returned above, this branch runs only for exactly one item; two
        // or more selected items produce no result.
        if (SelectedItems!!.size <= 1) {
            val item = SelectedItems!![0]
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    if (image == null) {
                        // The requested image is scaled to the screen size; a download failure is
                        // logged and the dialog result is still sent, with a null bitmap.
                        val size = AppUtils.getScreenSize()
                        val name = assetUtility.getScaledImage(item.AmsId, size.width, size.height)
                        try {
                            val bitmap = amsAS.dataService.downloadImage(name)
                            setImage(bitmap)
                        } catch (ex: POSException) {
                            logger.error("Failed to get image " + "[" + name + "], [" + ex.message + "]")
                            ex.printStackTrace()
                        }
                    }
                    withContext(Dispatchers.Main) {
                        notifyMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, image)
                    }
                } catch (ex: Exception) {
                }
            }
        }
    }

    private fun onCapturePictureClicked(view: View) {
        capturePicture()
    }

    /**
     * Runs on IO: the source chooser result None cancels silently; a null capture shows an error
     * on the main thread.
     */
    private fun capturePicture() {
        lifecycleScope.launch(Dispatchers.IO) {
            val gateway = (POSApplication.getInstance().appGraph as AppComponent).getGateway()
            val choice = gateway.showSourceChooserDialog(
                current,
                R.string.settings_upload_image, R.string.settings_how_would_you_like_to_select_your_image
            )
            if (choice == AssetCaptureType.None) return@launch


            val activity = POSApplication.getInstance().mainActivity!!
            val picture = (POSApplication.getInstance().appGraph as AppComponent).getGateway().capturePicture(choice as AssetCaptureType, activity)
            if (picture == null) {
                withContext(Dispatchers.Main) {
                    displayMessage(
                        StringUtils.getString(R.string.all_picture_capture_failed)
                    )
                }
            } else {
                // The capture pair holds the bitmap first and its name second, so they are swapped
                // to match handleAMSUpload's parameter order.
                handleAMSUpload(picture.second, picture.first)
            }
        }
    }

    /**
     * The title defaults to the generic error string, and the message is shown in a
     * SingleErrorDialog.
     */
    fun displayMessage(msg: String, titleId: Int = R.string.all_error) {
        val myMessage = getString(titleId)
        val frag = SingleErrorDialog.newInstance(myMessage, msg)
        frag.show(childFragmentManager, SingleErrorDialog::class.java.simpleName)

    }

    /**
     * A null bitmap returns before the loading indicator is shown; otherwise loading is shown on
     * the main thread before the upload starts.
     */
    private suspend fun handleAMSUpload(name: String?, bitmap: Bitmap?) {
        if (bitmap == null) return
        withContext(Dispatchers.Main) {
            showLoading()
        }
        amsAS.uploadImage(bitmap, FragmentTaskWrapper(this, name, 0.toByte()))

    }

    /**
     * Reloads the grid so a newly added image appears; subclasses may override.
     */
    open fun OnImageAdded(image: ImageAssetModel?) {
        RefreshList()
    }

    override fun setupListFinished() {
        super.setupListFinished()
        // Every item with a matching AmsId is selected, so if several match, the last one becomes
        // currentSelected.
        if (currentSelectedAMSId != null && Items != null) {
            for (item in Items!!) {
                if (item?.AmsId == currentSelectedAMSId) {
                    setSelectedItem(item)
                    currentSelected = item
                }
            }
        }
    }

    fun setFooterButton(footerButton: Button?) {
        this.footerButton = footerButton
    }

    fun setImage(image: Bitmap?) {
        this.image = image
    }
}
