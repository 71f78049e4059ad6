/*
 * Shows one completed sale invoice in a Compose view, and for refunds opened from the invoice
 * lookup console it posts a summary event on the session bus. onCreate takes the invoice id and
 * the unvalidated-summary flag from saved state, or on a fresh start from the arguments, then
 * launches a coroutine on the lifecycle scope. onSaveInstanceState writes both values back under
 * the same keys. The view model is resolved lazily through viewModelDelegate, and
 * InvoiceSummaryContent reads it together with securityUtility and unvalidatedSummary while
 * composing. onViewCreated builds the e-mail sender from the device printer and the host's current
 * console.
 */
package com.dorlelia.pos.fragments.salesV2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;
import com.dorlelia.pos.utilities.ISecurityUtility;

import java.time.Instant;
import java.util.Date;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

import kotlin.LazyThreadSafetyMode;
import kotlin.uuid.Uuid;

import net.elrozo.domain.completedInvoice.model.InvoiceType;

import org.apache.log4j.Logger;

import unnamed.AppContext;
import unnamed.CartEditStateHolder;
import unnamed.CheckoutSupportUtils;
import unnamed.CompletedInvoice;
import unnamed.DefaultCreationExtrasProvider;
import unnamed.DispatchLambda;
import unnamed.EmailReceiptSender;
import unnamed.ExecutorHolder2;
import unnamed.OwnerLambda;
import unnamed.FragmentLazyFunction;
import kotlin.time.jdk8.InstantConversionsJDK8Kt;
import unnamed.InvoiceFragmentContract;
import unnamed.InvoiceSummary;
import unnamed.DisplayInvoiceEvent;
import kotlin.Lazy;
import kotlin.reflect.KClass;
import unnamed.SupplierWrapper;
import unnamed.OffsetInstant;
import com.dorlelia.pos.fragments.consoles.InvoiceLookupConsoleFragment;
import unnamed.SaleInfo;
import unnamed.SecurityHiltFragmentBase;
import unnamed.SecurityService;
import unnamed.LoggingEventBus;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ViewSaleInvoiceFragmentV2 extends SecurityHiltFragmentBase implements InvoiceFragmentContract {

    /**
     * Set in onCreate. It stays null when neither saved state nor arguments hold ARG_INVOICEID,
     * and onSaveInstanceState then throws.
     */
    public UUID invoiceId;
    public boolean unvalidatedSummary;
    /**
     * Read by InvoiceSummaryContent while composing, which requires it to be non-null by then.
     */
    public ISecurityUtility securityUtility;
    /**
     * Cast to ConsoleNavController wherever it is used. onViewCreated accepts null here;
     * postRefundReceipt does not.
     */
    public SecurityService host;
    public EmailReceiptSender presenter;

    public final transient Logger logger = Logger.getLogger(ViewSaleInvoiceFragmentV2.class);

    public static final Companion companion = new Companion(0);

    public final CartEditStateHolder viewModelDelegate;

    /**
     * The owner is a Lazy with LazyThreadSafetyMode.NONE, so it is unsynchronised and must first
     * be read from one thread. The store, factory and extras producers all take that same owner.
     */
    public ViewSaleInvoiceFragmentV2(){
        OwnerLambda ownerProducer = new OwnerLambda(this, (byte) 12);
        Lazy owner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerLambda(ownerProducer, (byte) 13));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SaleInvoiceViewModel.class);
        SupplierWrapper storeProducer = new SupplierWrapper(owner, (byte) 10);
        DefaultCreationExtrasProvider extrasProducer = new DefaultCreationExtrasProvider(owner);
        FragmentLazyFunction factoryProducer = new FragmentLazyFunction(this, owner, (byte) 2);
        viewModelDelegate = new CartEditStateHolder(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final void getInvoice() {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        ExecutorHolder2.INSTANCE.getClass();
        // Uses the lifecycle scope, so the load is cancelled when the fragment's lifecycle is
        // destroyed. It runs on primaryExecutor, while onCreate's launch uses dispatcher.
        CheckoutSupportUtils.launchCoroutine(scope, ExecutorHolder2.primaryExecutor, null, new ViewSaleInvoiceFragmentV2$getInvoice$1(this, null), 2);
    }

    /**
     * Loads (again) the invoice this fragment shows: the on-create launch block and the invoice
     * panel's reload run it.
     */
    public final void loadInvoice() {
        getInvoice();
    }

    /** The e-mail sender set up in onViewCreated; null before that (the invoice e-mail then does nothing). */
    public final EmailReceiptSender getEmailPrinterSender() {
        return presenter;
    }

    public final SaleInvoiceViewModel getViewModel() {
        // The cast relies on the constructor having built the delegate for
        // SaleInvoiceViewModel.class.
        return (SaleInvoiceViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // requireContext() throws IllegalStateException when the fragment is not attached.
        ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()));
        composeView.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1648109585, true, new DispatchLambda(composeView, this, (byte) 5)));
        return composeView;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved state takes precedence over arguments, so a recreated fragment keeps its invoice.
        // A saved bundle without ARG_INVOICEID makes getClass() throw NullPointerException.
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("ARG_INVOICEID");
            serializable.getClass();
            invoiceId = (UUID) serializable;
            unvalidatedSummary = bundle.getBoolean("ARG_UNVALIDATEDSUMMARY_BOOLEAN");
        } else {
            Bundle arguments = getArguments();
            // The fields are set only when the arguments carry an id. With no arguments or no id,
            // invoiceId stays null and unvalidatedSummary stays false.
            if (((arguments == null) ? null : arguments.getSerializable("ARG_INVOICEID")) != null) {
                Serializable serializable = arguments.getSerializable("ARG_INVOICEID");
                serializable.getClass();
                invoiceId = (UUID) serializable;
                unvalidatedSummary = arguments.getBoolean("ARG_UNVALIDATEDSUMMARY_BOOLEAN");
            }
        }
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        ExecutorHolder2.INSTANCE.getClass();
        // Runs whether or not an id was found above.
        CheckoutSupportUtils.launchCoroutine(scope, ExecutorHolder2.dispatcher, null, new ViewSaleInvoiceFragmentV2$onCreate$1(this, null), 2);
    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        UUID uuid = this.invoiceId;
        // An unset id throws UninitializedPropertyAccessException naming invoiceId. The throw null
        // after it only ends the branch.
        if (uuid == null){
            Intrinsics.throwUninitializedPropertyAccessException("invoiceId");
            throw null;
        }
        outState.putSerializable("ARG_INVOICEID", (Serializable) uuid);
        outState.putBoolean("ARG_UNVALIDATEDSUMMARY_BOOLEAN", unvalidatedSummary);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // With no host, the sender gets a null console. The printer is read from the device
        // settings at the time the view is created.
        presenter = new EmailReceiptSender(AppContext.deviceSettings.getPrinter(), host != null ? ((ConsoleNavController) host).currentConsole : null);
    }

    /**
     * The original-invoice listener under the name its compiled function reference
     * (OriginalInvoiceFunction) calls: postRefundReceipt.
     */
    public final void originalInvoiceListener(CompletedInvoice completedInvoice) {
        postRefundReceipt(completedInvoice);
    }

    public final void postRefundReceipt(CompletedInvoice completedInvoice) {
        // Invoices of any type other than Refund are ignored.
        if (completedInvoice.invoiceType == InvoiceType.Refund) {
            SecurityService securityService = host;
            // getClass() throws NullPointerException if host is still null.
            securityService.getClass();
            // Posts only while the invoice lookup console is the host's current console.
            if (((ConsoleNavController) securityService).currentConsole instanceof InvoiceLookupConsoleFragment) {
                LoggingEventBus sessionState = POSApplication.getInstance().getSessionState();
                SaleInfo saleInfo = completedInvoice.saleInfo;
                InvoiceSummary summary;
                // Without saleInfo the event is still posted, carrying a null summary.
                if (saleInfo != null){
                    Uuid invoiceUuid = saleInfo.invoiceId;
                    String receiptNumber = saleInfo.receiptNumber;
                    com.ionspin.kotlin.bignum.decimal.BigDecimal bigDecimal = CheckoutSupportUtils.computeTotal(completedInvoice);
                    int storeId = completedInvoice.locationId;
                    EntityManagerLocation[] locations = AppContext.current.getLocations();
                    EntityManagerLocation matchedLocation = null;
                    // Takes the first location whose non-null Id equals locationId; for example,
                    // locationId 3 with Ids [null, 5, 3] matches the third entry. If nothing
                    // matches, or the match has a null Name, locationName is the empty string.
                    for (EntityManagerLocation entityManagerLocation : locations) {
                        Integer locationId = entityManagerLocation.Id;
                        if (locationId != null && locationId.intValue() == completedInvoice.locationId) {
                            matchedLocation = entityManagerLocation;
                            break;
                        }
                    }
                    String locationName = (matchedLocation == null || matchedLocation.Name == null) ? "" : matchedLocation.Name;
                    // Throws NullPointerException if createdBy is null.
                    String cashier = completedInvoice.createdBy.name;

                    Instant createdAtInstant = null;
                    OffsetInstant createdOn = completedInvoice.createdOn;
                    if (createdOn != null) {
                        kotlin.time.Instant createdInstant = createdOn.instant;
                        if (createdInstant != null) {
                            createdAtInstant = InstantConversionsJDK8Kt.toJavaInstant(createdInstant);
                        }
                    }
                    // A missing createdOn or instant gives empty text. Otherwise the text is
                    // Date.toString() in the default time zone.
                    String createdAtString = createdAtInstant == null ? "" : Date.from(createdAtInstant).toString();
                    createdAtString.getClass();
                    summary = new InvoiceSummary(invoiceUuid, receiptNumber, bigDecimal, "", storeId, locationName, cashier, createdAtString, false, true, false);
                } else {
                    summary = null;
                }
                sessionState.post(new DisplayInvoiceEvent(summary, true));
            }
        }
    }

    /**
     * Holds no state. The int argument is ignored and only leads to the private constructor.
     */
    public static final class Companion {
        private Companion(){
        }
        public Companion(int marker){
            this();
        }
    }
}
