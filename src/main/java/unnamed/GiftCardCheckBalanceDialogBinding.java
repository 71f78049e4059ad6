/*
 * Binds the views of a gift card balance check dialog whose root is a LinearLayout. The static
 * bind method looks up twelve required child views by id in a fixed order and hands them to the
 * private constructor. The first view not found stops the lookup and is reported by resource name
 * in a NullPointerException. Callers then read the public fields directly, and getRoot returns the
 * root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlelia.pos.R;

/**
 * View binding of gift_card_check_balance_dialog.
 */
public final class GiftCardCheckBalanceDialogBinding implements ViewBinding {
    /**
     * The root is kept private and reached through getRoot, as ViewBinding requires.
     */
    private final LinearLayout rootView;
    public final TextView balanceCheckErrorTextView;
    public final Button checkBalanceButton;
    public final Button checkBalanceButtonChecking;
    public final ProgressBar checkBalanceCheckingProgressBar;
    public final TextView closePopupIconTextView;
    public final TextView giftCardBalanceTextview;
    public final EditText giftCardNumberEdittext;
    public final EditText giftCardPinNumberFourEditText;
    public final EditText giftCardPinNumberOneEditText;
    public final EditText giftCardPinNumberThreeEditText;
    public final EditText giftCardPinNumberTwoEditText;
    public final LinearLayout pinGroup;

    /**
     * The constructor is private, so bind is the only way to get an instance, and only after every
     * lookup has succeeded.
     */
    private GiftCardCheckBalanceDialogBinding(LinearLayout rootView, TextView balanceCheckErrorTextView,
            Button checkBalanceButton, Button checkBalanceButtonChecking,
            ProgressBar checkBalanceCheckingProgressBar, TextView closePopupIconTextView,
            TextView giftCardBalanceTextview, EditText giftCardNumberEdittext,
            EditText giftCardPinNumberFourEditText, EditText giftCardPinNumberOneEditText,
            EditText giftCardPinNumberThreeEditText, EditText giftCardPinNumberTwoEditText,
            LinearLayout pinGroup) {
        this.rootView = rootView;
        this.balanceCheckErrorTextView = balanceCheckErrorTextView;
        this.checkBalanceButton = checkBalanceButton;
        this.checkBalanceButtonChecking = checkBalanceButtonChecking;
        this.checkBalanceCheckingProgressBar = checkBalanceCheckingProgressBar;
        this.closePopupIconTextView = closePopupIconTextView;
        this.giftCardBalanceTextview = giftCardBalanceTextview;
        this.giftCardNumberEdittext = giftCardNumberEdittext;
        this.giftCardPinNumberFourEditText = giftCardPinNumberFourEditText;
        this.giftCardPinNumberOneEditText = giftCardPinNumberOneEditText;
        this.giftCardPinNumberThreeEditText = giftCardPinNumberThreeEditText;
        this.giftCardPinNumberTwoEditText = giftCardPinNumberTwoEditText;
        this.pinGroup = pinGroup;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GiftCardCheckBalanceDialogBinding bind(View rootView) {
        // id is set before each lookup, so after a break it still holds the id that failed.
        int id;
        // This is a labeled block: every failed lookup breaks to the code after it, which throws,
        // and only a full set of views returns from inside.
        missingId: {
            id = R.id.balanceCheckErrorTextView;
            // ViewBindings.findChildViewById searches below rootView and returns null when no view
            // has the id.
            TextView balanceCheckErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (balanceCheckErrorTextView == null) break missingId;
            id = R.id.checkBalanceButton;
            Button checkBalanceButton = ViewBindings.findChildViewById(rootView, id);
            if (checkBalanceButton == null) break missingId;
            id = R.id.checkBalanceButtonChecking;
            Button checkBalanceButtonChecking = ViewBindings.findChildViewById(rootView, id);
            if (checkBalanceButtonChecking == null) break missingId;
            id = R.id.checkBalanceCheckingProgressBar;
            ProgressBar checkBalanceCheckingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (checkBalanceCheckingProgressBar == null) break missingId;
            id = R.id.closePopupIconTextView;
            TextView closePopupIconTextView = ViewBindings.findChildViewById(rootView, id);
            if (closePopupIconTextView == null) break missingId;
            id = R.id.giftCardBalanceTextview;
            TextView giftCardBalanceTextview = ViewBindings.findChildViewById(rootView, id);
            if (giftCardBalanceTextview == null) break missingId;
            id = R.id.giftCardNumberEdittext;
            EditText giftCardNumberEdittext = ViewBindings.findChildViewById(rootView, id);
            if (giftCardNumberEdittext == null) break missingId;
            // The pin fields are looked up in name order (Four, One, Three, Two), not pin order,
            // so if One and Two are both missing the error names One.
            id = R.id.giftCardPinNumberFourEditText;
            EditText giftCardPinNumberFourEditText = ViewBindings.findChildViewById(rootView, id);
            if (giftCardPinNumberFourEditText == null) break missingId;
            id = R.id.giftCardPinNumberOneEditText;
            EditText giftCardPinNumberOneEditText = ViewBindings.findChildViewById(rootView, id);
            if (giftCardPinNumberOneEditText == null) break missingId;
            id = R.id.giftCardPinNumberThreeEditText;
            EditText giftCardPinNumberThreeEditText = ViewBindings.findChildViewById(rootView, id);
            if (giftCardPinNumberThreeEditText == null) break missingId;
            id = R.id.giftCardPinNumberTwoEditText;
            EditText giftCardPinNumberTwoEditText = ViewBindings.findChildViewById(rootView, id);
            if (giftCardPinNumberTwoEditText == null) break missingId;
            id = R.id.pinGroup;
            LinearLayout pinGroup = ViewBindings.findChildViewById(rootView, id);
            if (pinGroup == null) break missingId;
            // The cast throws ClassCastException when the root given is not a LinearLayout, even
            // though all child lookups passed.
            return new GiftCardCheckBalanceDialogBinding((LinearLayout) rootView, balanceCheckErrorTextView,
                    checkBalanceButton, checkBalanceButtonChecking, checkBalanceCheckingProgressBar,
                    closePopupIconTextView, giftCardBalanceTextview, giftCardNumberEdittext,
                    giftCardPinNumberFourEditText, giftCardPinNumberOneEditText,
                    giftCardPinNumberThreeEditText, giftCardPinNumberTwoEditText, pinGroup);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
