// Library cases moved whole and unchanged out of LambdaDispatcher: kinds 2 and 8 (AbstractComposeView/ComposeView content),
// 3 and 4 (x7b/em7, as9/cs9), 9 (ComposedModifier's materialize fold: or1/t74/zz8), 10 (f39/yq1/r37: built only by DefaultNodeRenderer),
// 11 (foundation text-selection handles), 16 (navigation-compose's NavHost, xw2), 17 (ww2: built only by the library copy DialogWrapper),
// 21 (paging's load-state cursor: l5c/en4/km2), 22 (animation-core), 27 (Compose UI's layout-node emit: wc0/wf7/androidx.compose.ui.node.a)
// and 28 (u4b/ca8/tf7). No app line constructs LambdaDispatcher with these kinds. This file stays out of the build.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import net.elrozo.compose.R;
import android.graphics.RectF;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.paging.LoadType;
import com.dorlelia.pos.checkout.payment.ACHPaymentDialog;
import com.dorlelia.pos.checkout.payment.ACHPaymentDialogViewKt;
import com.dorlelia.pos.checkout.payment.PaymentUiState;
import com.dorlelia.pos.constants.enums.ResourceStatus;
import com.dorlelia.pos.fragments.consoles.CovaLabsConsoleFragment;
import com.dorlelia.pos.fragments.content.InventoryProductGeneralBase;
import com.dorlelia.pos.fragments.content.cashManagement.DrawerContent;
import com.dorlelia.pos.fragments.dialogs.EditCustomerFragment;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;
import com.dorlelia.pos.models.productlibrary.ProductPackage;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;
import java.math.BigDecimal;
import java.util.List;

