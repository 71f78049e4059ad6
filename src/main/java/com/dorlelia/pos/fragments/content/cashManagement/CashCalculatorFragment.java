/*
 * Lets a cashier enter how many of each bill and coin denomination were counted, turns those
 * counts into a CashCount, and shows the counted total against an expected total. onCreateView
 * resolves the payment-method provider, and onViewCreated binds the eleven inputs and their labels
 * before attaching one TotalTextWatcher per denomination, so the fields exist before any watcher
 * is built. getCashCount reads the inputs afresh on each call, and updateTotals compares that
 * total with _ExpectedTotal, which setExpectedTotal may set before or after the view exists.
 */
package com.dorlelia.pos.fragments.content.cashManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.models.cashmanagement.CashCount;
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities;

import java.math.BigDecimal;
import java.text.NumberFormat;

import org.apache.log4j.Logger;

import unnamed.PaymentMethodsProvider;
import unnamed.PosViewUtils;
import unnamed.SalesServiceLocator;
import unnamed.StringUtils;

public class CashCalculatorFragment extends POSFragmentBase {
    /**
     * Currency formatter for the device's default locale, used only for the counted-total label;
     * the expected and difference labels go through PosViewUtils.setPriceText instead.
     */
    final NumberFormat formatter = NumberFormat.getCurrencyInstance();

    PaymentMethodsProvider paymentMethodUtilities;
    private static final Logger logger = Logger.getLogger(CashCalculatorFragment.class);
    /**
     * Starts at zero, so until setExpectedTotal is called the difference shown equals the counted
     * total itself.
     */
    private BigDecimal _ExpectedTotal = BigDecimal.ZERO;
    /**
     * The Cash Count currency input fields.
     */
    PlatformEditText hundreds, fifties, twenties, tens, fives, twos, ones, quarters, dimes, nickels, pennies;

    /**
     * The Cash Count total display labels.
     */
    PlatformTextView hundredDollarsTotal, fiftyDollarsTotal, twentyDollarsTotal, tenDollarsTotal, fiveDollarsTotal, twoDollarsTotal, oneDollarTotal, twentyFiveCentsTotal, tenCentsTotal, fiveCentsTotal, oneCentTotal, totalCashCounted;

    private PlatformTextView txtExpectedTotal;
    private PlatformTextView txtDifference;

    /**
     * Reads a field as a whole count: blank text gives 0, and text that is not an integer, such as
     * "2.5" or "abc", is logged and also gives 0, so a bad entry never stops the count from being
     * built.
     */
    private int getCount(EditText field) {
        int count = 0;

        String value = field.getText().toString();
        if (!StringUtils.isBlank(value)) {
            try {
                count = Integer.parseInt(value);
            } catch (Exception e) {
                logger.error("Failed to parseInt: " + value, e);
            }
        }
        return count;
    }

    /**
     * Parses the field as a decimal and scales it by the denomination value, e.g. "4" quarters
     * with multiplier .25 gives 1.0; a null field, null or empty text, or text that fails to parse
     * all give 0.
     */
    private double getValueByEditText(EditText field, double multiplier) {
        if (field == null || field.getText() == null || field.getText().toString().length() == 0) {
            return 0;
        }

        String value = field.getText().toString();
        double total;
        try {
            total = Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }

        return total * multiplier;
    }

    /**
     * Gets the value entered in the {@link EditText} multiplied by the given multiplier.
     */
    public static double getScaledEditTextValue(CashCalculatorFragment that, EditText field, double multiplier){
        // Static entry point that lets code holding a fragment reference reach the private scaling
        // method.
        return that.getValueByEditText(field, multiplier);
    }


    /**
     * Re-calculates the displayed totals; see {@link #updateTotals}.
     */
    public static void refreshTotals(CashCalculatorFragment that){
        that.updateTotals();
    }

    /**
     * Sets up a {@link android.text.TextWatcher} on each denomination field that updates
     * the matching line total when the text changes.
     */
    private void setupTextChangeListeners() {
        // Multipliers are face values in dollars, from 100 down to .01, and each watcher gets the
        // fragment, its input and its line-total label; onViewCreated must already have bound
        // these fields and labels.
        hundreds.addTextChangedListener(new TotalTextWatcher(this, hundreds, hundredDollarsTotal, 100));
        fifties.addTextChangedListener(new TotalTextWatcher(this, fifties, fiftyDollarsTotal, 50));
        twenties.addTextChangedListener(new TotalTextWatcher(this, twenties, twentyDollarsTotal, 20));
        tens.addTextChangedListener(new TotalTextWatcher(this, tens, tenDollarsTotal, 10));
        fives.addTextChangedListener(new TotalTextWatcher(this, fives, fiveDollarsTotal, 5));
        twos.addTextChangedListener(new TotalTextWatcher(this, twos, twoDollarsTotal, 2));
        ones.addTextChangedListener(new TotalTextWatcher(this, ones, oneDollarTotal, 1));
        quarters.addTextChangedListener(new TotalTextWatcher(this, quarters, twentyFiveCentsTotal, .25));
        dimes.addTextChangedListener(new TotalTextWatcher(this, dimes, tenCentsTotal, .10));
        nickels.addTextChangedListener(new TotalTextWatcher(this, nickels, fiveCentsTotal, .05));
        pennies.addTextChangedListener(new TotalTextWatcher(this, pennies, oneCentTotal, .01));
    }

