/*
 * Shows the gallery of receipt images for the current device. The constructor takes its services
 * from the app graph, ties editing to the refund permission and preselects the device's current
 * receipt image. Choosing an image while not editing shows a spinner and has the AMS service load
 * that asset, with an ImageGalleryTask as the callback. Deleting the image the device uses as its
 * receipt image clears BarcodeGenerator, removes the reference from the device and saves the
 * device asynchronously. Back presses navigate up through the NavController, which is found once
 * the view exists.
 */
package com.dorlelia.pos.fragments;

import android.os.Bundle;
import android.view.View;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.applicationServices.AmsApplicationService;
import com.dorlelia.pos.models.ImageAssetModel;
import com.dorlelia.pos.models.devices.POSDevice;
import com.dorlelia.pos.utilities.ISecurityUtility;

import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AmsService;
import unnamed.SalesServiceLocator;
import unnamed.AppContext;
import unnamed.AssetUtility;
import unnamed.BarcodeGenerator;
import unnamed.DeviceSaveCallback;
import unnamed.DevicePosService;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.Navigation;

final public class ReceiptImageGallery extends AssetListImageGallery {
    private NavController navController;
    public ISecurityUtility securityUtility;

    public static final int $stable;

    @Override
    public void SelectionChanged(@Nullable ImageAssetModel selectedAsset) {
        super.SelectionChanged(selectedAsset);
        // While editing, a selection only updates the base gallery's state and no asset load
        // starts.
        if (selectedAsset != null && !isEditing) {
            // onLoadingStart dismisses any spinner still showing before it shows this one.
            onLoadingStart(R.string.all_loading);
            AmsService service = amsAS;
            UUID amsId = selectedAsset.AmsId;
            ImageGalleryTask imageGalleryTask = new ImageGalleryTask(this, selectedAsset, (byte) 1);
            ((AmsApplicationService) service).loadAsset(amsId, imageGalleryTask);
        }
    }

    @NotNull
    public final NavController getNavController() {
        return this.navController;
    }

    @Override
    public void onBackButtonPressed() {
        NavController navController = this.navController;
        navController.navigateUp();
    }

    @Override
    public void onImagesDeleted(@NotNull List<? extends ImageAssetModel> imagesDeleted) {
        super.onImagesDeleted(imagesDeleted);
        POSDevice device = AppContext.deviceProvider.getCurrentDevice();
        for (ImageAssetModel imageAssetModel : imagesDeleted) {
            // After the first match, ReceiptImage is null, so later deleted images with non-null
            // ids no longer match and trigger no further save.
            if (Intrinsics.areEqual(imageAssetModel.AmsId, device.ReceiptImage)) {
                BarcodeGenerator.clear(BarcodeGenerator.instance);
                device.ReceiptImage = (UUID) null;
                getDeviceAs().SaveDeviceAsync(device, new DeviceSaveCallback(this, (byte) 1));
                this.currentSelected = (ImageAssetModel) null;
            }
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller comes from the created view, so onBackButtonPressed and getNavController
        // have it only after this line runs.
        this.navController = Navigation.findNavController(view);
    }

    public final void setNavController(@NotNull NavController navController) {
        this.navController = navController;
    }

    public ReceiptImageGallery() {
        super();
        SalesServiceLocator container = (SalesServiceLocator) POSApplication.getInstance().getAppGraph();
        assetUtility = container.assetUtilityProvider.get();
        amsAS = container.amsServiceProvider.get();
        deviceAs = container.devicePosServiceProvider.get();
        securityUtility = container.securityUtilityProvider.get();

        // Gallery editing is allowed only when the security utility permits refunds.
        this.allowEdit = securityUtility.isRefundAllowed();
        this.TitleID = R.string.settings_receipt_images;
        this.allowUpload = true;

        POSDevice posDevice = AppContext.deviceProvider.getCurrentDevice();
        // The device's current receipt image, possibly null, is marked as the selected asset.
        currentSelectedAMSId = posDevice.ReceiptImage;
    }

    static {
        $stable = 8;
    }
}