/** The moved cases, as they stood in LambdaDispatcher's switch. */
final class LambdaDispatcherLibraryCases {
    /**
     * Runs the case chosen by kind on three untyped arguments, casting each to the type that case
     * expects. A wrong type raises ClassCastException, and a null where an int is unboxed raises
     * NullPointerException. Every case returns, so no case falls into the next.
     */
    static Object invoke(byte kind, Object target, Object object, Object second) {
        switch (kind) {
// from LambdaDispatcher (line 91)
            case 2: {
                AbstractComposeView composeView = (AbstractComposeView) target;
                Composer composer2 = (Composer) object;
                int flags2 = (Integer) second;
                int i = AbstractComposeView.j;
                int flags3 = flags2;
                // enabled3 is false only when the low two bits of the flags equal 2. For example,
                // flags 2 gives false with low bit 0, and flags 3 gives true with low bit 1; both
                // values go to shouldExecute.
                boolean enabled3 = (flags3 & 3) != 2;
                int flags5 = flags3 & 1;
                ComposerImpl composer3 = (ComposerImpl) composer2;
                // When shouldExecute says no, the group is skipped to its end instead of calling
                // composeView.a, so the composer's group is closed on either path.
                if (composer3.shouldExecute(enabled3, flags5)) {
                    boolean scheme2 = ComposerKt.isTraceInProgress();
                    composeView.a(composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return ypb.a;
            }
            case 3: {
                x7b handler = (x7b) target;
                RectF a = (RectF) object;
                RectF b = (RectF) second;
                // Both rectangles pass through the same em7.J before x7b.c receives them, and its
                // result is returned as is.
                return handler.c(em7.J(a), em7.J(b));
            }
            case 4: {
                as9 state = (as9) target;
                dl9 context = (dl9) object;
                Long value = (Long) second;
                // The Long comes back unchanged when cs9.a accepts it for this state, otherwise
                // null; the dl9 argument is not read.
                return cs9.a(state, value.longValue()) ? value : null;
            }
// from LambdaDispatcher (line 162)
            case 8: {
                ComposeView composeView = (ComposeView) target;
                Composer composer7 = (Composer) object;
                int flags8 = (Integer) second;
                int m = ComposeView.m;
                // As in cases 11, 16, 17 and 22, the incoming flags are read but the call receives
                // ek7.D(1) in their place.
                composeView.a(composer7, ek7.D(1));
                return ypb.a;
            }
            case 9: {
                Composer composer8 = (Composer) target;
                Modifier thisElement = (Modifier) object;
                // The mw6 argument is held as a Modifier so that the or1 branch can replace it
                // before the join below.
                Modifier elementResult = (mw6) second;
                // An or1 element is swapped for the modifier that zz8.U returns for this composer
                // and what its factory g builds from the Modifier companion, this composer and 0;
                // any other element is kept as given.
                if (elementResult instanceof or1) {
                    t74 factory = ((or1) elementResult).g;
                    olb.c(3, factory);
                    elementResult = zz8.U(composer8, (Modifier) factory.invoke(Modifier.Companion, composer8, 0));
                }
                // The element, replaced or not, is joined onto thisElement with x, and that joined
                // modifier is the result.
                return thisElement.x(elementResult);
            }
            case 10: {
                f39 manager = (f39) target;
                int index = (Integer) object;
                // The three instanceof checks are independent, so a value of several of these
                // types gets each treatment in order, and a value of none of them changes nothing.
                if (second instanceof yq1) {
                    yq1 event = (yq1) second;
                    r37 buffer = manager.h;
                    // The buffer is made on the first yq1 event and stored in manager.h, so later
                    // events add to the same buffer; each event reaches the buffer before
                    // manager.f.
                    if (buffer == null) {
                        buffer = sm9.a();
                        manager.h = buffer;
                    }
                    buffer.k(event);
                    manager.f.b(event);
                }
                if (second instanceof b94) {
                    manager.e((b94) second);
                }
                if (second instanceof my8) {
                    ((my8) second).c();
                }
                return ypb.a;
            }
            case 11: {
                androidx.compose.foundation.text.selection.h handles = (androidx.compose.foundation.text.selection.h) target;
                Composer composer9 = (Composer) object;
                int flags10 = (Integer) second;
                androidx.compose.foundation.text.i.d(handles, composer9, ek7.D(1));
                return ypb.a;
            }
// from LambdaDispatcher (line 278)
            case 16: {
                xw2 paymentNavigationHost = (xw2) target;
                Composer composer16 = (Composer) object;
                int flags17 = (Integer) second;
                androidx.navigation.compose.a.a(paymentNavigationHost, composer16, ek7.D(1));
                return ypb.a;
            }
            case 17: {
                ww2 errorMessageViewModel = (ww2) target;
                Composer composer17 = (Composer) object;
                int flags18 = (Integer) second;
                errorMessageViewModel.a(composer17, ek7.D(1));
                return ypb.a;
            }
// from LambdaDispatcher (line 319)
            case 21: {
                l5c cursor = (l5c) target;
                en4 viewModel = (en4) object;
                en4 arg = (en4) second;
                // These calls throw NullPointerException for a null en4 before either holder is
                // changed.
                viewModel.getClass();
                arg.getClass();
                // The same cursor is tested against each holder's current a, with PREPEND for the
                // first and APPEND for the second. A holder takes the cursor and passes it to b.d
                // only when km2.T returns true, so both, one or neither may update.
                if (km2.T(cursor, viewModel.a, LoadType.PREPEND)) {
                    viewModel.a = cursor;
                    viewModel.b.d(cursor);
                }
                if (km2.T(cursor, arg.a, LoadType.APPEND)) {
                    arg.a = cursor;
                    arg.b.d(cursor);
                }
                return ypb.a;
            }
            case 22: {
                androidx.compose.animation.core.e animState = (androidx.compose.animation.core.e) target;
                Composer composer20 = (Composer) object;
                int flags24 = (Integer) second;
                animState.a(composer20, ek7.D(1));
                return ypb.a;
            }
// from LambdaDispatcher (line 407)
            case 27: {
                List<r74> items = (List<r74>) target;
                Composer composerScope = (Composer) object;
                int scopeFlag = (Integer) second;
                int scopeFlagEnabled = scopeFlag;
                // Same rule as case 2: flags whose low two bits are 2 give false, and the low bit
                // goes to shouldExecute as the second argument.
                boolean enabled27 = (scopeFlagEnabled & 3) != 2;
                int scopeFlag2 = scopeFlagEnabled & 1;
                ComposerImpl composer28 = (ComposerImpl) composerScope;
                if (composer28.shouldExecute(enabled27, scopeFlag2)) {
                    boolean scheme28 = ComposerKt.isTraceInProgress();
                    // Each item gets its own node, opened, keyed and run in list order. An empty
                    // list emits nothing but still returns normally.
                    for (r74 item : items) {
                        boolean scheme28a = ComposerKt.isTraceInProgress();
                        long index3 = composer28.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash to 32 bits by xoring its halves:
                        // 0x0000000100000002 shifted right gives 1, and the low half becomes 2 xor
                        // 1 = 3.
                        int indexInt = (int) (index3 ^ (index3 >>> 32));
                        jr1.N.getClass();
                        wc0 factory = androidx.compose.ui.node.a.c;
                        // No node may be made without an applier: after km2.M, throw null raises a
                        // NullPointerException, so the steps below never run.
                        if (composer28.getApplier() == null) {
                            km2.M();
                            throw null;
                        }
                        // The node is opened before anything is set on it: created while the
                        // composer is inserting, otherwise reused. This is the same order
                        // NodeUpdater.startLayoutNode keeps.
                        composer28.startReusableNode();
                        if (composer28.getInserting()) {
                            composer28.createNode(factory);
                        } else {
                            composer28.useNode();
                        }
                        Integer indexArg = indexInt;
                        // The folded hash is handed over with wf7.t before the item is invoked
                        // with this composer and 0.
                        wf7.t(composer28, androidx.compose.ui.node.a.g, indexArg);
                        int surfaceFlags = 0;
                        item.invoke(composer28, surfaceFlags);
                        boolean fragmentEntering = true;
                        composer28.s(fragmentEntering);
                    }
                } else {
                    composer28.skipToGroupEnd();
                }
                return ypb.a;
            }
            case 28: {
                u4b handler = (u4b) target;
                ca8 sourceId = (ca8) object;
                tf7 result = (tf7) second;
                // Only result.a reaches the handler's e.
                handler.e(result.a);
                return ypb.a;
            }
        }
        // A kind with no case here returns null.
        return null;
    }
}
