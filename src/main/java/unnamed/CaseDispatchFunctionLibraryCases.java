// Library cases moved whole and unchanged out of CaseDispatchFunction: kinds 0, 2 and 3 (kotlinx-datetime's ISO format
// builders, built only by ValueSupplier2's datetime kinds), 4-6 (Compose UI node callbacks: androidx.compose.ui.node.h, LayoutNode),
// 20 (kotlinx-datetime's MonthBased descriptor), 23 and 24 (the SavedStateHandle view-model initializers, 23 built only by
// ValueSupplier2 kind 25 for the library copy BackStackEntryState) and 26-28 and the default (navigation's back-stack entry tracking
// and NavControllerViewModel). No app line constructs CaseDispatchFunction with these kinds. This file stays out of the build.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.ui.node.LayoutNode;
import com.dorlelia.pos.activities.MainActivity;
import com.dorlelia.pos.dataservices.LoyaltyGatewayClient;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.AudienceResponse;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.DiscountTemplateResponse;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.EnabledLoyaltyProvider;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.EnabledLoyaltyProviders;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.RedeemResponse;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.WalletResponse;
import com.dorlelia.pos.utilities.networking.RequestFailure;
import java.time.Instant;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlinx.datetime.format.Padding;
import net.elrozo.domain.cart.commands.orders.OrderCreation;
import net.elrozo.domain.cart.models.TaxApplication;
import net.elrozo.domain.invoice.commands.orders.OrderStatusCheck;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** The moved cases, as they stood in CaseDispatchFunction's switch. */
final class CaseDispatchFunctionLibraryCases {
    /**
     * Casts p0 to the type its case expects, then either builds on it and returns Unit or returns
     * a built or looked-up object. Any selector without its own case, for example 1, 7 or 25,
     * falls to the default.
     */
    static Object invoke(byte selector, Object p0, Object result) {
        switch (selector) {
// from CaseDispatchFunction (line 60)
            case 0:
                // Appends the literal T, the ISO 8601 separator between date and time, to the
                // format being built.
                DateTimeFormatBuilder append = (DateTimeFormatBuilder) p0;
                FormatBuilderExtensions.appendChar(append, 'T');
                return Unit.INSTANCE;
// from CaseDispatchFunction (line 67)
            case 2:
                // Builds the seconds part: a colon, then the second padded with zeros, then an
                // optional part whose builder is a new CaseDispatchFunction with selector 3.
                TimeFormatBuilder append2 = (TimeFormatBuilder) p0;
                FormatBuilderExtensions.appendChar(append2, ':');
                append2.appendSecond(Padding.ZERO);
                FormatBuilderExtensions.appendOptional(append2, "", new CaseDispatchFunction((byte) 3));
                return Unit.INSTANCE;
            case 3:
                // This is the optional part case 2 builds: a dot followed by the fraction of the
                // second.
                TimeFormatBuilder append3 = (TimeFormatBuilder) p0;
                FormatBuilderExtensions.appendChar(append3, '.');
                append3.appendSecondFraction();
                return Unit.INSTANCE;
            case 4:
                Callback nodeApplier = (Callback) p0;
                CaseDispatchFunction nodeCallback = androidx.compose.ui.node.h.s;
                // Acts only when the applier is attached and the node's o field is false. It then
                // takes one of three branches, tested first on the source's override and then on
                // its content.
                if (nodeApplier.isAttached() && !nodeApplier.node.o) {
                    Function1 content = nodeApplier.source.getContent();
                    if (nodeApplier.source.getOverride() != null) {
                        // An override takes precedence: y0 is called and the content read above is
                        // not used.
                        nodeApplier.node.y0();
                    } else if (content == null) {
                        // When there is no content, all three fields are cleared before y0 runs.
                        nodeApplier.node.h_2 = null;
                        nodeApplier.node.i = null;
                        nodeApplier.node.g = null;
                        nodeApplier.node.y0();
                    } else {
                        // With content, h_2 and i are cleared and c0 gets the applier, the default
                        // size from LayoutDirections and 0L. Only after c0 returns is the content
                        // stored in g, so c0 runs while g still holds its former value.
                        androidx.compose.ui.node.h target = nodeApplier.node;
                        target.h_2 = null;
                        target.i = null;
                        LayoutDirections.INSTANCE.getClass();
                        long size = LayoutDirections.DEFAULT;
                        OffsetValues.Companion.getClass();
                        target.c0(nodeApplier, size, 0L);
                        target.g = content;
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Callback nodeApplier2 = (Callback) p0;
                CaseDispatchFunction nodeCallback2 = androidx.compose.ui.node.h.s;
                // Acts only when attached and the applier has a key. The key's entry is removed
                // from the node's r map when that map exists, and q, if set, forgets the key. Then
                // w0 gets the entry, and the entry is released last.
                if (nodeApplier2.isAttached()) {
                    SlotKey delegate = nodeApplier2.key;
                    if (delegate != null) {
                        androidx.compose.ui.node.h node3 = nodeApplier2.node;
                        EntryMap subCompositionsInLookahead = node3.r;
                        ChainedEntry orNull = subCompositionsInLookahead == null ? null : (ChainedEntry) subCompositionsInLookahead.remove(delegate);
                        if (orNull != null) {
                            KeyTracker keyTracker = node3.q;
                            if (keyTracker != null) {
                                keyTracker.forget(delegate);
                            }
                            node3.w0(orNull);
                            orNull.release();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                LayoutNode update = (LayoutNode) p0;
                update.h = true;
                return Unit.INSTANCE;
// from CaseDispatchFunction (line 388)
            case 20:
                // Declares a single element, months, typed by the int field descriptor and
                // carrying no annotations.
                DescriptorBuilder partialDateSerialSurrogate = (DescriptorBuilder) p0;
                SurrogateSerializer serializer = SurrogateSerializer.INSTANCE;
                EmptyList annotations = EmptyList.INSTANCE;
                IntFieldDescriptor.Companion.getClass();
                partialDateSerialSurrogate.element("months", IntFieldDescriptor.DESCRIPTOR, annotations);
                return Unit.INSTANCE;
// from CaseDispatchFunction (line 408)
            case 23:
                // Each call builds a new SavedStateHandle from the creation extras and wraps it in
                // a new SavedStateHolder. androidx's createSavedStateHandle throws
                // IllegalArgumentException when the extras lack the saved-state registry owner or
                // the view-model store owner.
                CreationExtras it5 = (CreationExtras) p0;
                androidx.lifecycle.SavedStateHandle owner = androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle(it5);
                return new SavedStateHolder(owner);
            case 24:
                // Works the same way as case 23, but the handle is wrapped in a StateHandleHolder.
                androidx.lifecycle.SavedStateHandle owner2 = androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle((CreationExtras) p0);
                return new StateHandleHolder(owner2);
// from CaseDispatchFunction (line 419)
            case 26:
                EntryStateTracker tracker = (EntryStateTracker) p0;
                TrackedEntry currentEntry = tracker.currentEntry;
                // Returns the current entry only when there is one and its state key equals the
                // target's entry key under ==; otherwise it returns null. Case 27 does exactly the
                // same.
                return currentEntry != null && currentEntry.state.stateKey == tracker.target.entryKey ? currentEntry : null;
            case 27:
                EntryStateTracker tracker2 = (EntryStateTracker) p0;
                TrackedEntry currentEntry2 = tracker2.currentEntry;
                return currentEntry2 != null && currentEntry2.state.stateKey == tracker2.target.entryKey ? currentEntry2 : null;
            case 28:
                EntryStateTracker tracker3 = (EntryStateTracker) p0;
                // Returns the target's entry key, whatever the current entry is.
                return tracker3.target.entryKey;
            default:
                // Every selector without a case gets a new NavControllerViewModel on each call.
                return new NavControllerViewModel();
        }
        return null;
    }
}
