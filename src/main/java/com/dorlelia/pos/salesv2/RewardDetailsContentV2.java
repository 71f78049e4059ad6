/*
 * Builds a non-cancelable dialog that lists the cached loyalty rewards against the current cart.
 * The constructor sets up a holder through which the view model is obtained. onCreateDialog
 * inflates the binding, wires in a popup handler and the view model, and pairs each reward with
 * whether the cart already has a batch tax under that reward's id. It also totals taxes and line
 * amounts over the taxable cart lines and hands those totals to RewardsAdapterV2, which uses them
 * to decide which rewards can be used. The dialog takes about 65% of the screen width and the full
 * height, and sits at the leading edge.
 */
package com.dorlelia.pos.salesv2;

import android.view.Gravity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.models.customer.CustomerCacheUtility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import unnamed.BigDecimalConverter;
import unnamed.BinderMapperHolder;
import unnamed.BindingAdapters;
import unnamed.Cart;
import unnamed.CartEditStateHolder;
import unnamed.CartTaxKt;
import unnamed.ClassReferences;
import unnamed.LazyCreationExtrasProvider;
import unnamed.DollarValue;
import unnamed.HiltFragmentBase2;
import kotlin.reflect.KClass;
import unnamed.RecordBase;
import unnamed.LineTax2;
import unnamed.LoyaltyReward;
import unnamed.MathUtil;
import unnamed.PopupRewardsBinding;
import unnamed.ProviderLambda;
import unnamed.RewardDetailsContentV2Binding;
import unnamed.RewardDetailsViewModel;
import unnamed.RewardKey;
import unnamed.RewardWithUsage;
import unnamed.SupplierWrapper;
import unnamed.TouchInterceptDialog;
import unnamed.ViewModelFactoryLambda;

public final class RewardDetailsContentV2 extends HiltFragmentBase2 {
    /**
     * Holder built from store, factory and extras producers; onCreateDialog obtains the
     * RewardDetailsViewModel through its getValue().
     */
    public final CartEditStateHolder viewModel;

