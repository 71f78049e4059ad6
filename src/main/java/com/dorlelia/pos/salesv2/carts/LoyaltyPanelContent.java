/*
 * Supplies the composable body of the cart's loyalty panel, with variant choosing the program: 0
 * draws the Springbig panel and any other value the Alpine IQ panel. Each call takes the Composer
 * and change flags and observes the fragment view model's LiveData as Compose state, so a change
 * to that data recomposes the panel. A program's screen is drawn only when the program is
 * available and the cart carries a customer ID; otherwise an empty replace group is emitted.
 * Callbacks handed to the screens are remembered in the composition and rebuilt only when the
 * fragment instance changes.
 */
package com.dorlelia.pos.salesv2.carts;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import unnamed.AlpineIqLoyaltyViewModel;
import unnamed.AppContext;
import unnamed.Cart;
import unnamed.CustomerAccount;
import unnamed.DollarValue;
import unnamed.IGetAlpineIqLoyaltyForCustomer;
import unnamed.IGetSpringbigLoyaltyForCustomer;
import unnamed.TaxCalculations;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;

public final class LoyaltyPanelContent implements Function2 {
        public final byte variant;
        public final ShoppingCartContentV2 cart;

        public LoyaltyPanelContent(ShoppingCartContentV2 cart, byte variant) {
            this.variant = variant;
            this.cart = cart;
        }

