/*
 * Builds the clock error message from a ClockErrors and shows it in the dialog's errorMessage
 * view. It has up to two sections: the UTC adjustment, then the time zone comparison. Each value
 * is bolded by recording the builder length before appending it and spanning from there to the new
 * length. It implements Kotlin's Function1 so it can be invoked with the errors. It needs
 * dialog.binding to be set, which is why ClockErrorDialog calls it from onViewCreated.
 */
package com.dorlelia.pos.timeChecker;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.StyleSpan;

import com.dorlelia.pos.R;

import unnamed.DualButtonPanel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Builds the dialog's message from the given clock errors, with the values in bold.
 */
public final class ClockErrorTextUpdater implements Function1 {
    /**
     * Supplies the string resources and the binding the message is written to.
     */
    public final ClockErrorDialog dialog;

    public ClockErrorTextUpdater(ClockErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a ClockErrors throws ClassCastException.
        ClockErrors errors = (ClockErrors) o;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        UtcClockOffset utcClockOffset = errors.getUtcClockOffset();
        if (utcClockOffset != null) {
            builder.append(dialog.getString(R.string.clock_error_your_clock_needs_to_be_adjusted_by) + " ");
            StyleSpan span = new StyleSpan(Typeface.BOLD);
            // With a 10-character prefix and a 9-character difference, the span runs from 10 to 21
            // and covers the difference, the period and the newline. INCLUSIVE_EXCLUSIVE means
            // text inserted at the span's start would be bold, but text at its end would not.
            int length = builder.length();
            builder.append(errors.getUtcClockOffset().getDifference() + ".").append('\n');
            builder.setSpan(span, length, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (errors.getTimeZoneOffsetDoesNotMatchHub() != null) {
            // When both sections are present, this newline plus the one already ending the first
            // section leaves a blank line between them.
            if (errors.getUtcClockOffset() != null) {
                builder.append('\n');
            }
            builder.append(dialog.getString(R.string.clock_error_your_time_zone) + " ");
            StyleSpan span = new StyleSpan(Typeface.BOLD);
            int length = builder.length();
            // Zone ids are wrapped in quotes, and the quotes and trailing space are bolded with
            // the id.
            builder.append("\"" + errors.getTimeZoneOffsetDoesNotMatchHub().getAndroidZone() + "\" ");
            builder.setSpan(span, length, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(dialog.getString(R.string.clock_error_has_an_offset_of) + " ");
            StyleSpan span1 = new StyleSpan(Typeface.BOLD);
            int length1 = builder.length();
            builder.append(errors.getTimeZoneOffsetDoesNotMatchHub().getAndroidOffset() + " ");
            builder.setSpan(span1, length1, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(dialog.getString(R.string.clock_error_while_your_location_in_Hub_has_a_time_zone_of) + " ");
            StyleSpan span2 = new StyleSpan(Typeface.BOLD);
            int length2 = builder.length();
            builder.append("\"" + errors.getTimeZoneOffsetDoesNotMatchHub().getHubId() + "\" ");
            builder.setSpan(span2, length2, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(dialog.getString(R.string.clock_error_with_dst) + " ");
            StyleSpan span3 = new StyleSpan(Typeface.BOLD);
            int length3 = builder.length();
            // The hub's DST flag chooses between the enabled and disabled string resources.
            builder.append(dialog.getString(errors.getTimeZoneOffsetDoesNotMatchHub().getHubDstEnabled()
                    ? R.string.clock_error_enabled : R.string.clock_error_disabled) + " ");
            builder.setSpan(span3, length3, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(dialog.getString(R.string.clock_error_and_an_offset_of) + " ");
            StyleSpan span4 = new StyleSpan(Typeface.BOLD);
            int length4 = builder.length();
            builder.append(errors.getTimeZoneOffsetDoesNotMatchHub().getHubOffset() + ". ");
            builder.setSpan(span4, length4, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(dialog.getString(R.string.clock_error_please_change_your_timezone_to_match_your_current_location)
                    + ".");
        }
        // Makes an immutable copy that keeps the spans. If both sections are absent, the view
        // shows empty text.
        SpannedString message = new SpannedString(builder);
        DualButtonPanel binding = dialog.binding;
        binding.errorMessage.setText(message);
        // Returns Unit as Function1 requires.
        return Unit.INSTANCE;
    }
}
