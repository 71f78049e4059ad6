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


/**
 * Routes a two-argument callback to one of many behaviours. `kind` picks the branch and `target`
 * is the object the callback was built around. Each branch casts `target`, `object` and `second`
 * to its own types, so pairing a kind with the wrong target fails with ClassCastException on the
 * first invoke, not at construction.
 */
public final class LambdaDispatcher implements r74 {
    public final byte kind;
    public final Object target;

    public LambdaDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The int argument is ignored; only the trailing byte sets the kind.
     */
    public LambdaDispatcher(Object target, int kind, byte b) {
        this.kind = b;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object, Object second) {
        switch (kind) {
            case 0: {
                ACHPaymentDialog dialog = (ACHPaymentDialog) target;
                Composer composer3 = (Composer) object;
                int flags = (Integer) second;
                ACHPaymentDialog.Companion companion = ACHPaymentDialog.companion;
                int flags27 = flags;
                // Content is emitted unless the low two bits of flags are exactly 2; bit 0 goes to
                // W with that result. Cases 2, 7, 14, 20, 23, 24, 26 and 27 repeat this check, and
                // Z() runs on the other path.
                boolean enabled = (flags27 & 3) != 2;
                int flags29 = flags27 & 1;
                ComposerImpl composer4 = (ComposerImpl) composer3;
                if (composer4.shouldExecute(enabled, flags29)) {
                    boolean scheme = ComposerKt.isTraceInProgress();
                    // PaymentUiState.Idle is passed as the starting value next to the view model's
                    // uiState.
                    dialog.Content(dialog.getViewModel(), androidx.compose.runtime.SnapshotStateKt.collectAsState(dialog.getViewModel().uiState, PaymentUiState.Idle.INSTANCE, null, composer4, 48, 2), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return ypb.a;
            }
            case 1: {
                BigDecimal amount = (BigDecimal) target;
                Composer composer = (Composer) object;
                int flags = (Integer) second;
                // The incoming flags are never forwarded: a fixed ek7.D(1) is passed instead.
                // Cases 5 (with 9), 6, 8, 11, 13, 16, 17 and 22 follow the same pattern.
                ACHPaymentDialogViewKt.ACHPaymentAmount(amount, composer, ek7.D(1));
                return ypb.a;
            }
            case 2: {
                AbstractComposeView composeView = (AbstractComposeView) target;
                Composer composer2 = (Composer) object;
                int flags2 = (Integer) second;
                int i = AbstractComposeView.j;
                int flags3 = flags2;
                boolean enabled3 = (flags3 & 3) != 2;
                int flags5 = flags3 & 1;
                ComposerImpl composer3 = (ComposerImpl) composer2;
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
                // Both rectangles go through em7.J before the handler sees them, and the handler's
                // result is returned unchanged.
                return handler.c(em7.J(a), em7.J(b));
            }
            case 4: {
                as9 state = (as9) target;
                dl9 context = (dl9) object;
                Long value = (Long) second;
                // Returns the same Long when cs9.a accepts it for this state, otherwise null. The
                // context argument is not read.
                return cs9.a(state, value.longValue()) ? value : null;
            }
            case 5: {
                ItemContentModel model = (ItemContentModel) target;
                Composer composer4 = (Composer) object;
                int flags4 = (Integer) second;
                ItemComposablesKt.ItemContent(model, composer4, ek7.D(9));
                return ypb.a;
            }
            case 6: {
                UpdateState updateState = (UpdateState) target;
                Composer composer5 = (Composer) object;
                int flags5 = (Integer) second;
                UpdateStateKt.UpdateStateContent(updateState, composer5, ek7.D(1));
                return ypb.a;
            }
            case 7: {
                RefundPaymentItem payment = (RefundPaymentItem) target;
                Composer composer6 = (Composer) object;
                int flags6 = (Integer) second;
                int flags7 = flags6;
                boolean enabled7 = (flags7 & 3) != 2;
                int flags9 = flags7 & 1;
                ComposerImpl composer7 = (ComposerImpl) composer6;
                if (composer7.shouldExecute(enabled7, flags9)) {
                    boolean scheme5 = ComposerKt.isTraceInProgress();
                    String tenderName = payment.getTender().name;
                    j82.a.getClass();
                    m9b base = j82.b(composer7).a;
                    rm6.a.getClass();
                    m9b textStyle = m9b.a(base, rm6.a(composer7).a, 0L, null, null, 0L, null, 0, 0, 0L, null, null, 16777214);
                    Modifier.Companion modifier = Modifier.Companion;
                    f23 spacing = g23.b;
                    h8b.b(tenderName, zz8.d0(zh6.Y(modifier, 16.0F, 12.0F, 16.0F, 12.0F), "PaymentMethodToRefund"), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer7, 0, 0, 131068);
                } else {
                    composer7.skipToGroupEnd();
                }
                return ypb.a;
            }
            case 8: {
                ComposeView composeView = (ComposeView) target;
                Composer composer7 = (Composer) object;
                int flags8 = (Integer) second;
                int m = ComposeView.m;
                composeView.a(composer7, ek7.D(1));
                return ypb.a;
            }
            case 9: {
                Composer composer8 = (Composer) target;
                Modifier thisElement = (Modifier) object;
                Modifier elementResult = (mw6) second;
                // Only or1 elements are expanded: their factory runs with ow6.o0 and this
                // composer, and its output replaces the element. Any other element is combined as
                // it is.
                if (elementResult instanceof or1) {
                    t74 factory = ((or1) elementResult).g;
                    olb.c(3, factory);
                    elementResult = zz8.U(composer8, (Modifier) factory.invoke(Modifier.Companion, composer8, 0));
                }
                return thisElement.x(elementResult);
            }
            case 10: {
                f39 manager = (f39) target;
                int index = (Integer) object;
                // These instanceof checks are not exclusive. An event matching several types runs
                // every matching block, in this order.
                if (second instanceof yq1) {
                    yq1 event = (yq1) second;
                    r37 buffer = manager.h;
                    // The buffer is created lazily on the first yq1 event and stored on the
                    // manager, so later events append to the same one.
                    if (buffer == null) {
                        buffer = sm9.a();
                        manager.h = buffer;
                    }
                    // The event is stored in the buffer before manager.f receives it.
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
            case 12: {
                CovaLabsConsoleFragment fragment = (CovaLabsConsoleFragment) target;
                Composer composer10 = (Composer) object;
                Integer index2 = (Integer) second;
                // Cases 12, 18, 19 and 25 hand their arguments straight to a static method and
                // return its result.
                return CovaLabsConsoleFragment.CovaLabsContent(fragment, composer10, index2);
            }
            case 13: {
                GiftCardItemModel giftCardItem = (GiftCardItemModel) target;
                Composer composer11 = (Composer) object;
                int flags11 = (Integer) second;
                ItemComposablesKt.GiftCardItemContent(giftCardItem, composer11, ek7.D(1));
                return ypb.a;
            }
            case 14: {
                Integer textResNullable = (Integer) target;
                Composer composer12 = (Composer) object;
                int flags12 = (Integer) second;
                int flags14 = flags12;
                boolean enabled14 = (flags14 & 3) != 2;
                int flags16 = flags14 & 1;
                ComposerImpl composer13 = (ComposerImpl) composer12;
                if (composer13.shouldExecute(enabled14, flags16)) {
                    boolean scheme12 = ComposerKt.isTraceInProgress();
                    String raw = null;
                    if (textResNullable == null) {
                        // Both branches call f0, each with its own key, and the s(false) below
                        // runs on either path. Keep exactly one f0 per path.
                        composer13.f0(1371114826);
                    } else {
                        composer13.f0(1371114827);
                        raw = th7.q(composer13, textResNullable.intValue());
                    }
                    composer13.s(false);
                    // A null resource id still draws text, using an empty string.
                    if (raw == null) {
                        raw = "";
                    }
                    long color = rk.n(composer13, R.color.primary);
                    j82.a.getClass();
                    h8b.b(raw, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, j82.b(composer13).a, composer13, 0, 0,
                            131066);
                } else {
                    composer13.skipToGroupEnd();
                }
                return ypb.a;
            }
            case 15: {
                ClickCallback callback = (ClickCallback) target;
                Composer composer14 = (Composer) object;
                int flags16 = (Integer) second;
                ComposerImpl composer15 = (ComposerImpl) composer14;
                // This f0 is paired with the s(false) below. The label is returned without drawing
                // anything.
                composer15.f0(666084174);
                boolean scheme16 = ComposerKt.isTraceInProgress();
                String raw2 = callback.label;
                composer15.s(false);
                return raw2;
            }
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
            case 18: {
                DrawerContent drawerContent = (DrawerContent) target;
                Object result = object;
                Object data = second;
                return DrawerContent.handleCashOutDialogResult(drawerContent, result, data);
            }
            case 19: {
                EditCustomerFragment fragment = (EditCustomerFragment) target;
                Customer customer = (Customer) object;
                ResourceStatus status = (ResourceStatus) second;
                return EditCustomerFragment.onCustomerLoaded(fragment, customer, status);
            }
            case 20: {
                Composer composer18 = (Composer) object;
                int flags20 = (Integer) second;
                int flags20a = flags20;
                boolean enabled20 = (flags20a & 3) != 2;
                int flags22 = flags20a & 1;
                ComposerImpl composer19 = (ComposerImpl) composer18;
                if (composer19.shouldExecute(enabled20, flags22)) {
                    boolean scheme20 = ComposerKt.isTraceInProgress();
                    throw null;
                } else {
                    composer19.skipToGroupEnd();
                }
                return ypb.a;
            }
            case 21: {
                l5c cursor = (l5c) target;
                en4 viewModel = (en4) object;
                en4 arg = (en4) second;
                viewModel.getClass();
                arg.getClass();
                // The PREPEND and APPEND checks are independent, so one call can update both. The
                // getClass calls above throw NullPointerException on a null argument before any
                // update happens.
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
            case 23: {
                IntegratedPaymentMethod paymentMethod = (IntegratedPaymentMethod) target;
                Composer composer21 = (Composer) object;
                int flags21 = (Integer) second;
                int flags25 = flags21;
                boolean enabled25 = (flags25 & 3) != 2;
                int flags27 = flags25 & 1;
                ComposerImpl composer22 = (ComposerImpl) composer21;
                if (composer22.shouldExecute(enabled25, flags27)) {
                    boolean scheme25 = ComposerKt.isTraceInProgress();
                    String descriptionText = paymentMethod.description;
                    h8b.b(descriptionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 0, 0,
                            262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return ypb.a;
            }
            case 24: {
                ProductPackage packageItem = (ProductPackage) target;
                Composer composer23 = (Composer) object;
                int flags23 = (Integer) second;
                int flags26 = flags23;
                boolean enabled26 = (flags26 & 3) != 2;
                int flags28 = flags26 & 1;
                ComposerImpl composer24 = (ComposerImpl) composer23;
                if (composer24.shouldExecute(enabled26, flags28)) {
                    boolean scheme26 = ComposerKt.isTraceInProgress();
                    String packageNumber = packageItem.packageNumber;
                    rm6.a.getClass();
                    h8b.b(packageNumber, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            rm6.c(composer24).c, composer24, 0, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return ypb.a;
            }
            case 25: {
                IProductDetails productDetails = (IProductDetails) target;
                Composer composer25 = (Composer) object;
                Integer flags24 = (Integer) second;
                return InventoryProductGeneralBase.renderLongDescription(productDetails, composer25, flags24);
            }
            case 26: {
                EntityManagerLocation location = (EntityManagerLocation) target;
                Composer composer26 = (Composer) object;
                int flags25 = (Integer) second;
                int flags25a = flags25;
                boolean enabled25 = (flags25a & 3) != 2;
                int flags27 = flags25a & 1;
                ComposerImpl composer27 = (ComposerImpl) composer26;
                if (composer27.shouldExecute(enabled25, flags27)) {
                    boolean scheme27 = ComposerKt.isTraceInProgress();
                    String locationName = location.Name;
                    rm6.a.getClass();
                    h8b.b(locationName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, rm6.c(composer27).b, composer27, 0,
                            0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return ypb.a;
            }
            case 27: {
                List<r74> items = (List<r74>) target;
                Composer composerScope = (Composer) object;
                int scopeFlag = (Integer) second;
                int scopeFlagEnabled = scopeFlag;
                boolean enabled27 = (scopeFlagEnabled & 3) != 2;
                int scopeFlag2 = scopeFlagEnabled & 1;
                ComposerImpl composer28 = (ComposerImpl) composerScope;
                if (composer28.shouldExecute(enabled27, scopeFlag2)) {
                    boolean scheme28 = ComposerKt.isTraceInProgress();
                    for (r74 item : items) {
                        boolean scheme28a = ComposerKt.isTraceInProgress();
                        // Folds the 64-bit U into an int by XOR of its high and low halves. For
                        // example, 0x1_00000002 gives 1 ^ 2 = 3.
                        long index3 = composer28.getCompositeKeyHashCode();
                        int indexInt = (int) (index3 ^ (index3 >>> 32));
                        jr1.N.getClass();
                        wc0 factory = androidx.compose.ui.node.a.c;
                        // A null b stops the loop before the item's node is started.
                        if (composer28.getApplier() == null) {
                            km2.M();
                            throw null;
                        }
                        composer28.startReusableNode();
                        // Every pass must reach s(true) below. An exception from item.invoke
                        // leaves it unreached.
                        if (composer28.getInserting()) {
                            composer28.createNode(factory);
                        } else {
                            composer28.useNode();
                        }
                        Integer indexArg = indexInt;
                        wf7.t(composer28, androidx.compose.ui.node.a.g, indexArg);
                        int surfaceFlags = 0;
                        // Each item is invoked with flags 0, whatever flags this callback
                        // received.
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
                // Only field a of the result is forwarded; sourceId is not read.
                handler.e(result.a);
                return ypb.a;
            }
            // Re-enables the container and ignores both invoke arguments.
            default: {
                LinearLayout buttonContainer = (LinearLayout) target;
                buttonContainer.setEnabled(true);
                return ypb.a;
            }
        }
    }
}