    public RewardDetailsContentV2() {
        ProviderLambda ownerProducer = new ProviderLambda(this, (byte) 20);
        // The owner is resolved lazily without synchronization, so the store, extras and factory
        // producers share one owner lookup made on first use.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(ownerProducer, (byte) 21));
        KClass viewModelClass = ClassReferences.of(RewardDetailsViewModel.class);
        SupplierWrapper storeProducer = new SupplierWrapper(owner, (byte) 27);
        LazyCreationExtrasProvider extrasProducer = new LazyCreationExtrasProvider(owner);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, (byte) 24);
        this.viewModel = new CartEditStateHolder(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back presses and touches outside the dialog do not dismiss it.
        setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        int sdkInt = RewardDetailsContentV2Binding.SDK_INT;
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        RewardDetailsContentV2Binding binding = (RewardDetailsContentV2Binding) BindingAdapters.inflateInternal(inflater,
                com.dorlelia.pos.R.layout.reward_details_content_v2, null, false, null);
        PopupRewardsBinding bindingImpl = (PopupRewardsBinding) binding;
        // Setting the lifecycle owner lets observable data in the layout follow this fragment's
        // lifecycle.
        bindingImpl.setLifecycleOwner(this);
        bindingImpl.handler = new RewardsPopupHandler(this);
        // The dirty flag is set under the binding's lock, then the change is announced and a
        // rebind is requested so the new handler reaches the views.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(2);
        bindingImpl.requestRebind();
        binding.setViewModel((RewardDetailsViewModel) this.viewModel.getValue());
        // 1 = vertical orientation
        binding.rewardsList.setLayoutManager(
                new LinearLayoutManager(POSApplication.getInstance().getApplicationContext(), 1, false));

        Cart cart = ((RewardDetailsViewModel) this.viewModel.getValue()).cart;
        Map rewards = CustomerCacheUtility.getLoyaltyRewards().getRewardMap();
        ArrayList destination = new ArrayList<>(rewards.size());
        // One row per cached reward, in the map's iteration order; the flag records whether the
        // cart already has a batch tax under the reward key's id, and the adapter reads it as
        // hasBeenUsed.
        for (Map.Entry entry : (Set<Map.Entry>) rewards.entrySet()) {
            destination.add(new RewardWithUsage((LoyaltyReward) entry.getValue(),
                    CartTaxKt.hasBatchTaxWithId(cart, ((RewardKey) entry.getKey()).id)));
        }

        Iterable lineItems = ((RewardDetailsViewModel) this.viewModel.getValue()).cart.lineItems;
        ArrayList taxableLines = new ArrayList<>();
        for (Object lineItem : lineItems) {
            // Only lines accepted by isTaxableLine count toward the totals below.
            if (BigDecimalConverter.isTaxableLine((RecordBase) lineItem)) {
                taxableLines.add(lineItem);
            }
        }

        DollarValue zero = DollarValue.ZERO;
        // Fold state: the first value is the running tax sum and the second is the running line
        // total, and both start at zero.
        Pair pair = new Pair<>(zero, zero);
        for (RecordBase taxableLine : (ArrayList<RecordBase>) taxableLines) {
            DollarValue taxSum = (DollarValue) pair.component1();
            DollarValue lineSum = (DollarValue) pair.component2();
            Iterable allEntries = taxableLine.getEntries();
            // Exempt tax entries are skipped. For example, a line with taxes 0.80 and 0.20 (the
            // 0.20 exempt) and a total of 10.00, followed by a line with tax 0.40 and a total of
            // 5.00, gives a tax of 1.20 and a pre-tax amount of 15.00.
            ArrayList nonExemptEntries = new ArrayList<>();
            for (Object entry : allEntries) {
                if (!((LineTax2) entry).isExempt) {
                    nonExemptEntries.add(entry);
                }
            }
            BigDecimal sumOfNonExemptTaxes = BigDecimal.Companion.getZERO();
            for (LineTax2 line : (ArrayList<LineTax2>) nonExemptEntries) {
                sumOfNonExemptTaxes = sumOfNonExemptTaxes.add(line.amount.value);
            }
            DollarValue totalTaxes = new DollarValue(sumOfNonExemptTaxes);
            DollarValue lineTotals = BigDecimalConverter.lineTotal(taxableLine);
            DollarValue newTaxSum = taxSum.plus(totalTaxes);
            DollarValue newLineSum = lineSum.plus(lineTotals);
            pair = new Pair<>(newTaxSum, newLineSum);
        }

        DollarValue taxTotal = (DollarValue) pair.component1();
        DollarValue preTaxTotal = (DollarValue) pair.component2();
        // The adapter receives taxTotal plus preTaxTotal as its post-tax total (16.20 in the
        // example above) and preTaxTotal (15.00) as its pre-tax total.
        binding.rewardsList.setAdapter(new RewardsAdapterV2(
                CartTaxKt.computeRoundingAdjustment(((RewardDetailsViewModel) this.viewModel.getValue()).cart),
                destination,
                taxTotal.plus(preTaxTotal),
                preTaxTotal,
                new RewardUseLauncher(this)));

        Context context = requireContext();
        int theme = androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog;
        // The dialog uses the AppCompat dialog overlay theme, and TouchInterceptDialog is given
        // this fragment as well as the context.
        Dialog dialog = new TouchInterceptDialog(this, context, theme, (byte) 3);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        // The width is the full display width divided by 1.55 and rounded, so 1920 px becomes 1239
        // px, and the height is the full display height; both come from the system display
        // metrics, not from this window's size.
        window.setLayout(MathUtil.roundToInt(Resources.getSystem().getDisplayMetrics().widthPixels / 1.55),
                Resources.getSystem().getDisplayMetrics().heightPixels);
        Window window1 = dialog.getWindow();
        // Gravity.START
        window1.setGravity(Gravity.START);
        return dialog;
    }
}
