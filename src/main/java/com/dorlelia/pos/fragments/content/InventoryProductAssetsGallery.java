/*
 * Read-only image gallery for a product's media assets. The factory copies the asset IDs into the
 * fragment arguments, and onCreate restores them from saved state or those arguments. getItems
 * then turns each ID into an ImageAssetModel for the base gallery to show, and onSaveInstanceState
 * writes the list back under the same key so the IDs survive recreation. The constructor fixes a
 * four-column grid of 250 by 140 dp tiles with back button, header, search and upload switched
 * off.
 */
package com.dorlelia.pos.fragments.content;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.ImageGallery;
import com.dorlelia.pos.models.ImageAssetModel;
import com.dorlelia.pos.models.productlibrary.Asset;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import unnamed.AssetUtility;
import unnamed.CollectionUtils;
import unnamed.PosViewUtils;
import unnamed.SalesServiceLocator;

public final class InventoryProductAssetsGallery extends ImageGallery {
    public static final int $stable = 8;

    /**
     * Bundle key used by the factory; onCreate and onSaveInstanceState spell the same literal, so
     * all three must stay equal.
     */
    private static final String ASSET_IDS_ARG = "AssetIDs";

    /**
     * Starts empty, so getItems returns no items until onCreate finds a bundle.
     */
    private ArrayList<UUID> assetIds = new ArrayList<UUID>();

    public static final GalleryFactory Companion;

    public static final InventoryProductAssetsGallery newInstance(IProductDetails product) {
        return GalleryFactory.createWithAssets(product);
    }

    @Override
    public List<ImageAssetModel> getItems() {
        List<ImageAssetModel> items = new ArrayList<>();

        for(Object element : this.assetIds) {
            UUID uuid = (UUID)element;
            items.add(new ImageAssetModel(uuid));
        }

        return items;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the creation arguments whenever the fragment is being
        // recreated.
        Bundle args = savedInstanceState;
        if(savedInstanceState == null) {
            args = this.getArguments();
        }

        if(args != null) {
            this.assetIds = (ArrayList)args.getSerializable("AssetIDs");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("AssetIDs", this.assetIds);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Assigned before super.onViewCreated so both services are set by the time the base class
        // builds its view.
        SalesServiceLocator salesAppComponent = (SalesServiceLocator)POSApplication.getInstance().getAppGraph();
        this.assetUtility = salesAppComponent.assetUtilityProvider.get();
        this.amsAS = salesAppComponent.amsAssetServiceProvider.get();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setupListFinished() {
        super.setupListFinished();
        // Set after the base list setup, so it replaces any choice mode chosen there.
        this.setChoiceMode(AbsListView.CHOICE_MODE_NONE);
    }

    static {
        Companion = new GalleryFactory(0);
    }

    public InventoryProductAssetsGallery() {
        this.ShowBackButton = false;
        this.showTitleHeader = false;
        this.searchable = false;
        this.allowUpload = false;
        this.showImagePopup = true;
        this.itemBackgroundID = R.drawable.linearlayout_product;
        // dpToPixels converts density-independent sizes, so each tile is 250 dp wide and 140 dp
        // high on any screen density.
        this.ItemHeight = PosViewUtils.dpToPixels(140);
        this.ItemWidth = PosViewUtils.dpToPixels(250);
        this.itemScaleType = ImageView.ScaleType.CENTER_INSIDE;
        this.numColumns = 4;
        this.EmptyPromptID = R.string.product_no_media_assets;
    }

    public static final class GalleryFactory {
        public static InventoryProductAssetsGallery createWithAssets(IProductDetails product) {
            Bundle bundle = new Bundle();

            Iterable<Asset> assets = product.getAssets();

            // Sized to the asset count when assets is a Collection, otherwise to 10.
            Collection<UUID> ids = new ArrayList<UUID>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(((Iterable<?>)assets), 10));

            for(Object item : assets) {
                ids.add(((Asset)item).getId());
            }

            // Copied into an ArrayList, which is Serializable and matches the type that onCreate
            // casts back to.
            bundle.putSerializable(ASSET_IDS_ARG, new ArrayList<UUID>(ids));

            InventoryProductAssetsGallery gallery = new InventoryProductAssetsGallery();
            gallery.setArguments(bundle);
            return gallery;
        }

        private GalleryFactory() {
            super();
        }

        /**
         * The static initializer calls this with 0 to build Companion; the int itself is unused.
         */
        public GalleryFactory(int $constructor_marker) {
            this();
        }
    }
}
