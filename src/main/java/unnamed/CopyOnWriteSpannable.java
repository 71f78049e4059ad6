/*
 * Wraps a Spannable and delays copying it until the first setSpan or removeSpan, so read-only use
 * shares the original text. On the first write, ensureCopied decides once, via a check that
 * depends on the SDK level, whether to swap in a new SpannableString. Every read method, including
 * the char and code point streams, delegates to whichever text is current at call time.
 */
package unnamed;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;


import java.util.stream.IntStream;

public final class CopyOnWriteSpannable implements Spannable {

    /**
     * Set after the first ensureCopied call even when no copy was made, so the check runs only
     * once per wrapper.
     */
    public boolean copied = false;
    public Spannable text;

    public CopyOnWriteSpannable(Spannable text) {
        copied = false;
        this.text = text;
    }

    /**
     * Leaves text null, so text must be assigned before any method here is called.
     */
    public CopyOnWriteSpannable() {
    }

    /**
     * Copy and replace the internal spannable so it can be safely mutated.
     */
    public void ensureCopied() {
        final Spannable text = this.text;
        // Below API 28 and from API 28 different check objects decide. If the check says no copy
        // is needed, later writes go to the original text itself.
        if (!copied && (Build.VERSION.SDK_INT < 28 ? new LegacyCopyCheck() : new Api28CopyCheck()).needsCopy(text)) {
            this.text = new SpannableString(text);
        }
        copied = true;
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        ensureCopied();
        text.setSpan(what, start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        ensureCopied();
        text.removeSpan(what);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return text.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object tag) {
        return text.getSpanStart(tag);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return text.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return text.getSpanFlags(tag);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return text.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public IntStream codePoints() {
        return desugaredCodePoints();
    }

    @Override
    public IntStream chars() {
        return desugaredChars();
    }

    @Override
    public String toString() {
        return text.toString();
    }

    /**
     * Both streams are built by CharSequenceStreams over the current text rather than by the
     * interface defaults.
     */
    public final java.util.stream.IntStream desugaredChars() {
        return CharSequenceStreams.chars(text);
    }

    public final java.util.stream.IntStream desugaredCodePoints() {
        return CharSequenceStreams.codePoints(text);
    }
}
