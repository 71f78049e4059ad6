/*
 * Navigation controller for the main activity's consoles. It swaps console fragments into
 * R.id.container, tagged by their ConsoleType, and tracks the one shown in currentConsole. It
 * reacts to Otto bus events for orders, invoices, customers, back presses, location changes and
 * logout. Most handlers may first discard a current order cart through a background coroutine,
 * then call navigateTo, then post a runnable so that work on the new console runs on a later
 * main-loop turn. Logout dismisses the whole popup stack, except that a token refresh failure with
 * a live activity first shows a forced logout dialog with a 30-second task.
 */
package com.dorlelia.pos.components;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager.BackStackEntry;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.activities.POSActivityBase;
import com.dorlelia.pos.activities.PopupFragmentWrapperActivity;
import com.dorlelia.pos.checkout.CheckoutConsoleFragment;
import com.dorlelia.pos.constants.enums.ConsoleType;
import com.dorlelia.pos.events.LogoutEvent;
import com.dorlelia.pos.fragments.consoles.CustomersConsoleFragment;
import com.dorlelia.pos.fragments.consoles.POSConsoleBase;
import com.dorlelia.pos.fragments.consoles.orders.OrdersConsoleFragment;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.models.sales.OrderSummary;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Stack;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

import org.apache.log4j.Category;

import unnamed.BackPressedEvent;
import unnamed.BaseConsoleNavigator;
import unnamed.BeginIntakeFlowWithCustomerEvent;
import unnamed.CallbackDelegate;
import unnamed.ConsoleHolder;
import unnamed.ConsoleLifecycleObserver;
import unnamed.ShowConsoleEvent;
import kotlinx.coroutines.GlobalScope;
import unnamed.CoroutineBuilders;
import unnamed.IOrderSubmission;
import unnamed.DefaultLocationChangedEvent;
import unnamed.DeferredNavigation;
import unnamed.DispatchRunnable4;
import unnamed.DisplayInvoiceEvent;
import unnamed.EditOrderEvent;
import com.squareup.otto.Subscribe;
import unnamed.ExecutorHolder2;
import unnamed.FindCustomerForSaleRequestEvent;
import unnamed.FragmentHostPair;
import kotlin.jvm.functions.Function1;
import unnamed.MappingFunction;
import unnamed.MessageBoxResultHandler;
import unnamed.MiscUtils;
import unnamed.NavigateToCustomerProfileEvent;
import unnamed.NavigateToCustomerSearchEvent;
import unnamed.NavigateToNewCustomerIntakeEvent;
import unnamed.PopupDismissCallback;
import unnamed.PopupFragmentManager;
import unnamed.SecurityService;
import unnamed.ShowRefundInvoiceEvent;
import unnamed.StringUtils;
import unnamed.SummaryRecord;
import unnamed.TaskRunner;
import unnamed.UpdateCustomerRequestEvent;
import unnamed.UuidWrapper;
import unnamed.OrderCheckoutEvent;
import unnamed.OpenOrderDetailsEvent;
import kotlin.uuid.UuidKt;

public final class ConsoleNavController extends BaseConsoleNavigator implements SecurityService {
    public static final int stable;
    private static final Category log = Category.getInstance(ConsoleNavController.class);
    /** The class's log under the name its posted tasks read (TaskRunner kind 5, DispatchRunnable4 kind 25). */
    public final Category logger = log;
    /**
     * Order submission host that deleteCurrentCartIfOrder hands to the cart-deletion coroutine.
     */
    public final IOrderSubmission host;
    /**
     * Set by navigateTo only after a commit, set by handleSetCurrentConsoleEvent and cleared by
     * clear(). Several handlers do nothing while it is null.
     */
    public POSConsoleBase currentConsole;
    public ArrayList pendingItems;
    /**
     * The console that resetToDefaultConsole restores, and the one navigateTo uses when given a
     * null type.
     */
    public final ConsoleType defaultType = ConsoleType.SALES;

    static {
        stable = 0;
        new AccessToken(0);
    }

    public static final class AccessToken {
        private AccessToken() {
        }

        public AccessToken(int marker) {
            this();
        }
    }

    public ConsoleNavController(IOrderSubmission ht) {
        this.host = ht;
        this.pendingItems = new ArrayList();
    }

