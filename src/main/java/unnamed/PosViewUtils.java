/*
 * Static helpers for the point-of-sale screens: dp and pixel conversion, text formatting of phone
 * numbers, prices, quantities and sale dates, binding those values into views, image loading
 * through Glide, and dialog and keyboard helpers. The formatters feed the view binders:
 * updateLineTotal and showProductPrice go through formatUnitPrice, showStockQuantity goes through
 * formatQuantity, and loadImage$default (used by loadHeroShot) and loadAvatar share
 * buildImageRequest. Resources and screen density are read from the POSApplication instance, so
 * many of these methods need the application to be running. The payment method lookup caches its
 * list on the shared AppContext.locationSettings object.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import net.elrozo.domain.covaresult.CovaResult.Failure;
import net.elrozo.domain.covaresult.CovaResult.Success;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.CustomerKt;
import com.dorlelia.pos.models.pricing.PriceDetails;
import com.dorlelia.pos.models.pricing.SalePrice;
import com.dorlelia.pos.models.productlibrary.UnitOfMeasure;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails;
import com.dorlelia.pos.models.productlibrary.productTypes.UnitBasedProductDetails;
import com.dorlelia.pos.salesv2.carts.persistence.ProductDetailsMapper;
import com.dorlelia.pos.utilities.settings.SettingType;
import com.dorlelia.pos.utilities.settings.location.Setting;
import com.dorlelia.pos.utilities.settings.location.LocationSettings;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PosViewUtils {
    public static final PosViewUtils INSTANCE = new PosViewUtils();

    private PosViewUtils() {
    }

    /**
     * Scales by the display density and rounds to the nearest pixel, e.g. 10 dp at density 2.0
     * gives 20 px, and 10 dp at density 1.5 gives 15 px.
     */
    public static final int dpToPixels(int i) {
        try {
            return Math.round(POSApplication.getInstance().getApplicationContext().getResources().getDisplayMetrics().density * i);
        } catch (NullPointerException unused) {
            // When the application instance or its context is not available, the value is returned
            // as if the density were 1.
            return i;
        }
    }

    /**
     * Formats a phone number that may be written with letters, keeping those letters in the
     * result. Blank or null input gives "" and input without letters is formatted directly.
     * Otherwise the letters become keypad digits, the digits are formatted for the default
     * locale's country, and the letters are put back in place of their digits.
     */
    public static final String formatPhoneWord(String str) throws IOException {
        String str2 = "";
        if (str == null || StringsKt.isBlank(str)) {
            return str2;
        }
        int length = str.length();
        boolean z = false;
        int i = 0;
        // Scans for the first letter; z tells which of the two formatting paths to take.
        while (true) {
            if (i >= length) {
                break;
            } else if (Character.isLetter(str.charAt(i))) {
                z = true;
                break;
            } else {
                i++;
            }
        }
        PosViewUtils posViewUtils = INSTANCE;
        if (!z) {
            posViewUtils.getClass();
            // Formatting uses the country of the default locale; when the formatter returns null
            // the input comes back unchanged.
            String formatNumber = PhoneNumberUtils.formatNumber(str, Locale.getDefault().getCountry());
            if (formatNumber != null) {
                return formatNumber;
            }
            return str;
        }
        // Letters are replaced by their phone keypad digits
        ArrayList arrayList = new ArrayList(str.length());
        // Each character maps to exactly one output character, so the n-th letter or digit of the
        // input stays the n-th digit of keypadNumber, e.g. "1-800-FLOWERS" becomes
        // "1-800-3569377".
        for (int i2 = 0; i2 < str.length(); i2++) {
            char charAt = str.charAt(i2);
            if (Character.isLetter(charAt)) {
                posViewUtils.getClass();
                switch (Character.toUpperCase(charAt)) {
                    case 'A':
                    case 'B':
                    case 'C':
                        charAt = '2';
                        break;
                    case 'D':
                    case 'E':
                    case 'F':
                        charAt = '3';
                        break;
                    case 'G':
                    case 'H':
                    case 'I':
                        charAt = '4';
                        break;
                    case 'J':
                    case 'K':
                    case 'L':
                        charAt = '5';
                        break;
                    case 'M':
                    case 'N':
                    case 'O':
                        charAt = '6';
                        break;
                    case 'P':
                    case 'Q':
                    case 'R':
                    case 'S':
                        charAt = '7';
                        break;
                    case 'T':
                    case 'U':
                    case 'V':
                        charAt = '8';
                        break;
                    case 'W':
                    case 'X':
                    case 'Y':
                    case 'Z':
                        charAt = '9';
                        break;
                }
            }
            arrayList.add(Character.valueOf(charAt));
        }
        // Joins the characters with an empty separator and no limit into one string.
        String keypadNumber = kotlin.collections.CollectionsKt.joinToString(arrayList, str2, "", "", -1, "...", null);
        posViewUtils.getClass();
        String formatNumber2 = PhoneNumberUtils.formatNumber(keypadNumber, Locale.getDefault().getCountry());
        if (formatNumber2 == null) {
            return str;
        }
        // The formatter may add or drop digits. Its digits are collected here and compared with
        // the keypad digits so the letter positions below stay valid.
        StringBuilder sb = new StringBuilder();
        int length2 = formatNumber2.length();
        for (int i3 = 0; i3 < length2; i3++) {
            char charAt = formatNumber2.charAt(i3);
            if (Character.isDigit(charAt)) {
                sb.append(charAt);
            }
        }
        String sb2 = sb.toString();
        StringBuilder sb3 = new StringBuilder();
        int length3 = keypadNumber.length();
        for (int i4 = 0; i4 < length3; i4++) {
            char charAt = keypadNumber.charAt(i4);
            if (Character.isDigit(charAt)) {
                sb3.append(charAt);
            }
        }
        // If formatting changed the digit sequence, the letters cannot be placed back reliably, so
        // the raw input is returned.
        if (!sb2.equals(sb3.toString())) {
            return str;
        }
        // Restores the original letters at their positions in the formatted number
        MapBuilder mapBuilder = new MapBuilder();
        int length4 = str.length();
        int i5 = 0;
        // Records each letter under its index among the input's letters and digits only, since
        // separators are ignored here just as they are when the formatted digits are counted.
        for (int i6 = 0; i6 < length4; i6++) {
            char charAt = str.charAt(i6);
            if (Character.isLetter(charAt)) {
                mapBuilder.put(i5, Character.valueOf(charAt));
            }
            if (Character.isLetterOrDigit(charAt)) {
                i5++;
            }
        }
        Map build = mapBuilder.build();
        StringBuilder sb4 = new StringBuilder();
        int length5 = formatNumber2.length();
        int i7 = 0;
        // Walks the formatted string, counting digits with i7 and swapping in the recorded letter
        // at matching indexes while keeping the formatter's separators, e.g. "1-800-356-9377"
        // becomes "1-800-FLO-WERS".
        for (int i8 = 0; i8 < length5; i8++) {
            char charAt2 = formatNumber2.charAt(i8);
            if (Character.isDigit(charAt2)) {
                Character ch = (Character) build.get(i7);
                if (ch != null) {
                    charAt2 = ch.charValue();
                }
                sb4.append(charAt2);
                i7++;
            } else {
                sb4.append(charAt2);
            }
        }
        return sb4.toString();
    }

    /**
     * Looks up the description of an integrated payment method by its card type, ignoring case. It
     * returns null for a null card type, for missing location settings or when nothing matches.
     */
    public static final String findPaymentMethod(String str) {
        LocationSettings locationSettings;
        String str2 = null;
        if (str != null && (locationSettings = AppContext.locationSettings) != null) {
            // The list is loaded once and stored on the shared settings object; later calls reuse
            // it even if the setting changes. A missing setting caches an empty list.
            if (locationSettings.cachedPaymentMethods == null) {
                IntegratedPaymentMethod[] integratedPaymentMethodArr = locationSettings.getSetting(SettingType.LOCATION, Setting.CovaPayAllIntegratedPaymentMethods, IntegratedPaymentMethod[].class);
                ArrayList arrayList = new ArrayList();
                locationSettings.cachedPaymentMethods = arrayList;
                if (integratedPaymentMethodArr != null) {
                    arrayList.addAll(Arrays.asList(integratedPaymentMethodArr));
                }
            }
            Iterable list = locationSettings.cachedPaymentMethods;
            if (list == null) {
                return null;
            }
            Object obj;
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                String str3 = ((IntegratedPaymentMethod) obj).cardType;
                Locale locale = Locale.ROOT;
                String lowerCase = str3.toLowerCase(locale);
                // Both sides are lowercased with Locale.ROOT so the match does not depend on the
                // device language. The first matching entry wins.
                if (lowerCase.equals(str.toLowerCase(locale))) {
                    break;
                }
            }
            IntegratedPaymentMethod integratedPaymentMethod = (IntegratedPaymentMethod) obj;
            if (integratedPaymentMethod != null) {
                str2 = integratedPaymentMethod.description;
            }
        }
        return str2;
    }

    /**
     * Picks the first usable contact text: the full name, then the formatted primary phone, then
     * the email, and "" if none is present. A blank value counts as missing.
     */
    public static final String getContactDisplay(CustomerProfile customer) {
        String str3 = null;
        String obj2 = null;
        String fullName = ReceiptCustomerFieldsKt.fullName(customer);
        if (StringsKt.isBlank(fullName)) {
            fullName = null;
        }
        if (fullName != null) {
            return fullName;
        }
        String str = customer.primaryPhone;
        if (str != null) {
            // Only the formatted phone is used; when formatting gives null or blank, the method
            // falls through to the email rather than to the raw number.
            String formatNumber = PhoneNumberUtils.formatNumber(str, Locale.getDefault().getCountry());
            if (formatNumber != null && !StringsKt.isBlank(formatNumber)) {
                obj2 = formatNumber;
            }
            if (obj2 != null) {
                return obj2;
            }
        }
        String str2 = customer.email;
        if (str2 != null && !StringsKt.isBlank(str2)) {
            str3 = str2;
        }
        return str3 == null ? "" : str3;
    }

    /**
     * Reads the field's text, trims leading and trailing characters at or below the space code
     * point, then fills in a missing zero or drops a trailing point so the result parses as a
     * decimal.
     */
    public static final String getNormalizedDecimal(EditText editText) {
        editText.getClass();
        String obj = editText.getText().toString();
        int length = obj.length() - 1;
        int i = 0;
        boolean z = false;
        // Moves i forward past leading whitespace, then, once z is set, moves length back past
        // trailing whitespace; an all-whitespace string ends up empty.
        while (i <= length) {
            boolean z2 = obj.charAt(!z ? i : length) <= 32;
            if (!z) {
                if (!z2) {
                    z = true;
                } else {
                    i++;
                }
            } else if (!z2) {
                break;
            } else {
                length--;
            }
        }
        String obj2 = obj.subSequence(i, length + 1).toString();
        // A lone point becomes "0"; this check must come before the startsWith branch, which would
        // otherwise turn it into "0.".
        if (Intrinsics.areEqual(obj2, ".")) {
            return "0";
        }
        // ".5" becomes "0.5", "5." becomes "5", and "" or "12.5" are returned unchanged.
        if (kotlin.text.StringsKt.startsWith(obj2, ".", false)) {
            return "0".concat(obj2);
        } else if (!kotlin.text.StringsKt.endsWith(obj2, ".", false)) {
            return obj2;
        } else {
            return kotlin.text.StringsKt.dropLast(obj2, 1);
        }
    }

    /**
     * Builds the price text shown per unit. bigDecimal is the unit price, while bigDecimal2 and
     * bigDecimal3 are a total and a quantity that override it only when both are given.
     */
    public static final String formatUnitPrice(IProductDetails iProductDetails, BigDecimal bigDecimal, BigDecimal bigDecimal2, BigDecimal bigDecimal3) {
        String str;
        if (bigDecimal2 == null || bigDecimal3 == null) {
            str = MiscUtils.formatCurrency("-", bigDecimal);
        } else {
            // The quotient keeps 2 decimals and rounds away from zero, e.g. a total of 10.00 over
            // a quantity of 3 shows as 3.34, not 3.33.
            str = MiscUtils.formatCurrency("-", bigDecimal2.divide(bigDecimal3, 2, RoundingMode.UP));
        }
        // Unit-based products wrap the price with their unit abbreviation through the per-unit
        // string resource; other product types get the bare currency text.
        if (iProductDetails instanceof UnitBasedProductDetails) {
            String unitAbreviation = ((UnitBasedProductDetails) iProductDetails).getUnit().getUnitAbreviation();
            return String.format(POSApplication.getInstance().getString(R.string.all_price_per_unit_x_y), Arrays.copyOf(new Object[]{str, unitAbreviation}, 2));
        }
        str.getClass();
        return str;
    }

    /**
     * Formats a quantity at the product's quantity scale. When z is set, a unit-based quantity is
     * taken as base units and divided by the unit's conversion factor first.
     */
    public static final String formatQuantity(IProductDetails iProductDetails, BigDecimal bigDecimal, boolean z) {
        BigDecimal bigDecimal2 = bigDecimal;
        iProductDetails.getClass();
        bigDecimal.getClass();
        // Single-unit products and calls with z false keep the quantity as given.
        if (!z || (iProductDetails instanceof SingleUnitProductDetails)) {
            bigDecimal2 = bigDecimal;
        } else if (iProductDetails instanceof UnitBasedProductDetails) {
            UnitOfMeasure unit = ((UnitBasedProductDetails) iProductDetails).getUnit();
            INSTANCE.getClass();
            // Zero is left unconverted. The quotient is rounded to the product's quantity scale.
            if (!(unit == null || bigDecimal.compareTo(BigDecimal.ZERO) == 0)) {
                // E.g. 2500 base units with a conversion factor of 1000 and a quantity scale of 3
                // give 2.500.
                bigDecimal2 = bigDecimal.divide(unit.getConversionFactor(), iProductDetails.getQuantityScale(), UuidConstants.ROUNDING_MODE);
                bigDecimal2.getClass();
            }
        } else {
            bigDecimal2 = null;
        }
        bigDecimal2.getClass();
        // Scaled again so unconverted values also show the product's fixed number of decimals;
        // toPlainString avoids exponent notation.
        String plainString = bigDecimal2.setScale(iProductDetails.getQuantityScale(), UuidConstants.ROUNDING_MODE).toPlainString();
        // Single-unit products get the bare number, and unit-based ones get the abbreviation
        // appended with no space, e.g. "2.500" plus the unit abbreviation.
        if (iProductDetails instanceof SingleUnitProductDetails) {
            plainString.getClass();
            return plainString;
        } else if (iProductDetails instanceof UnitBasedProductDetails) {
            return plainString + ((UnitBasedProductDetails) iProductDetails).getUnit().getUnitAbreviation();
        } else {
            return "";
        }
    }

    /**
     * Builds a Glide drawable request bound to the application context, so the load is not tied to
     * any activity's lifecycle.
     */
    public static RequestBuilder buildImageRequest(String str, boolean z) {
        Object obj = str;
        POSApplication instance = POSApplication.getInstance();
        com.bumptech.glide.util.Preconditions.checkNotNull(instance, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManager requestManager = Glide.with(instance);
        // A blank URL loads null so Glide falls back to the placeholder. When z is set, the URL is
        // wrapped in an AuthHeaderRequest instead of being loaded as a plain string.
        if (MiscUtils.isBlank(str)) {
            obj = null;
        } else if (z) {
            obj = new AuthHeaderRequest(str);
        }
        requestManager.getClass();
        // The timeout is 10000 ms. Animation is turned off and the default drawable transition is
        // set.
        RequestBuilder s = ((RequestBuilder) requestManager.asDrawable().load(obj).timeout(10000).dontAnimate()).transition(new DrawableTransitionOptions());
        s.getClass();
        return s;
    }

    /**
     * Hides the soft keyboard attached to the edit text's window; flags 0 hides it whether it was
     * opened explicitly or implicitly.
     */
    public static final void hideKeyboard(FragmentActivity fragmentActivity, EditText editText) {
        editText.getClass();
        Object systemService = fragmentActivity.getSystemService("input_method");
        systemService.getClass();
        ((InputMethodManager) systemService).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Builds a date picker dialog starting at the given date, or at the current date when date is
     * null. The selected date is passed to function1 through DatePickerListener.
     */
    public static DatePickerDialogCompat createDatePicker(Context context, Date date, Function1 function1) {
        int year;
        int month;
        int day;
        Calendar instance = Calendar.getInstance();
        if (date != null) {
            instance.setTime(date);
        }
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH; they are kept
        // in locals because the API 24 branch reinitializes the picker with them.
        DatePickerDialogCompat datePickerDialogCompat = new DatePickerDialogCompat(context, 3, new DatePickerListener(function1), year = instance.get(1), month = instance.get(2), day = instance.get(5));
        // On API 24 the picker's delegate is swapped for the spinner delegate
        if (Build.VERSION.SDK_INT == 24) {
            // Every reflection failure is swallowed, leaving the dialog with its default picker.
            try {
                // Reads the dialog's own DatePicker from its private mDatePicker field, then that
                // picker's mDelegate.
                Field findField = DatePickerDialogCompat.findField(DatePickerDialog.class, DatePicker.class, "mDatePicker");
                findField.getClass();
                Object obj = findField.get(datePickerDialogCompat);
                obj.getClass();
                DatePicker datePicker = (DatePicker) obj;
                Field findField2 = DatePickerDialogCompat.findField(DatePicker.class, Class.forName("android.widget.DatePicker$DatePickerDelegate"), "mDelegate");
                findField2.getClass();
                Object obj2 = findField2.get(datePicker);
                Class<?> cls = Class.forName("android.widget.DatePickerSpinnerDelegate");
                // Nothing is done when the delegate is already the spinner delegate.
                if (!obj2.getClass().equals(cls)) {
                    // The old delegate is cleared and its child views removed before the spinner
                    // delegate builds its own views inside the picker.
                    findField2.set(datePicker, null);
                    datePicker.removeAllViews();
                    Constructor<?> declaredConstructor = cls.getDeclaredConstructor(DatePicker.class, Context.class, AttributeSet.class, Integer.TYPE, Integer.TYPE);
                    declaredConstructor.setAccessible(true);
                    // The spinner delegate is created with the platform's default datePickerStyle
                    // attribute and no attribute set.
                    findField2.set(datePicker, declaredConstructor.newInstance(datePicker, context, null, android.R.attr.datePickerStyle, 0));
                    // The date and the dialog listener go to the new delegate, so they are set
                    // again only after it is installed; the calendar view is then hidden and the
                    // spinners shown.
                    datePicker.init(year, month, day, datePickerDialogCompat);
                    datePicker.setCalendarViewShown(false);
                    datePicker.setSpinnersShown(true);
                }
            } catch (Exception unused) {
            }
        }
        return datePickerDialogCompat;
    }

    public static final boolean isEnterKey(KeyEvent keyEvent) {
        // Matches only the key-down event (action 0) of the Enter key (code 66), so one press is
        // handled once and not again on key-up.
        return keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 66;
    }

    /**
     * Inverse of dpToPixels with no fallback, e.g. 30 px at density 2.0 gives 15 dp.
     */
    public static final int pixelsToDp(int i) {
        return Math.round(((float) i) / POSApplication.getInstance().getApplicationContext().getResources().getDisplayMetrics().density);
    }

    /**
     * Sets the background of the row's rootView child from its position i among i2 rows: the
     * product header drawable first, the footer drawable last, and a plain white color in between.
     */
    public static final void setRowBackground(View view, int i, int i2) {
        view.getClass();
        View findViewById = view.findViewById(R.id.rootView);
        Resources resources = POSApplication.getInstance().getResources();
        // With a single row, position 0 is both first and last; the header check runs first, so it
        // gets the header.
        if (i == 0) {
            findViewById.setBackground(resources.getDrawable(R.drawable.linearlayout_product_header));
        } else if (i == i2 - 1) {
            findViewById.setBackground(resources.getDrawable(R.drawable.linearlayout_product_footer));
        } else {
            findViewById.setBackgroundColor(resources.getColor(net.elrozo.compose.R.color.whiteHigh));
        }
    }

    /**
     * Shows the amount as currency, in red when negative and in the secondary text color when
     * zero, positive or null.
     */
    public static final void setPriceText(BigDecimal bigDecimal, TextView textView) {
        textView.getClass();
        String formatCurrency = MiscUtils.formatCurrency("-", bigDecimal);
        if (bigDecimal == null || bigDecimal.compareTo(BigDecimal.ZERO) >= 0) {
            textView.setTextColor(POSApplication.getInstance().getResources().getColor(net.elrozo.compose.R.color.secondary_text));
        } else {
            textView.setTextColor(POSApplication.getInstance().getResources().getColor(net.elrozo.compose.R.color.red));
        }
        textView.setText(formatCurrency);
    }

    /**
     * Applies the enabled state to the view and, depth first, to every descendant; a null view is
     * ignored.
     */
    public static final void setEnabledRecursive(View view, boolean z) {
        if (view != null) {
            view.setEnabled(z);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    setEnabledRecursive(viewGroup.getChildAt(i), z);
                }
            }
        }
    }

    /**
     * Sets the list's height to fit all rows so it can sit inside a scrolling parent without
     * scrolling itself. Without an adapter nothing changes.
     */
    public static final void fitListViewHeight(ListView listView) {
        listView.getClass();
        Adapter adapter = listView.getAdapter();
        if (adapter != null) {
            // Mode 0 is UNSPECIFIED, so rows are measured without a width limit.
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), 0);
            int count = adapter.getCount();
            int i = 0;
            View view = null;
            int i2 = 0;
            while (i2 < count) {
                // The previous row view is passed back as convertView, so the adapter can reuse
                // one view to measure every row.
                view = adapter.getView(i2, view, listView);
                view.measure(makeMeasureSpec, 0);
                i2++;
                i += view.getMeasuredHeight();
            }
            // The height adds the rows, one divider between each pair and the vertical padding,
            // e.g. three 48 px rows, a 1 px divider and 8 px padding at top and bottom give 144 +
            // 2 + 16 = 162.
            int dividerHeight = (listView.getDividerHeight() * (adapter.getCount() - 1)) + i + listView.getPaddingBottom() + listView.getPaddingTop();
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            layoutParams.height = dividerHeight;
            listView.setLayoutParams(layoutParams);
            listView.requestLayout();
        }
    }

    /**
     * Looks up the TextView with id i inside view and wires it to the search field through a click
     * listener, a text watcher and a focus listener.
     */
    public static final void bindSearchField(View view, EditText editText, int i) {
        view.getClass();
        editText.getClass();
        View findViewById = view.findViewById(i);
        findViewById.getClass();
        TextView textView = (TextView) findViewById;
        textView.setOnClickListener(new LogoutClickListener(editText, (byte) 21));
        editText.addTextChangedListener(new FieldTextWatcher(textView, editText, (byte) 4));
        editText.setOnFocusChangeListener(new FieldFocusListener(textView, editText));
    }

    /**
     * Shows a line total in textView and, for unit-based products, the per-unit price in brackets
     * in textView2. bigDecimal is the quantity, bigDecimal2 the unit price and bigDecimal3 an
     * optional explicit total.
     */
    public static final void updateLineTotal(IProductDetails iProductDetails, TextView textView, TextView textView2, BigDecimal bigDecimal, BigDecimal bigDecimal2, BigDecimal bigDecimal3) {
        BigDecimal lineTotal;
        textView.getClass();
        textView2.getClass();
        bigDecimal.getClass();
        // An explicit total, when given, is shown as is at 2 decimals, and the unit price is then
        // ignored for the total.
        Marker marker = bigDecimal3 != null ? new MarkerWithValue(bigDecimal3) : null;
        if (marker instanceof MarkerWithValue) {
            lineTotal = ((BigDecimal) ((MarkerWithValue) marker).value).setScale(2, UuidConstants.ROUNDING_MODE);
            lineTotal.getClass();
        } else {
            bigDecimal2.getClass();
            // The quantity's absolute value is used, so a quantity of -3 at 2.50 shows 7.50.
            BigDecimal multiply = bigDecimal2.multiply(bigDecimal.abs());
            lineTotal = multiply.setScale(2, UuidConstants.ROUNDING_MODE);
            lineTotal.getClass();
        }
        String formatCurrency = MiscUtils.formatCurrency("-", lineTotal);
        formatCurrency.getClass();
        textView.setText(formatCurrency);
        if (iProductDetails instanceof UnitBasedProductDetails) {
            // Passing the total and the quantity makes formatUnitPrice show total divided by
            // quantity when a total exists, and the unit price otherwise.
            String format = String.format(POSApplication.getInstance().getString(R.string.all_brackets_x), Arrays.copyOf(new Object[]{formatUnitPrice(iProductDetails, bigDecimal2, bigDecimal3, bigDecimal)}, 1));
            textView2.setText(format);
        }
    }

    /**
     * Fills the productQuantity text with the stock level; non-stock products leave the view
     * untouched.
     */
    public static final void showStockQuantity(IProductDetails iProductDetails, View view) {
        iProductDetails.getClass();
        view.getClass();
        if (!iProductDetails.isNonStock()) {
            View findViewById = view.findViewById(R.id.productQuantity);
            findViewById.getClass();
            TextView textView = (TextView) findViewById;
            Long quantityInStockInBaseUnits = iProductDetails.getQuantityInStockInBaseUnits();
            PosViewUtils posViewUtils = INSTANCE;
            // Zero stock shows the out-of-stock text in light red and disables the text view, then
            // returns early.
            if (quantityInStockInBaseUnits != null && quantityInStockInBaseUnits.longValue() == 0) {
                textView.setText(MiscUtils.getString(R.string.product_out_of_stock));
                posViewUtils.getClass();
                textView.setTextColor(POSApplication.getInstance().getResources().getColor(net.elrozo.compose.R.color.redLight));
                textView.setEnabled(false);
                return;
            }
            quantityInStockInBaseUnits.getClass();
            // Stock is kept in base units, so it is converted to the product's unit before being
            // shown, e.g. 2500 base units with factor 1000 give "2.500" plus the unit
            // abbreviation.
            String formatQuantity = formatQuantity(iProductDetails, new BigDecimal(quantityInStockInBaseUnits.longValue()), true);
            textView.setText(formatQuantity + " " + MiscUtils.getString(R.string.product_detail_in_stock));
            // Negative stock is shown in light red.
            if (quantityInStockInBaseUnits.longValue() < 0) {
                posViewUtils.getClass();
                textView.setTextColor(POSApplication.getInstance().getResources().getColor(net.elrozo.compose.R.color.redLight));
            }
        }
    }

    /**
     * Shows the date picker from createDatePicker with an extra neutral button (-3) labelled
     * "Clear Date", whose click also goes to function1 through DialogClickListener2.
     */
    public static final void showDatePickerDialog(Context context, Date date, Function1 function1) {
        INSTANCE.getClass();
        DatePickerDialogCompat createDatePicker = createDatePicker(context, date, function1);
        createDatePicker.setButton(-3, "Clear Date", new DialogClickListener2(function1));
        createDatePicker.show();
    }

    /**
     * Loads the product's hero shot preview, or shows the empty placeholder when the product has
     * none.
     */
    public static final void loadHeroShot(ImageView imageView, IProductDetails iProductDetails, int i, int i2) {
        UUID heroShotId = iProductDetails.getHeroShotId();
        if (heroShotId != null) {
            // The path is the configured base URL followed by images/<id>/preview/<i>/<i2>, e.g.
            // id u with i 200 and i2 150 gives "images/u/preview/200/150".
            StringBuilder sb = new StringBuilder(AppContext.INSTANCE.getConfiguration().getEnvironmentVariables().getBaseUrl());
            sb.append("images/");
            sb.append(heroShotId);
            sb.append("/");
            sb.append("preview");
            sb.append("/");
            sb.append(i);
            sb.append("/");
            sb.append(i2);
            String sb2 = sb.toString();
            // The flags value 28 has bit 4 set, so the URL is loaded without the AuthHeaderRequest
            // wrapper.
            loadImage$default(imageView, sb2, 28);
            return;
        }
        imageView.setImageResource(R.drawable.emptyimageview_placeholder);
    }

    public static void loadImage$default(ImageView imageView, String str, int i) {
        // The AuthHeaderRequest wrapper is used only when bit 4 of the flags is clear.
        boolean z = (i & 4) == 0;
        // A blank URL returns before touching the ImageView, so it keeps whatever image it had.
        if (MiscUtils.isBlank(str)) {
            return;
        }
        RequestBuilder buildImageRequest = buildImageRequest(str, z);
        // Integer.MIN_VALUE is Glide's original-size value, so the image is not downscaled to the
        // view.
        buildImageRequest.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        RequestBuilder request = (RequestBuilder) buildImageRequest.placeholder(R.drawable.emptyimageview_placeholder);
        request.into(imageView);
    }

    /**
     * Shows the current sale's date range in txtOnSaleDateRange when the sale has both a start and
     * a stop date.
     */
    public static final void showSaleDateRange(IProductDetails iProductDetails, View view) {
        iProductDetails.getClass();
        view.getClass();
        PriceDetails basePriceDetails = iProductDetails.getBasePriceDetails();
        if (basePriceDetails != null && basePriceDetails.getCurrentSalePrice() != null) {
            SalePrice currentSalePrice = basePriceDetails.getCurrentSalePrice();
            if (currentSalePrice != null) {
                String str = currentSalePrice.StartDateUTC;
                String str2 = currentSalePrice.StopDateUTC;
                if (!(str == null || str2 == null)) {
                    String substring = str.substring(0, 4);
                    substring.getClass();
                    String substring2 = str2.substring(0, 4);
                    substring2.getClass();
                    // The first four characters are compared as the year; when both dates share
                    // it, the start omits the year, giving "MMM dd - MMM dd, yyyy", otherwise both
                    // carry it.
                    String str3 = substring.equals(substring2) ? "MMM dd" : "MMM dd, yyyy";
                    String convertDateFormat = DateUtils.convertDateFormat(str, str3);
                    String convertDateFormat2 = DateUtils.convertDateFormat(str2, "MMM dd, yyyy");
                    View findViewById = view.findViewById(R.id.txtOnSaleDateRange);
                    findViewById.getClass();
                    TextView textView = (TextView) findViewById;
                    textView.setText(MiscUtils.getString(R.string.sales_on_sale) + " " + convertDateFormat + " - " + convertDateFormat2);
                    // The view is only made visible here; when there is no range it keeps its
                    // previous visibility.
                    textView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Shows the lowest price that applies to the product, for the customer's pricing group when
     * there is one, in productPrice. A failed price state leaves the view unchanged.
     */
    public static final void showProductPrice(IProductDetails iProductDetails, Customer customer, View view) {
        iProductDetails.getClass();
        view.getClass();
        Object result = ProductDetailsMapper.buildPriceState(iProductDetails);
        if (!(result instanceof Failure)) {
            if (result instanceof Success) {
                CustomerAccount4 mapToDomain;
                PricingGroup settings;
                CandidateKey candidateKey;
                // No customer, no domain mapping or no pricing group gives a null key, so the
                // selection runs without a group.
                if (customer != null && (mapToDomain = CustomerKt.mapToDomain(customer)) != null && (settings = mapToDomain.profile.pricingGroup) != null) {
                    candidateKey = new CandidateKey(settings.id);
                } else {
                    candidateKey = null;
                }
                // Picks the minimum price candidate for that key from the product's price state.
                PriceInfo selectMinimumFor = MinimumCandidateSelector.selectMinimumFor(candidateKey, (ProductFull) ((Success) result).getValue());
                DollarValue dollarValue;
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount;
                if (selectMinimumFor == null || (dollarValue = selectMinimumFor.amount) == null) {
                    amount = null;
                } else {
                    amount = dollarValue.value;
                }
                // The amount is converted to a Java BigDecimal and shown per unit, with no total
                // or quantity, so it appears as is.
                if (amount != null) {
                    View findViewById = view.findViewById(R.id.productPrice);
                    ((TextView) findViewById).setText(formatUnitPrice(iProductDetails, DecimalConverter.toJavaBigDecimal(amount), null, null));
                    return;
                }
                return;
            }
            Unreachable.throwUnreachable();
        }
    }

    /**
     * Loads an avatar cropped to a circle. When z2 is set, the default user image, also made
     * circular, is shown until the load finishes.
     */
    public static final void loadAvatar(ImageView imageView, String str, boolean z, boolean z2) {
        str.getClass();
        RequestBuilder buildImageRequest = buildImageRequest(str, z);
        if (z2) {
            Bitmap decodeResource = BitmapFactory.decodeResource(POSApplication.getInstance().getResources(), R.drawable.user_default);
            Resources resources = POSApplication.getInstance().getResources();
            RoundedBitmapDrawable roundedAvatarDrawable = RoundedBitmapDrawableFactory.create(resources, decodeResource);
            // Circular sets the corner radius to half the smaller side, turning the rounded
            // rectangle into a circle.
            roundedAvatarDrawable.setCircular(true);
            roundedAvatarDrawable.setAntiAlias(true);
            buildImageRequest.placeholder((Drawable) roundedAvatarDrawable);
        }
        // circleCrop is applied last, so the loaded image is shown in the same circular shape as
        // the placeholder.
        RequestBuilder apply = buildImageRequest.apply(new RequestOptions().circleCrop());
        apply.into(imageView);
    }

    /**
     * Bit 4 clear selects the AuthHeaderRequest wrapper; the default avatar placeholder is always
     * used.
     */
    public static void loadAvatar$default(ImageView imageView, String str, int i) {
        loadAvatar(imageView, str, (i & 4) == 0, true);
    }

    /**
     * Gives a list row the background of its place in the list (CustomerSearchAdapter's rows): the first row the header
     * row's, the last the footer row's, every other the plain row's (the white row drawables of the lists).
     */
    public static void styleListRow(View row, int position, int count) {
        // When count is 1, the only row takes the header background because this check comes
        // first.
        if (position == 0) {
            row.setBackgroundResource(R.drawable.linearlayout_rowheader_white);
        } else if (position == count - 1) {
            row.setBackgroundResource(R.drawable.linearlayout_rowfooter_white);
        } else {
            row.setBackgroundResource(R.drawable.linearlayout_row_white);
        }
    }
}