        /**
         * The composer must be a ComposerImpl and changed an Integer. Both are cast unchecked, so
         * any other type throws ClassCastException.
         */
        @Override
        public final Object invoke(Object composer, Object changed) {
            byte variant = this.variant;
            Composer.Companion composerCompanion = Composer.Companion;
            ShoppingCartContentV2 shoppingCartContentV2 = this.cart;
            switch (variant) {
            case 0:
                {
                    Composer composer2 = (Composer) composer;
                    int changed2 = (Integer) changed;
                    int stable = ShoppingCartContentV2.$stable;
                    // When the low two bits of the flags equal 2, the inputs are unchanged and the
                    // composer may skip this body. For example, flags 2 give shouldRender false
                    // and flags 3 give true; if shouldExecute refuses, the body jumps to the group
                    // end.
                    boolean shouldRender = (changed2 & 3) != 2;
                    int forceFlag = 1 & changed2;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        boolean compositionKey = ComposerKt.isTraceInProgress();
                        Boolean bool = LiveDataAdapterKt.observeAsState(shoppingCartContentV2.getViewModel().isSpringbigAvailable, composerImpl, 0).getValue();
                        // A missing availability value counts as unavailable.
                        boolean isNetworkSpringbigAvailable = bool != null ? bool.booleanValue() : false;
                        Cart cart = LiveDataAdapterKt.observeAsState(shoppingCartContentV2.getViewModel().cart, composerImpl, 0).getValue();
                        unnamed.CustomerAccount4 customer = LiveDataAdapterKt.observeAsState(shoppingCartContentV2.getViewModel().customer, composerImpl, 0).getValue();
                        DollarValue availableRewards;
                        // Rewards fall back to ZERO when there is no cart or the calculated
                        // discount has no amount, so the screen is still passed a value without a
                        // cart.
                        if (cart == null
                                || (availableRewards = net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.SpringbigLoyaltyDiscounts.calculate(cart).amount)
                                == null) {
                            DollarValue.Companion.getClass();
                            availableRewards = DollarValue.ZERO;
                        }
                        DollarValue finalRewards = availableRewards;
                        // A null cart fails this test, which is why cart can be used without a
                        // null check inside the branch.
                        if (isNetworkSpringbigAvailable && (cart != null ? cart.customerId : null) != null) {
                            // Replace groups around each branch let the composer tell which branch
                            // ran, so the content is swapped when the condition flips.
                            composerImpl.startReplaceGroup(-1852948241);
                            String name = AppContext.instance.getCurrentLocation().Name;
                            // A null location name throws NullPointerException here.
                            name.getClass();
                            List list = cart.springbigLoyaltyItems;
                            IGetSpringbigLoyaltyForCustomer iGetSpringbigLoyaltyForCustomer = shoppingCartContentV2.iGetSpringbigLoyaltyForCustomer;
                            if (iGetSpringbigLoyaltyForCustomer == null) {
                                // An unset injected dependency throws
                                // UninitializedPropertyAccessException, and the throw after it is
                                // never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("iGetSpringbigLoyaltyForCustomer");
                                throw null;
                            }
                            boolean changedInstance = composerImpl.changedInstance(shoppingCartContentV2);
                            // rememberedValue reads the next remembered slot of this group, and
                            // Empty marks the first composition.
                            Object it = composerImpl.rememberedValue();
                            // Reuse the remembered callback unless the fragment changed
                            if (changedInstance || it == Composer.Companion.getEmpty()) {
                                it = new ShoppingCartContentV2$onCreateView$1$1$1$1(shoppingCartContentV2, null);
                                composerImpl.updateRememberedValue(it);
                            }
                            // The Springbig screen receives the customer, the location name, the
                            // rewards, the cart's Springbig loyalty items, the lookup and the
                            // remembered callback.
                            com.dorlelia.pos.salesv2.carts.springbigLoyalty.SpringbigLoyaltyScreen.show(customer, name, finalRewards, list, iGetSpringbigLoyaltyForCustomer, (Function3) it, composerImpl, 1572864);
                            composerImpl.endReplaceGroup();
                        } else {
                            // The empty group keeps the group structure matching across
                            // recompositions when nothing is shown.
                            composerImpl.startReplaceGroup(-1604252829);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) composer;
                    int changed2 = (Integer) changed;
                    int stable = ShoppingCartContentV2.$stable;
                    boolean shouldRender = (changed2 & 3) != 2;
                    int forceFlag = 1 & changed2;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        boolean compositionKey = ComposerKt.isTraceInProgress();
                        Boolean bool = LiveDataAdapterKt.observeAsState(shoppingCartContentV2.getViewModel().isAlpineIqAvailable, composerImpl, 0).getValue();
                        boolean isNetworkAlpineAvailable = bool != null ? bool.booleanValue() : false;
                        Cart cart2 = LiveDataAdapterKt.observeAsState(shoppingCartContentV2.getViewModel().cart, composerImpl, 0).getValue();
                        // Points come from the separate Alpine IQ view model and default to 0 when
                        // unset.
                        Integer num = LiveDataAdapterKt.observeAsState((shoppingCartContentV2.getAlpineIqLoyaltyViewModel()).availablePoints, composerImpl, 0).getValue();
                        int availablePoints = num != null ? num.intValue() : 0;
                        unnamed.CustomerAccount4 customer2 = LiveDataAdapterKt.observeAsState(shoppingCartContentV2.getViewModel().customer, composerImpl, 0).getValue();
                        DollarValue total;
                        // The amount shown is what computeTaxTotal returns for the cart, or ZERO
                        // without a cart.
                        if (cart2 != null) {
                            total = TaxCalculations.computeTaxTotal(cart2);
                        } else {
                            DollarValue.Companion.getClass();
                            total = DollarValue.ZERO;
                        }
                        DollarValue finalTotal = total;
                        // Uses the same gate as the Springbig branch: the program must be
                        // available and the cart must carry a customer ID.
                        if (isNetworkAlpineAvailable && (cart2 != null ? cart2.customerId : null) != null) {
                            composerImpl.startReplaceGroup(1324862528);
                            String name2 = AppContext.instance.getCurrentLocation().Name;
                            name2.getClass();
                            List list2 = cart2.alpineIqLoyaltyItems;
                            IGetAlpineIqLoyaltyForCustomer iGetAlpineIqLoyaltyForCustomer = shoppingCartContentV2.iGetAlpineIqLoyaltyForCustomer;
                            if (iGetAlpineIqLoyaltyForCustomer == null) {
                                // As in the Springbig branch, a missing dependency throws before
                                // anything is drawn.
                                Intrinsics.throwUninitializedPropertyAccessException("iGetAlpineIqLoyaltyForCustomer");
                                throw null;
                            }
                            boolean changedInstance = composerImpl.changedInstance(shoppingCartContentV2);
                            // Two remembered values are read in order from consecutive slots.
                            // Swapping these two blocks would give each callback the other's slot.
                            Object handlerWrapper = composerImpl.rememberedValue();
                            if (changedInstance || handlerWrapper == Composer.Companion.getEmpty()) {
                                handlerWrapper = new ShoppingCartContentV2$onCreateView$2$1$1$1(shoppingCartContentV2, null);
                                composerImpl.updateRememberedValue(handlerWrapper);
                            }
                            Function2 function2 = (Function2) handlerWrapper;
                            boolean changedInstance2 = composerImpl.changedInstance(shoppingCartContentV2);
                            Object handlerWrapper2 = composerImpl.rememberedValue();
                            if (changedInstance2 || handlerWrapper2 == Composer.Companion.getEmpty()) {
                                handlerWrapper2 = new ShoppingCartContentV2$onCreateView$2$1$2$1(shoppingCartContentV2, null);
                                composerImpl.updateRememberedValue(handlerWrapper2);
                            }
                            // The first remembered handler is passed before the second, matching
                            // the order in which they were remembered.
                            com.dorlelia.pos.salesv2.carts.alpineIqLoyalty.AlpineIqLoyaltyScreen.show(customer2, name2, finalTotal, list2, iGetAlpineIqLoyaltyForCustomer, function2, (Function2) handlerWrapper2, availablePoints, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1325687066);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }
