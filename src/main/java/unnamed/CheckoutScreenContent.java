/*
 * Fills a lazy list with the checkout cart's rows in display order. The order is a header, one row
 * per line item, an optional pricing-scheme section and cart discount, loyalty rewards before or
 * after the tax rows, the tax rows and tax section, two further reward lists, a framed total-taxes
 * row, and the invoice entries. Each group is added either as a single item or as a keyed batch
 * whose keys come from a selector singleton over the same list that feeds the row content. Cart
 * and invoice data, the tax-rate map and the callbacks are captured at construction and only read
 * here.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dorlelia.pos.checkout.rhs.CartItemsContent;

import net.elrozo.domain.cart.models.TaxApplication;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutScreenContent implements Function1 {
    public final Invoice2 state;
    public final boolean editable;
    public final IHandleRemoveOfferFromCart summary;
    public final AddOfferToCartUseCase actions;
    public final AddRewardToCartUseCase callbacks;
    public final Map taxRates;
    public final boolean showTotals;
    public final IHandleRemoveRewardFromCart handler;
    public final Function1 headerContent;
    public final kotlin.jvm.functions.Function5 footerContent;

    public CheckoutScreenContent(Invoice2 state, boolean editable, IHandleRemoveOfferFromCart summary, AddOfferToCartUseCase actions, AddRewardToCartUseCase callbacks, Map taxRates, boolean showTotals, IHandleRemoveRewardFromCart handler, Function1 headerContent, kotlin.jvm.functions.Function5 footerContent) {
        this.state = state;
        this.editable = editable;
        this.summary = summary;
        this.actions = actions;
        this.callbacks = callbacks;
        this.taxRates = taxRates;
        this.showTotals = showTotals;
        this.handler = handler;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
    }

    /**
     * Runs as the list-building lambda; items are appended in call order, so moving a block moves
     * where its rows appear on screen.
     */
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        AddOfferToCartUseCase cartPricing = this.actions;
        AddRewardToCartUseCase cartRepository = this.callbacks;
        Invoice2 invoice2 = this.state;
        boolean editable = this.editable;
        IHandleRemoveOfferFromCart summaryOptions = this.summary;
        // The header gets the invoice, the edit flag and the three cart-action objects handed to
        // the constructor.
        CartHeaderContent cartHeader = new CartHeaderContent(invoice2, editable, summaryOptions, cartPricing, cartRepository);
        CommonUtils2.item(scope, new ComposableLambdaImpl(-1184006299, true, cartHeader));
        Cart cart = invoice2.cart;
        List list = cart.lineItems;
        LineItemKeySelector lineItemKeySelector = LineItemKeySelector.INSTANCE;
        int size = list.size();
        // The key function for a batch wraps a selector and the same list its content renders, so
        // row keys stay tied to their rows; the size passed with it is read from that list just
        // before.
        MappedListFunction mappedListFunction = new MappedListFunction(lineItemKeySelector, list, (byte) 1);
        LineItemRowsContent lineItemContent = new LineItemRowsContent(list, invoice2, this.taxRates);
        ComposableLambdaImpl lineItems = new ComposableLambdaImpl(802480018, true, lineItemContent);
        LazyListItems listContent = new LazyListItems(scope);
        listContent.items(size, null, mappedListFunction, lineItems);
        // Total taxes are computed here but only rendered later, between the leading and trailing
        // cached items.
        DollarValue totalTaxes = CartTaxKt.computeTotalTaxes(cart);
        SingletonBase pricingScheme = cart.settings.pricingScheme;
        // The First pricing scheme adds a section row and Second adds none; any other value
        // reaches the no-branch handler and returns null before the remaining rows are added.
        if (pricingScheme instanceof SingletonBase.First) {
            CartSectionContent sectionContent = new CartSectionContent(invoice2, (byte) 0);
            CommonUtils2.item(scope, new ComposableLambdaImpl(-253298845, true, sectionContent));
        } else if (!Intrinsics.areEqual(pricingScheme, SingletonBase.Second.INSTANCE)) {
            Unreachable.noWhenBranchMatched();
            return null;
        }
        Discount3 discount3 = cart.cartDiscount;
        // The cart discount row exists only when a discount is set, and it also receives the
        // tax-rate map.
        if (discount3 != null) {
            ThemedContentRenderer themedContentRenderer = new ThemedContentRenderer(invoice2, discount3, this.taxRates);
            CommonUtils2.item(scope, new ComposableLambdaImpl(-95163685, true, themedContentRenderer));
        }
        Settings settings = cart.settings;
        List list2 = cart.loyaltyRewards;
        // The same rewards list is rendered here, ahead of the tax rows, for PreTax, or after the
        // tax section for PostTax; a setting equal to neither shows no rewards.
        if (settings.loyaltyTaxApplication == TaxApplication.PreTax) {
            PreTaxRewardKeySelector preTaxRewardKeySelector = PreTaxRewardKeySelector.INSTANCE;
            int size2 = list2.size();
            MappedListFunction mappedListFunction2 = new MappedListFunction(preTaxRewardKeySelector, list2, (byte) 6);
            RewardItemContent rewardItemContent = new RewardItemContent(list2, (byte) 2);
            listContent.items(size2, null, mappedListFunction2, new ComposableLambdaImpl(802480018, true, rewardItemContent));
        }
        TaxValues taxValues = cart.taxValues;
        List list3 = taxValues.values;
        TaxValueKeySelector taxValueKeySelector = TaxValueKeySelector.INSTANCE;
        int size3 = list3.size();
        MappedListFunction mappedListFunction3 = new MappedListFunction(taxValueKeySelector, list3, (byte) 7);
        TaxValueContent taxValueContent = new TaxValueContent(list3, invoice2);
        listContent.items(size3, null, mappedListFunction3, new ComposableLambdaImpl(802480018, true, taxValueContent));
        com.ionspin.kotlin.bignum.decimal.BigDecimal totalAmount = taxValues.total.amount;
        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
        // The tax section appears only when the tax total compares unequal to zero, so a zero
        // total hides it while the per-tax rows above are still added.
        if (totalAmount.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO()) != 0) {
            CartSectionContent sectionContent2 = new CartSectionContent(invoice2, (byte) 1);
            CommonUtils2.item(scope, new ComposableLambdaImpl(652471590, true, sectionContent2));
        }
        if (settings.loyaltyTaxApplication == TaxApplication.PostTax) {
            PostTaxRewardKeySelector postTaxRewardKeySelector = PostTaxRewardKeySelector.INSTANCE;
            int size4 = list2.size();
            MappedListFunction mappedListFunction4 = new MappedListFunction(postTaxRewardKeySelector, list2, (byte) 3);
            RewardItemContent rewardItemContent2 = new RewardItemContent(list2, (byte) 0);
            listContent.items(size4, null, mappedListFunction4, new ComposableLambdaImpl(802480018, true, rewardItemContent2));
        }
        List list5 = cart.springbigLoyaltyRewardsAndOffers;
        SpringbigRewardKeySelector springbigRewardKeySelector = SpringbigRewardKeySelector.INSTANCE;
        int size5 = list5.size();
        MappedListFunction mappedListFunction5 = new MappedListFunction(springbigRewardKeySelector, list5, (byte) 4);
        // Springbig rewards use the CartItemsContent row, which gets the totals flag and the
        // remove handler.
        CartItemsContent cartItemsContent = new CartItemsContent(list5, this.showTotals, this.handler);
        listContent.items(size5, null, mappedListFunction5, new ComposableLambdaImpl(802480018, true, cartItemsContent));
        List list6 = cart.alpineIqDiscounts;
        AlpineIqDiscountKeySelector alpineIqDiscountKeySelector = AlpineIqDiscountKeySelector.INSTANCE;
        int size6 = list6.size();
        MappedListFunction mappedListFunction6 = new MappedListFunction(alpineIqDiscountKeySelector, list6, (byte) 5);
        RewardItemContent rewardItemContent3 = new RewardItemContent(list6, (byte) 1);
        listContent.items(size6, null, mappedListFunction6, new ComposableLambdaImpl(802480018, true, rewardItemContent3));
        ModifierCache.INSTANCE.getClass();
        // The two cached items from ModifierCache bracket the total-taxes row.
        CommonUtils2.item(scope, ModifierCache.leadingItem);
        TotalTaxesContent totalTaxesContent = new TotalTaxesContent(totalTaxes, (byte) 0);
        CommonUtils2.item(scope, new ComposableLambdaImpl(1550038795, true, totalTaxesContent));
        CommonUtils2.item(scope, ModifierCache.trailingItem);
        // Invoice entries come last, and their rows get the header and footer lambdas from the
        // constructor.
        List list4 = invoice2.entries;
        EntryKeySelector entryKeySelector = EntryKeySelector.INSTANCE;
        int size7 = list4.size();
        MappedListFunction mappedListFunction7 = new MappedListFunction(entryKeySelector, list4, (byte) 2);
        Function1 function1 = this.headerContent;
        kotlin.jvm.functions.Function5 function12 = this.footerContent;
        EntryContent entryContent = new EntryContent(list4, function1, invoice2, function12);
        listContent.items(size7, null, mappedListFunction7, new ComposableLambdaImpl(802480018, true, entryContent));
        return Unit.INSTANCE;
    }
}