    /**
     * Grabs the current {@link CashCount} total, updates {@link #totalCashCounted} and
     * shows the difference from the expected total.
     */
    private void updateTotals() {
        // Difference is counted minus expected, so 120.50 counted against 100 expected shows
        // 20.50, and a short drawer shows a negative value; getCashCount builds a new count from
        // the inputs on each of its two calls here.
        BigDecimal expectedDifference = getCashCount().getTotalCash().subtract(_ExpectedTotal);
        totalCashCounted.setText(formatter.format(getCashCount().getTotalCash()));
        // Only this method refreshes the difference label, so a new expected total shows up in it
        // at the next recalculation.
        PosViewUtils.setPriceText(expectedDifference ,txtDifference);
    }

    /**
     * Builds a {@link CashCount cash count} from the current input values.
     * @return the cash count entered in this fragment.
     */
    public CashCount getCashCount() {
        // Requires the input fields to be bound by onViewCreated, since getCount reads each
        // field's text directly.
        CashCount result =  new CashCount();
        try{
            // The cash payment method id comes from the provider viewed as PaymentMethodUtilities;
            // if the provider is not that type, is still null, or the lookup throws, the id is set
            // to -1 and the count is still returned.
            result.PaymentMethodID = ((PaymentMethodUtilities) paymentMethodUtilities).getCashMethodId();
        } catch (Exception ex){
            result.PaymentMethodID = -1;
            ex.printStackTrace();
        }
        // Each denomination is stored as its whole-number count, not a dollar amount; e.g. 3 in
        // the twenties field stores 3, not 60.
        result.OneHundredDollars = getCount(hundreds);
        result.FiftyDollars = getCount(fifties);
        result.TwentyDollars = getCount(twenties);
        result.TenDollars = getCount(tens);
        result.FiveDollars = getCount(fives);
        result.TwoDollars = getCount(twos);
        result.OneDollars = getCount(ones);
        result.TwentyFiveCents = getCount(quarters);
        result.TenCents = getCount(dimes);
        result.FiveCents = getCount(nickels);
        result.OneCents = getCount(pennies);
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resolves the provider from the application graph only when none was assigned already, so
        // a provider set before the view is created is kept.
        if (paymentMethodUtilities == null) {
            SalesServiceLocator locator = (SalesServiceLocator) POSApplication.getInstance().getAppGraph();
            paymentMethodUtilities = (PaymentMethodsProvider) locator.paymentMethodUtilitiesProvider.get();
        }
        return inflater.inflate(R.layout.cash_calculator, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        hundreds = (PlatformEditText) view.findViewById(R.id.hundredDollars);
        fifties = (PlatformEditText) view.findViewById(R.id.fiftyDollars);
        twenties = (PlatformEditText) view.findViewById(R.id.twentyDollars);
        tens = (PlatformEditText) view.findViewById(R.id.tenDollars);
        fives = (PlatformEditText) view.findViewById(R.id.fiveDollars);
        twos = (PlatformEditText) view.findViewById(R.id.twoDollars);
        ones = (PlatformEditText) view.findViewById(R.id.oneDollars);
        quarters = (PlatformEditText) view.findViewById(R.id.twentyfiveCents);
        dimes = (PlatformEditText) view.findViewById(R.id.tenCents);
        nickels = (PlatformEditText) view.findViewById(R.id.fiveCents);
        pennies = (PlatformEditText) view.findViewById(R.id.oneCents);

        totalCashCounted = (PlatformTextView) view.findViewById(R.id.totalCashCounted);

        hundredDollarsTotal = (PlatformTextView) view.findViewById(R.id.hundredDollarsTotal);
        fiftyDollarsTotal = (PlatformTextView) view.findViewById(R.id.fiftyDollarsTotal);
        twentyDollarsTotal = (PlatformTextView) view.findViewById(R.id.twentyDollarsTotal);
        tenDollarsTotal = (PlatformTextView) view.findViewById(R.id.tenDollarsTotal);
        fiveDollarsTotal = (PlatformTextView) view.findViewById(R.id.fiveDollarsTotal);
        twoDollarsTotal = (PlatformTextView) view.findViewById(R.id.twoDollarsTotal);
        oneDollarTotal = (PlatformTextView) view.findViewById(R.id.oneDollarsTotal);
        twentyFiveCentsTotal = (PlatformTextView) view.findViewById(R.id.twentyfiveCentsTotal);
        tenCentsTotal = (PlatformTextView) view.findViewById(R.id.tenCentsTotal);
        fiveCentsTotal = (PlatformTextView) view.findViewById(R.id.fiveCentsTotal);
        oneCentTotal = (PlatformTextView) view.findViewById(R.id.oneCentsTotal);

        txtExpectedTotal = (PlatformTextView) view.findViewById(R.id.txtExpectedTotal);
        txtDifference = (PlatformTextView) view.findViewById(R.id.txtDifference);

        // Shows an expected total that setExpectedTotal stored before this view existed; later
        // calls update the label directly.
        PosViewUtils.setPriceText(_ExpectedTotal ,txtExpectedTotal);

        setupTextChangeListeners();
    }
    /**
     * Stores the new expected total and, once the view exists, shows it at once; before that,
     * onViewCreated shows the stored value.
     */
    public void setExpectedTotal(BigDecimal value) {
        _ExpectedTotal = value;
        if (txtExpectedTotal != null) {
            PosViewUtils.setPriceText(value, txtExpectedTotal);
        }
    }
}