    /**
     * Closes the popups on PopupFragmentManager.popupStack from the top down, cancelling each.
     * Only the bottom entry gets the PopupDismissCallback as its close listener, so the callback
     * fires once, after the rest of the stack is gone. With an empty stack, the callback is called
     * at once with TRUE.
     */
    public static void dismissPopupStack() {
        PopupDismissCallback callback = new PopupDismissCallback((byte) 0);

        Stack<FragmentHostPair> popupStack = PopupFragmentManager.popupStack;
        if(popupStack.size() > 0) {
            // Dismiss the popups above the bottom one, dropping entries that are no longer shown
            while(popupStack.size() > 1) {
                FragmentHostPair top = popupStack.peek();
                // An entry counts as stale when its host is no longer a popup or is detached, or
                // when its fragment is null or not added.
                if(!top.host.isPopup || top.host.isDetached() || top.fragment == null || !top.fragment.isAdded()) {
                    popupStack.pop();
                    continue;
                }

                FragmentHostPair popped = popupStack.pop();
                // Upper popups are cancelled with whatever listener they already had, so their
                // closes do not reach the callback.
                popped.host.dismiss(MessageBoxFragmentBase.MessageBoxClosedValue.CANCEL, null);
                Category popupLog = PopupFragmentManager.log;
                // The loop runs only while more than one entry remains, so this peek after a pop
                // always finds an entry.
                Fragment nextFragment = popupStack.peek().fragment;
                String s = "close all parent: " + (nextFragment == null) + "added " + (nextFragment != null && nextFragment.isAdded());
                popupLog.debug(s);
            }

            FragmentHostPair last = popupStack.pop();
            // Replacing the bottom popup's listener makes its close the signal that drives the
            // callback.
            last.host.setDialogClosedListener(new CallbackDelegate(callback));
            last.host.dismiss(MessageBoxFragmentBase.MessageBoxClosedValue.CANCEL, null);
            return;
        }

        // No popup to dismiss, report success directly
        callback.onDialogClosed(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, null);
    }

    @Override
    public final void clear() {
        // Clears the base navigator state and forgets the current console, so console-dependent
        // handlers do nothing until a console is set again.
        super.clear();

        this.currentConsole = null;
    }

    /**
     * Handles a back press. The manager checked is the popup's child manager inside a popup
     * wrapper activity, otherwise the current console's child manager if that console is attached.
     * With no entries there and none on the activity's own back stack, it asks for logout
     * confirmation inside the current console. With entries in a popup wrapper, it pops one. A
     * null or inactive activity does nothing.
     */
    public final void showLogoutDialog(FragmentActivity context) {
        if(context != null && ((POSActivityBase)context).isActivityActive()) {
            FragmentManager childFragmentManager_or_supportFragmentManager;
            if(context instanceof PopupFragmentWrapperActivity) {
                childFragmentManager_or_supportFragmentManager = ((PopupFragmentWrapperActivity)context).popupFragment.getChildFragmentManager();
            }
            else {
                Fragment console = this.currentConsole;
                if(console == null || !PopupFragmentManager.isFragmentAttached(console)) {
                    childFragmentManager_or_supportFragmentManager = null;
                }
                else {
                    childFragmentManager_or_supportFragmentManager = console.getChildFragmentManager();
                }
            }

            if(childFragmentManager_or_supportFragmentManager == null || childFragmentManager_or_supportFragmentManager.getBackStackEntryCount() <= 0) {
                FragmentManager supportFragmentManager = context.getSupportFragmentManager();
                if(supportFragmentManager.getBackStackEntryCount() > 0) {
                    // The activity's back press pops it (the back stack's own handling); popping here too left two screens.
                    return;
                }

                MessageBoxFragmentBase logoutDialog = MessageBoxFragmentBase.Factory.newInstanceWithMessage(R.string.all_logout, StringUtils.getString(R.string.auth_are_you_sure_you_want_to_logout), R.string.all_yes, R.string.all_cancel, -1);
                // MessageBoxResultHandler kind 2 receives the yes/cancel result. The dialog is
                // shown only when a current console exists to host it.
                logoutDialog.listener = new MessageBoxResultHandler(this, ((byte)2));
                POSConsoleBase console = this.currentConsole;
                if(console != null) {
                    logoutDialog.showInParent(console);
                }
            }
            // A console's back stack is popped by the activity's back press (the console is the primary navigation fragment);
            // popping it here too popped the console as well.
            else if(context instanceof PopupFragmentWrapperActivity) {
                childFragmentManager_or_supportFragmentManager.popBackStack();
            }
        }
    }

