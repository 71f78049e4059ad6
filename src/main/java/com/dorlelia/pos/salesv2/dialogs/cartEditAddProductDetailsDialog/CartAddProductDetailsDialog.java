/*
 * Dialog that adds a product to the cart; the constructor passes the product, cart quantities,
 * barcode, initial item, store, promotions and fees on to the shared edit/add base class.
 * bindViewState builds a line-item add command from the application's service graph and runs the
 * save in a coroutine tied to the dialog's lifecycle. onCreate listens for child fragment results
 * under a shared request key.
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog;

import android.os.Bundle;

import com.dorlelia.pos.POSApplication;

import java.util.List;
import java.util.Map;

import unnamed.ActionHandler;
import unnamed.CheckoutSupportUtils;
import unnamed.ControllerValidator;
import unnamed.ProductFull;
import unnamed.AutoSizeHelper;
import unnamed.PromotionsSource;
import unnamed.RecordBase;
import unnamed.ResultKeys;
import unnamed.SalesServiceLocator;
import unnamed.SaveCallback;
import unnamed.ServiceLocator;
import unnamed.ExecutorHolder2;
import unnamed.StoreContext;
import unnamed.ILineItemAddCommand;

public final class CartAddProductDetailsDialog extends CartEditAddProductDetailsDialogBase {
    /**
     * Holds the callback last passed to bindViewState; the same callback is also handed straight
     * to the launched save block.
     */
    public SaveCallback item;

    public CartAddProductDetailsDialog() {}

    public CartAddProductDetailsDialog(ProductFull product, List itemInCartQuantities, String initialBarcode, RecordBase initialItem, StoreContext currentStore, AutoSizeHelper promotionsRegistry, PromotionsSource promotionsSource, Map initialFees) {
        super(product, itemInCartQuantities, initialBarcode, initialItem, currentStore, promotionsRegistry, promotionsSource, initialFees);
    }

    @Override
    public final void bindViewState(SaveCallback item) {
        this.item = item;
        // The cast assumes the application graph is the sales locator; any other graph type throws
        // a ClassCastException here.
        SalesServiceLocator appGraph = (SalesServiceLocator) POSApplication.getInstance().getAppGraph();
        // A new command is built on every call, from objects requested from the graph each time
        // plus a fresh sellable-hours provider.
        ILineItemAddCommand vendorPublicKeyCratesRepository = appGraph.cartModule.provideLineItemAddCommand(
                appGraph.createCartStore(), appGraph.createCartRoomStore(), appGraph.createCartSalesFacade(),
                appGraph.createTaxGateway(), appGraph.createCartPersistenceHelper(),
                new com.dorlelia.pos.salesv2.carts.persistence.SellableHoursInfoProvider(),
                appGraph.cartModule.provideValidationLogger()
        );

        // Stops with an error if the module returned null, before any background work starts.
        ControllerValidator.checkNotNull(vendorPublicKeyCratesRepository);
        // The save runs on the given dispatcher inside the dialog's lifecycle scope, so it is
        // cancelled if the dialog is destroyed.
        CheckoutSupportUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), ExecutorHolder2.dispatcher,
                null, new CartAddProductDetailsDialog$onValidSave$1(this,
                        vendorPublicKeyCratesRepository, item, null), 2
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is passed as lifecycle owner, so child results are delivered only while the
        // dialog is at least started.
        getChildFragmentManager().setFragmentResultListener(ResultKeys.requestKey, this,
                new ActionHandler(this, (byte) 9));
    }
}
