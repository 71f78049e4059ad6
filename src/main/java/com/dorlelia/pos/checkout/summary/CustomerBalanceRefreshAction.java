/*
 * A one-argument function, run as the summary's disposable effect, that decides whether to load
 * the customer's account balance for the stored invoice. It scans the invoice's payments for a
 * HeaderEntry. On the first match it sets the view model's balance text to the loading string and
 * launches the view model's refresh coroutine; otherwise it clears the text. Either way it returns
 * an effect result that does nothing on dispose.
 */
package com.dorlelia.pos.checkout.summary;

import androidx.lifecycle.LiveData;

import com.dorlelia.pos.R;

import java.util.Iterator;
import java.util.List;

import unnamed.CheckoutSupportUtils;
import kotlin.jvm.functions.Function1;
import unnamed.HeaderEntry;
import unnamed.Invoice2;
import unnamed.StringUtils;
import unnamed.SummaryState;
import androidx.lifecycle.ViewModelKt;

public final class CustomerBalanceRefreshAction implements Function1 {
    /** The summary's DisposableEffect keeps nothing to undo when its invoice changes or it leaves (onDispose {}). */
    private static final androidx.compose.runtime.DisposableEffectResult NOTHING_TO_DISPOSE = () -> { };

    public final SummaryState viewModel;
    public final Invoice2 summaryState;

    public CustomerBalanceRefreshAction(SummaryState viewModel, Invoice2 summaryState) {
        this.viewModel = viewModel;
        this.summaryState = summaryState;
    }

    @Override
    public final Object invoke(Object obj) {
        SummaryState viewModel = this.viewModel;
        LiveData customerBalanceText = viewModel.customerBalanceText;
        Invoice2 state = this.summaryState;
        if (state != null) {
            List payments = state.payments;
            // A null invoice, a null payment list or an empty list skips the scan and falls
            // through to clearing the text.
            if (!(payments == null || payments.isEmpty())) {
                Iterator iterator = payments.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // Only refresh when the summary has a customer balance entry
                    if (element instanceof HeaderEntry) {
                        ((androidx.lifecycle.MutableLiveData) customerBalanceText).setValue(StringUtils.getString2(R.string.sales_customer_account_balance_loading));
                        // refreshCustomerBalance(state) supplies the coroutine body, and the view
                        // model scope cancels it when the view model is cleared.
                        unnamed.CoroutineBuilders.launchInScopeWithDefaults(ViewModelKt.getViewModelScope(viewModel), null, null, viewModel.refreshCustomerBalance(state), 3);
                        // Returning at the first HeaderEntry means several entries still start
                        // only one refresh.
                        return NOTHING_TO_DISPOSE;
                    }
                }
            }
        }
        ((androidx.lifecycle.MutableLiveData) customerBalanceText).postValue(null);
        return NOTHING_TO_DISPOSE;
    }
}
