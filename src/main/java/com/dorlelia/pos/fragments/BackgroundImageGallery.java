/*
 * Gallery fragment for choosing the device's lock screen background from asset images. The
 * constructor takes its services from the application's service locator and preselects the
 * device's current lock screen image. Selecting an image asks amsAS for a copy scaled to the
 * display, and the result comes back through ImageGalleryTask. Deleting the current lock screen
 * image clears it on the device, saves the device and puts the bundled login background back as
 * the stored image. Back navigation uses the NavController found once the view exists.
 */
package com.dorlelia.pos.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.applicationServices.AmsApplicationService;
import com.dorlelia.pos.models.ImageAssetModel;
import com.dorlelia.pos.models.devices.POSDevice;
import com.dorlelia.pos.utilities.ISecurityUtility;

import java.util.Iterator;
import java.util.List;

import unnamed.SalesServiceLocator;
import unnamed.AssetUtility;
import unnamed.BarcodeGenerator;
import unnamed.DeviceContext;
import unnamed.DevicePosService;
import unnamed.GalleryTaskErrorHandler;
import unnamed.ImageScaleOption;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class BackgroundImageGallery extends AssetListImageGallery {

    public static final int $stable = 8;

    /** The NavController. */
    private NavController navController;

    public final NavController getNavController() {
        return this.navController;
    }

    public final void setNavController(NavController navController) {
        this.navController = navController;
    }

    /** Gets or sets the ISecurityUtility. */
    public ISecurityUtility securityUtility;

    /**
     * Throws Kotlin's uninitialized-property exception if the field is null when read; the
     * constructor assigns it, so this only fires if it is later set to null.
     */
    public final ISecurityUtility getSecurityUtility() {
        ISecurityUtility iSecurityUtility = this.securityUtility;
        if (iSecurityUtility != null) {
            return iSecurityUtility;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("securityUtility");
            throw null;
        }
    }

    public final void setSecurityUtility(ISecurityUtility iSecurityUtility) {
        this.securityUtility = iSecurityUtility;
    }

    /** Resolves the services and selects the device's current lock screen image. */
    public BackgroundImageGallery() {
        super();
        // The app graph must be a SalesServiceLocator, and a current device must be available from
        // DeviceContext when the fragment is created.
        SalesServiceLocator app = (SalesServiceLocator) POSApplication.getInstance().getAppGraph();
        assetUtility = app.assetUtilityProvider.get();
        amsAS = app.amsAssetServiceProvider.get();
        deviceAs = app.devicePosServiceProvider.get();
        securityUtility = app.securityUtilityProvider.get();
        // Editing is allowed only when the security utility reports that refunds are allowed.
        allowEdit = getSecurityUtility().isRefundAllowed();
        TitleID = R.string.settings_background_images;
        // The current selection is matched by AMS id.
        currentSelectedAMSId = DeviceContext.Companion.getCurrentDevice().LockScreenImage;
    }

    @Override
    public void onImagesDeleted(List<? extends ImageAssetModel> imagesToDelete) {
        super.onImagesDeleted(imagesToDelete);
        // The device is read once, and the same object is changed and saved for every matching
        // image.
        POSDevice device = DeviceContext.Companion.getCurrentDevice();
        Iterator<? extends ImageAssetModel> it = imagesToDelete.iterator();

        // Restore the default login background when the current lock screen image is deleted.
        while (it.hasNext()) {
            ImageAssetModel image = it.next();
            // areEqual accepts null on either side, so when the device has no lock screen image,
            // only images with a null AmsId match.
            if (Intrinsics.areEqual(image.AmsId, device.LockScreenImage)) {
                String str = BarcodeGenerator.backgroundImageName;
                // The stored file is removed first so that the default image can be written under
                // the same name.
                BarcodeGenerator.deleteImage(str);
                // The field is cleared before saving so that the stored device no longer points at
                // the deleted asset.
                device.LockScreenImage = null;
                // The save runs asynchronously, and any error goes to GalleryTaskErrorHandler
                // instead of stopping the loop.
                getDeviceAs().SaveDeviceAsync(device, new GalleryTaskErrorHandler(this, (byte) 1));
                Bitmap loginBackground = BitmapFactory.decodeResource(POSApplication.getInstance().getResources(), R.drawable.loginbackground);
                // Writes to the app-private imageDir directory of the main activity, so
                // mainActivity must be set when images are deleted.
                BarcodeGenerator.saveImage(loginBackground, POSApplication.getInstance().mainActivity.getDir("imageDir",0), POSApplication.getInstance().mainActivity, str);
                // Clears the gallery's selection so that it does not keep pointing at the deleted
                // image.
                currentSelected = null;
            }
        }
    }

    @Override
    public void SelectionChanged(ImageAssetModel imageModel) {
        super.SelectionChanged(imageModel);
        // No image is fetched while editing or when the selection is cleared; in those cases only
        // the base handling runs.
        if (imageModel != null && !isEditing) {
            onLoadingStart(R.string.all_loading);
            ImageScaleOption scaleOption = ImageScaleOption.DEFAULT;
            // The target is the full display in pixels and the 1.0 factor leaves it unchanged, so
            // a 1080 by 1920 display asks for a 1080 by 1920 image.
            int width = (int) (POSApplication.getInstance().getApplicationContext().getResources().getDisplayMetrics().widthPixels
                    * 1.0);
            int height = (int) (POSApplication.getInstance().getApplicationContext().getResources().getDisplayMetrics().heightPixels
                    * 1.0);
            // The scaled result arrives asynchronously in ImageGalleryTask, which receives this
            // fragment and the chosen model.
            amsAS.getScaledImage(imageModel.AmsId, width, height, new ImageGalleryTask(this, imageModel, (byte) 0));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before onBackButtonPressed, which uses navController without a null check.
        navController = Navigation.findNavController(view);
    }

    /** On back button pressed. */
    @Override
    public void onBackButtonPressed() {
        // Returns to the parent destination in the navigation graph.
        navController.navigateUp();
    }
}
