/*
 * Acts as a two-argument callback for ViewSaleInvoiceFragmentV2, where the kind byte picks what
 * invoke does. Kind 0 reads a message-box result and, for a non-blank TRUE entry, trims the text,
 * shows a loading message on the current console and launches the email job on the fragment's
 * lifecycle scope. Any other kind composes the invoice panel: it collects the view model's header
 * flow, resolves a location name, remembers the panel's callbacks and calls
 * SalesInvoiceKt.SalesPanel.
 */
package com.dorlelia.pos.fragments.salesV2;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.dorlelia.pos.R;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;

import unnamed.AppContext;
import unnamed.CheckoutSupportUtils;
import unnamed.SalesInvoiceKt;
import androidx.compose.runtime.ComposerImpl;
import unnamed.DefaultLocationAction;
import unnamed.DialogResultHandler;
import unnamed.EmptyLabel;
import unnamed.ExecutorHolder2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.InvoiceHeader;
import unnamed.Placeholders;
import unnamed.SecurityService;
import unnamed.TaggedCodec;
import kotlin.reflect.KFunction;
import kotlin.Unit;

public final class ViewSaleInvoiceLambda implements Function2 {
    /**
     * 0 selects email result handling; any other value selects composition.
     */
    public final byte kind;

    public final ViewSaleInvoiceFragmentV2 fragment;