    /**
     * Empties the current console's own back stack, then pops the activity's back stack down to
     * and including its first entry. It then shows the default console without adding to the back
     * stack. currentConsole is dereferenced for setType, so callers need a current console.
     */
    public final void resetToDefaultConsole() {
        POSConsoleBase currentConsole = this.currentConsole;
        if(currentConsole != null) {
            currentConsole.clearConsoleBackStack();
        }

        FragmentManager sfm = POSApplication.getInstance().mainActivity.getSupportFragmentManager();
        if(sfm.getBackStackEntryCount() > 0) {
            // First back stack entry
            BackStackEntry entry;
            entry = sfm.getBackStackEntryAt(0);
            // Popped at once: navigateTo may already hold a console of the popped entries, which the pop destroys and
            // resets (its container and tag cleared); popped later, that reset undid the replace that showed it.
            sfm.popBackStackImmediate(entry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        POSConsoleBase console = this.currentConsole;
        console.setType(this.defaultType);
        this.navigateTo(this.defaultType, false, null, null);
    }

    public final void deleteCurrentCartIfOrder() {
        // Launched in GlobalScope on ExecutorHolder2's dispatcher, so the caller does not wait.
        // Navigation that follows a call here proceeds before the delete finishes.
        CoroutineBuilders.launchInScopeWithDefaults(GlobalScope.INSTANCE, ExecutorHolder2.dispatcher, null, (Function2) (scope, continuation) -> ConsoleNavControllerKt.deleteCurrentCartOnNavIfOrder(host, log, (kotlin.coroutines.Continuation) continuation), 2);
    }

    /**
     * Looks the console up by the tag navigateTo gave it (the type's toString). Returns null when
     * the activity's fragment manager has no such fragment.
     */
    public final POSConsoleBase findConsole(ConsoleType type) {
        FragmentActivity activity = POSApplication.getInstance().mainActivity;
        FragmentManager sfm = activity.getSupportFragmentManager();
        Fragment frag = sfm.findFragmentByTag(type.toString());
        return frag == null ? null : ((POSConsoleBase)frag);
    }

    /**
     * Shows a console in the main container. A null type means the default and a null console
     * means the type's own console; a console that is already added returns early. Leaving
     * CHECKOUT or REFUND for another type first resets to the default, which already shows SALES,
     * so a SALES target stops there. Example: from CHECKOUT to ORDERS, the reset shows SALES and
     * then ORDERS replaces it.
     */
    public final void navigateTo(ConsoleType type, boolean addToBackStack, POSConsoleBase console, Function1 callback) {
        if(type == null) {
            type = this.defaultType;
        }
        if(console == null) {
            console = type.getConsole();
        }
        if(console.isAdded()) {
            return;
        }
        // Leaving checkout or refund first resets to the default console
        if(type != ConsoleType.CHECKOUT && this.currentConsole != null && this.currentConsole.getType() == ConsoleType.CHECKOUT) {
            this.resetToDefaultConsole();
            if(type == this.defaultType) {
                return;
            }
        }
        if(type != ConsoleType.REFUND && this.currentConsole != null && this.currentConsole.getType() == ConsoleType.REFUND) {
            this.resetToDefaultConsole();
            if(type == this.defaultType) {
                return;
            }
        }
        if(callback != null) {
            // The callback is not called here. It goes to a ConsoleLifecycleObserver on the
            // console's lifecycle along with the console.
            console.getLifecycle().addObserver(new ConsoleLifecycleObserver(callback, console));
        }

        FragmentManager sfm = POSApplication.getInstance().mainActivity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction sfc = sfm.beginTransaction();
        // findConsole relies on this tag.
        sfc.replace(R.id.container, console, type.toString());
        // The console takes the back presses while its own back stack holds screens (its editors, profiles).
        sfc.setPrimaryNavigationFragment(console);
        if(addToBackStack) {
            // The back stack entry is named after the console class's simple name, not after its
            // type.
            sfc.addToBackStack(console.getClass().getSimpleName());
        }

        // A commit after the state is saved throws IllegalStateException. In that case the
        // transaction is never committed and currentConsole keeps its old value.
        if(!sfm.isStateSaved()) {
            sfc.commit();
            this.currentConsole = console;
        }
    }

    /**
     * From any other console, this discards a current order cart, opens ORDERS on the back stack
     * and passes navToOrder as the lifecycle callback. Already in ORDERS, it calls navToOrder
     * directly.
     */
    public final void showOrder(Uuid orderId) {
        ConsoleType consoleType = this.currentConsole == null ? null : this.currentConsole.getType();
        if(consoleType != ConsoleType.ORDERS) {
            this.deleteCurrentCartIfOrder();
            Function1 callback = console -> { ((OrdersConsoleFragment) console).navToOrder(orderId); return kotlin.Unit.INSTANCE; };
            this.navigateTo(ConsoleType.ORDERS, true, null, callback);  // 导航到订单控制台
            return;
        }

        Object consoleObj = this.currentConsole instanceof OrdersConsoleFragment ? this.currentConsole : null;  // 如果当前控制台是OrdersConsoleFragment，则获取该控制台对象
        if(consoleObj != null) {
            ((OrdersConsoleFragment)consoleObj).navToOrder(orderId);
        }
    }

    /** Opens the customer's profile in the customers console, as the cart's customer tile asks; like showOrder, a current order cart is left behind. */
    public final void showCustomer(Uuid customerId) {
        this.handleNavigateToCustomerProfileEvent(new NavigateToCustomerProfileEvent(kotlin.uuid.UuidKt.toJavaUuid(customerId), true));
    }

    @Subscribe
    public final void handleBackPressedEvent(BackPressedEvent bpe) {
        this.showLogoutDialog(bpe.activity);
    }

    @Subscribe
    public final void handleBeginIntakeFlowWithCustomerEvent(BeginIntakeFlowWithCustomerEvent evt) {
    }

    @Subscribe
    public final void handleCheckoutWithInvoiceEvent(UuidWrapper invoiceId) {
        UUID invoiceUuid = invoiceId.uuid;
        // MiscUtils builds the Kotlin Uuid from the Java UUID and its most significant bits.
        Uuid orderIdKotlinUuid = MiscUtils.createUuid(invoiceUuid, Uuid.Companion, invoiceUuid.getMostSignificantBits());

        CheckoutConsoleFragment console = (CheckoutConsoleFragment)ConsoleType.CHECKOUT.getConsole();
        console.initialize(orderIdKotlinUuid);

        // new Handler() binds to the calling thread's looper. The checkout console, already
        // initialized with the id, is shown on a later turn through DeferredNavigation kind 1.
        new Handler().post(new DeferredNavigation(this, console, true, (byte)1));
    }

    /** An order saved as the current cart for its tender is checked out: the checkout console opens on that cart. */
    @Subscribe
    public final void handleOrderCheckoutEvent(OrderCheckoutEvent event) {
        CheckoutConsoleFragment console = (CheckoutConsoleFragment) ConsoleType.CHECKOUT.getConsole();
        console.initialize(UuidKt.toKotlinUuid(event.cartId));
        // Same deferred path as the invoice checkout handler, keyed by the event's cart id.
        new Handler().post(new DeferredNavigation(this, console, true, (byte) 1));
    }

    /** A completed order's details are shown in the orders console (showOrder). */
    @Subscribe
    public final void handleOpenOrderDetailsEvent(OpenOrderDetailsEvent event) {
        this.showOrder(UuidKt.toKotlinUuid(event.orderId));
    }

    @Subscribe
    public final void handleDefaultLocationChanged(DefaultLocationChangedEvent evt) {
        // A default location change is turned into a logout posted on the session state, tagged
        // DEFAULT_LOCATION_CHANGED.
        POSApplication.getInstance().getSessionState().post(new LogoutEvent(LogoutEvent.Source.DEFAULT_LOCATION_CHANGED));
    }

    /**
     * Order summaries go to ORDERS and other records go to INVOICE_LOOKUP, switching only when not
     * already there. The console's back stack is then cleared and the lookup is deferred through
     * DeferredNavigation kind 0. With no current console, nothing happens.
     */
    @Subscribe
    public final void handleDisplayInvoiceEvent(DisplayInvoiceEvent displayInvoice) {
        SummaryRecord invoiceData = displayInvoice.invoice;
        Objects.requireNonNull(invoiceData);
        boolean showRefundInvoice = displayInvoice.showRefundInvoice;
        if(this.currentConsole != null) {
            if(invoiceData instanceof OrderSummary) {
                if(this.currentConsole.getType() != ConsoleType.ORDERS) {
                    this.navigateTo(ConsoleType.ORDERS, true, null, null);
                }
            }
            else if(this.currentConsole.getType() != ConsoleType.INVOICE_LOOKUP) {
                this.navigateTo(ConsoleType.INVOICE_LOOKUP, true, null, null);
            }

            // This reads currentConsole as navigateTo left it: the new console when the commit
            // went through, otherwise the old one.
            this.currentConsole.clearConsoleBackStack();

            // Wait until next cycle to do deferred invoice lookup
            new Handler().post(new DeferredNavigation(this, invoiceData, showRefundInvoice, ((byte)0)));
        }
    }

    @Subscribe
    public final void handleEditOrderEvent(EditOrderEvent editOrder) {
        // Always targets SALES with a back stack entry.
        this.navigateTo(ConsoleType.SALES, true, null, null);
    }

    @Subscribe
    public final void handleFindCustomerForSaleRequestEvent(FindCustomerForSaleRequestEvent requestEvent) {
        if(PopupFragmentManager.isFragmentActive(this.currentConsole)) {
            // Runs only while the current console is active. The MappingFunction of kind 2 becomes
            // the lifecycle callback of the customers console.
            this.navigateTo(ConsoleType.CUSTOMERS, true, null, new MappingFunction(((byte)2)));
        }
    }

    @Subscribe
    public final void handleNavigateToCustomerProfileEvent(NavigateToCustomerProfileEvent event) {
        POSConsoleBase currentConsole = this.currentConsole;
        // Requires a current console that is added, not detached and active according to
        // PopupFragmentManager; the search and intake handlers use the same guard.
        if(currentConsole != null && currentConsole.isAdded() && !currentConsole.isDetached() && PopupFragmentManager.isFragmentActive(currentConsole)) {
            if(event.clearOrder) {
                this.deleteCurrentCartIfOrder();
            }
            // Navigates only when the console is not already CUSTOMERS. The event is delivered
            // either way through DispatchRunnable4 kind 23 on a later turn.
            if(currentConsole.getType() != ConsoleType.CUSTOMERS) {
                this.navigateTo(ConsoleType.CUSTOMERS, true, null, null);
            }
            new Handler().post(new DispatchRunnable4(this, event, ((byte)23)));
        }
    }

    @Subscribe
    public final void handleNavigateToCustomerSearchEvent(NavigateToCustomerSearchEvent event) {
        POSConsoleBase currentConsole = this.currentConsole;
        if(currentConsole != null && currentConsole.isAdded() && !currentConsole.isDetached() && PopupFragmentManager.isFragmentActive(currentConsole)) {
            // Unlike the profile handler, this always discards a current order cart and always
            // calls navigateTo.
            this.deleteCurrentCartIfOrder();
            this.navigateTo(ConsoleType.CUSTOMERS, true, null, null);
            new Handler().post(new DispatchRunnable4(this, event, ((byte)24)));
        }
    }

    @Subscribe
    public final void handleNavigateToNewCustomerIntakeEvent(NavigateToNewCustomerIntakeEvent event) {
        POSConsoleBase currentConsole = this.currentConsole;

        if(currentConsole == null || !currentConsole.isAdded() || currentConsole.isDetached() || !PopupFragmentManager.isFragmentActive(currentConsole)) {
            return;
        }

        this.deleteCurrentCartIfOrder();

        this.navigateTo(ConsoleType.CUSTOMERS, true, null, null);

        // Same guard and order as the search handler, with the event delivered through
        // DispatchRunnable4 kind 22.
        new Handler().post(new DispatchRunnable4(this, event, ((byte)22)));
    }

    @Subscribe
    public final void handleSetCurrentConsoleEvent(ConsoleHolder event) {
        POSConsoleBase console = event.console;
        Objects.requireNonNull(console);
        // Lets a console register itself as current, replacing whatever navigateTo last set. A
        // null console throws here.
        this.currentConsole = console;
    }

    @Subscribe
    public final void handleShowConsoleEvent(ShowConsoleEvent event) {
        this.deleteCurrentCartIfOrder();
        // The console switch itself happens on a later turn through DispatchRunnable4 kind 25,
        // after the cart discard has been launched.
        new Handler().post(new DispatchRunnable4(this, event, ((byte)25)));
    }

    @Subscribe
    public final void handleShowRefundInvoiceEvent(ShowRefundInvoiceEvent event) {
        // Always fails with a NullPointerException
        throw null;
    }

    @Subscribe
    public final void handleUpdateCustomerRequest(UpdateCustomerRequestEvent event) {
        this.navigateTo(ConsoleType.CUSTOMERS, true, null, null);
        // fromSalesConsole both marks the customers console and is passed on to
        // showUpdateCustomer.
        boolean fromSalesConsole = event.fromSalesConsole;
        if(fromSalesConsole) {
            CustomersConsoleFragment customersConsole = (CustomersConsoleFragment)this.currentConsole;
            if(customersConsole != null) {
                customersConsole.setComingFromSalesConsole(true);
            }
        }

        CustomersConsoleFragment customersConsole = (CustomersConsoleFragment)this.currentConsole;
        if(customersConsole != null) {
            customersConsole.showUpdateCustomer(event.customer, fromSalesConsole);
        }
    }

    public final void showOrdersConsole() {
        this.deleteCurrentCartIfOrder();
        // An IllegalStateException from navigateTo is logged at debug and goes no further, so
        // callers see no error.
        try {
            this.navigateTo(ConsoleType.ORDERS, true, null, null);
        }
        catch(IllegalStateException illegalStateException) {
            log.debug("Illegal State Exception on showOrdersConsole", illegalStateException);
        }
    }

    @Subscribe
    public final void logOut(LogoutEvent event) {
        // A null event or null source is logged as UNKNOWN.
        LogoutEvent.Source source = event == null ? null : event.source;
        if(source == null) {
            source = LogoutEvent.Source.UNKNOWN;
        }

        log.info("logout requested. source=" + source);

        // Every source other than TOKEN_REFRESH_FAILURE, a null event included, only dismisses the
        // popup stack.
        if((event == null ? null : event.source) != LogoutEvent.Source.TOKEN_REFRESH_FAILURE) {
            ConsoleNavController.dismissPopupStack();
            return;
        }

        //show forced logout dialog here
        AppCompatActivity mainActivity = POSApplication.getInstance().mainActivity;
        AppCompatActivity activity = mainActivity == null ? null : mainActivity;
        // A missing, finishing or destroyed main activity falls through to dismissing the popups
        // without a dialog.
        if(activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            String logoutTag = "forcedLogoutDialog";

            Fragment oldDialog = activity.getSupportFragmentManager().findFragmentByTag(logoutTag);

            // A dialog already shown under the tag stops repeated token failures from stacking
            // more dialogs.
            if(oldDialog != null) {
                return;
            }

            //show forced logout message
            int _title = R.string.auth_session_expired_title;
            String _message = StringUtils.getString(R.string.auth_session_expired_forced_logout);
            int _positive = R.string.all_ok;
            int _negative = R.string.all_cancel;
            MessageBoxFragmentBase dialog = MessageBoxFragmentBase.Factory.newInstance(_title, _positive, _negative, false, -1, _message);

            // Shared by the dialog's listener and the delayed task
            AtomicBoolean dialogDismissed = new AtomicBoolean(false);

            // MessageBoxResultHandler kind 1 gets the shared flag along with this controller.
            dialog.listener = new MessageBoxResultHandler(dialogDismissed, this, ((byte)1));

            FragmentManager sfm = activity.getSupportFragmentManager();
            dialog.show(sfm, logoutTag);

            // 30000 ms is 30 seconds. TaskRunner kind 5 runs on the main looper with the same
            // flag, this controller and the dialog.
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(dialogDismissed, this, dialog, ((byte)5)), 30000L);
            return;
        }

        ConsoleNavController.dismissPopupStack();
    }
}