    public ViewSaleInvoiceLambda(ViewSaleInvoiceFragmentV2 fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        EntityManagerLocation location = null;
        ViewSaleInvoiceFragmentV2 fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                ViewSaleInvoiceFragmentV2.Companion companion = ViewSaleInvoiceFragmentV2.companion;
                // Only a TRUE close result with non-empty text goes on. Every other case returns
                // Unit without side effects.
                if (first == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
                    second.getClass();
                    if (((String) second).length() > 0) {
                        try {
                            // Declares the POSException handled below.
                            if (false) {
                                throw (POSException) null;
                            }
                            String emailInvoiceListener = ((String) second).toString();
                            int start = 0;
                            int end = emailInvoiceListener.length() - 1;
                            // 0 while scanning forward for the first visible character, 1 once it
                            // is found and the scan moves backward from the end.
                            int startFound = 0;

                            while (start <= end) {
                                char current;
                                if (startFound == 0) {
                                    current = emailInvoiceListener.charAt(start);
                                } else {
                                    current = emailInvoiceListener.charAt(end);
                                }
                                // Any character with code at most that of a space counts as
                                // whitespace, including tabs and newlines. Characters above that
                                // code are kept.
                                boolean isWhitespace = current <= ' ';
                                if (startFound == 0) {
                                    if (!isWhitespace) {
                                        startFound = 1;
                                    } else {
                                        ++start;
                                    }
                                } else {
                                    if (!isWhitespace) {
                                        break;
                                    }
                                    --end;
                                }
                            }
                            // Example: "  ab " has start moving to 2, then end moving from 4 to 3,
                            // so subSequence(2, 4) gives "ab". Text that is all whitespace passes
                            // the length check above and ends up as "".
                            String emailAddress = emailInvoiceListener.subSequence(start, end + 1).toString();

                            // The loading message is shown only when a host and a current console
                            // exist. The cast requires the host to be a ConsoleNavController.
                            SecurityService host = fragment.host;
                            if (host != null) {
                                POSFragmentBase currentConsole = ((ConsoleNavController) host).currentConsole;
                                if (currentConsole != null) {
                                    currentConsole.onLoadingStart(fragment.getString(R.string.sales_emailing) + " " + emailAddress);
                                }
                            }
                            // Work launched on this scope is cancelled when the fragment's
                            // lifecycle is destroyed.
                            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                            ExecutorHolder2.INSTANCE.getClass();
                            // The launch returns at once; the email is sent inside the launched
                            // block, which receives the fragment and the trimmed address.
                            CheckoutSupportUtils.launchInScopeWithDefaults(scope, ExecutorHolder2.primaryExecutor, null,
                                    new ViewSaleInvoiceFragmentV2$emailInvoiceListener$1$1(fragment, emailAddress, null), 2);
                        } catch (POSException pos) {
                            pos.printStackTrace();
                            SecurityService host = fragment.host;
                            if (host != null) {
                                POSFragmentBase currentConsole = ((ConsoleNavController) host).currentConsole;
                                if (currentConsole != null) {
                                    // Ends the loading state with a handler built from the
                                    // exception, the fragment and kind 7.
                                    currentConsole.onLoadingEnd(new DialogResultHandler(pos, fragment, (byte) 7));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer ct = (Composer) first;
                int flags = (Integer) second;
                ViewSaleInvoiceFragmentV2.Companion companion = ViewSaleInvoiceFragmentV2.companion;
                // Composition is skipped when the flags show no change, unless bit 0 forces it.
                boolean shouldCompose = (flags & 3) != 2;
                int forceBit = flags & 1;
                ComposerImpl composer = (ComposerImpl) ct;
                if (composer.shouldExecute(shouldCompose, forceBit)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    // Collects countFlow with an initial value of null, so the header stays null
                    // until the first emission and each new value triggers recomposition.
                    State invoice = SnapshotStateKt.collectAsState(fragment.getViewModel().countFlow, null, null, composer, 48, 2);
                    SaleInvoiceViewModel viewModel = fragment.getViewModel();
                    Composer.Companion composerCompanion = Composer.Companion;

                    // Each of the three function references is remembered in its own slot and
                    // rebuilt only when the fragment instance changes. The changedInstance check
                    // and rememberedValue read must happen in this same order on every pass.
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object cachedPrimary = composer.rememberedValue();
                    if (!fragmentChanged) {
                        composerCompanion.getClass();
                    }
                    if (fragmentChanged || cachedPrimary == Composer.Companion.getEmpty()) {
                        cachedPrimary = new ViewSaleInvoiceFragmentV2$onCreateView$1$1$invoiceDisplayView$1$1$1(fragment);
                        composer.updateRememberedValue(cachedPrimary);
                    }
                    KFunction primaryAction = (KFunction) cachedPrimary;

                    boolean fragmentChanged1 = composer.changedInstance(fragment);
                    Object cachedSecondary = composer.rememberedValue();
                    if (!fragmentChanged1) {
                        composerCompanion.getClass();
                    }
                    if (fragmentChanged1 || cachedSecondary == Composer.Companion.getEmpty()) {
                        cachedSecondary = new ViewSaleInvoiceFragmentV2$onCreateView$1$1$invoiceDisplayView$1$2$1(fragment);
                        composer.updateRememberedValue(cachedSecondary);
                    }
                    KFunction secondaryAction = (KFunction) cachedSecondary;

                    boolean fragmentChanged2 = composer.changedInstance(fragment);
                    Object cachedTertiary = composer.rememberedValue();
                    if (!fragmentChanged2) {
                        composerCompanion.getClass();
                    }
                    if (fragmentChanged2 || cachedTertiary == Composer.Companion.getEmpty()) {
                        cachedTertiary = new ViewSaleInvoiceFragmentV2$onCreateView$1$1$invoiceDisplayView$1$3$1(fragment);
                        composer.updateRememberedValue(cachedTertiary);
                    }
                    KFunction tertiaryAction = (KFunction) cachedTertiary;

                    InvoiceHeader header = (InvoiceHeader) invoice.getValue();
                    String locationName;
                    if (header != null) {
                        // Takes the first location whose Id equals the header's locationId. For
                        // example, ids [null, 3, 5] with locationId 5 select the third entry, and
                        // a null Id never matches.
                        int locationId = header.locationId;
                        EntityManagerLocation[] locations = AppContext.current.getLocations();
                        locations.getClass();
                        int length = locations.length;
                        for (int index = 0; index < length; index++) {
                            EntityManagerLocation it = locations[index];
                            Integer id = it.Id;
                            if (id != null && id.intValue() == locationId) {
                                location = it;
                                break;
                            }
                        }
                        // The name falls back to "" when there is no header, no matching location,
                        // or the matching location's Name is null.
                        if (location != null) {
                            locationName = location.Name;
                            if (locationName == null) {
                                locationName = "";
                            }
                        } else {
                            locationName = "";
                        }
                    } else {
                        locationName = "";
                    }

                    // The location action and codec are created on the first pass and never
                    // rebuilt, because their checks test only for an empty slot.
                    Object cachedAction = composer.rememberedValue();
                    composerCompanion.getClass();
                    Object empty = Composer.Companion.getEmpty();
                    if (cachedAction == empty) {
                        cachedAction = DefaultLocationAction.INSTANCE;
                        composer.updateRememberedValue(cachedAction);
                    }
                    Function1 locationAction = (Function1) cachedAction;
                    Object cachedCodec = composer.rememberedValue();
                    if (cachedCodec == empty) {
                        cachedCodec = new TaggedCodec((byte) 13);
                        composer.updateRememberedValue(cachedCodec);
                    }
                    // The panel receives the view model, the three remembered actions, the
                    // location action, the codec and the resolved location name.
                    SalesInvoiceKt.SalesPanel(viewModel, primaryAction, secondaryAction, tertiaryAction, locationAction, (Function1) cachedCodec, locationName, composer, 221192);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
