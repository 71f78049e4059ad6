/*
 * Separates fast bursts of key input from ordinary typing and hands each burst to onCommit as one
 * string, along two paths chosen by onKeyEvent's isFocused flag. When not focused, printable
 * key-down characters gather in pending. A flush task is scheduled once four are held, and Enter
 * or an idle gap over 500 ms before new input commits them through commitWord. When focused,
 * characters taken from the unicode value, keycode or scan code go through recordChar into history
 * with timing statistics. Enter or the ctrl-M combination then calls commitIfValid, which commits
 * only when the timing looks like one fast burst. Both paths share sessionId, the clock and
 * onCommit, and entering one path clears the other path's buffer.
 */
package unnamed;

import android.view.KeyEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class KeyboardInputTracker {
    static {
        // (the Kotlin companion object is created here; it holds nothing the tracker reads)
    }

    /**
     * Read through Number.longValue. Every threshold in this class compares its results as
     * milliseconds.
     */
    public final Function0 clock;
    /**
     * Called with a delay and a task. The Function0 it returns is kept in pendingCallback and
     * invoked by flushCallback.
     */
    public final Function2 scheduler;
    /**
     * Supplies the current field text, which capturePrefix and commitIfValid compare against.
     */
    public final Function0 textSupplier;
    public final Function1 onCommit;
    /**
     * Characters collected on the unfocused path. commitWord and reset empty it.
     */
    public final StringBuilder pending;
    public Function0 pendingCallback;
    /**
     * Time the last character was appended to pending. Each FlushTask is built with this value.
     */
    public long lastCommitTime;
    /**
     * Time of the previous unfocused event of any kind, used for the 500 ms idle-gap check.
     */
    public long previousEventTime;
    /**
     * Characters of the current focused-path word, appended by recordChar.
     */
    public final StringBuilder history;
    /**
     * Time of the word's last character. 0 means the word has no character yet.
     */
    public long lastEventTime;
    /**
     * Largest gap between consecutive characters of the current word, checked against 400 and 600
     * ms when committing.
     */
    public long longestPauseMs;

    /** The Kotlin callers' form: only onCommit is given, the text supplier takes its default. */
    public KeyboardInputTracker(Function1 onCommit) {
        this(null, onCommit, 4);
    }

    public KeyboardInputTracker(Function0 initialState, Function1 onCommit, int defaultsMask) {
        // The clock and scheduler are always the built-in ones. Only the text supplier can be
        // passed in.
        PlatformValueProvider clockByteReader = new PlatformValueProvider((byte) 6);
        MainThreadScheduler schedulerVarEx = new MainThreadScheduler();
        // Bit 4 of defaultsMask selects the built-in text supplier in place of initialState. The
        // one-argument constructor always sets this bit.
        Function0 textEntityProvider = (defaultsMask & 4) != 0 ? new PlatformValueProvider((byte) 7) : initialState;
        clock = clockByteReader;
        scheduler = schedulerVarEx;
        this.textSupplier = textEntityProvider;
        this.onCommit = onCommit;
        this.pending = new StringBuilder();
        this.history = new StringBuilder();
        this.sequence = 1L;
    }

    /**
     * Set when keycode 113 or 114 goes down, and read for the 200 ms ctrl-M window.
     */
    public long lastEnterTime;
    /**
     * Set when keycode 59 or 60 goes down. Letters arriving within 300 ms afterwards are
     * upper-cased.
     */
    public long lastShiftTime;
    /**
     * Field text captured before a session's first character. It stays null until captured.
     */
    public String lastPrefix;
    /**
     * The last committed string. reset does not clear it, so the next commit can strip it from the
     * field text.
     */
    public String lastCommitted;
    /**
     * Null between sessions. A new session takes its value from sequence.
     */
    public Long sessionId;
    public Character lastChar;

    public long lastCharTime;
    /**
     * Starts at 1. Each new session id takes the current value and then increments it.
     */
    public long sequence;

    /**
     * Clears the state of both paths except lastCommitted, sessionId and sequence. Any stored
     * callback is invoked before pending is emptied.
     */
    public final void reset() {
        if (this.pending.length() > 0 || this.lastChar != null) {
            this.describeSession();
            this.pending.length();
        }

        this.flushCallback();
        this.pending.setLength(0);
        this.lastCommitTime = 0L;
        this.previousEventTime = 0L;
        this.resetWord();
        this.lastEnterTime = 0L;
        this.lastShiftTime = 0L;
        this.lastPrefix = null;
        this.lastChar = null;
        this.lastCharTime = 0L;
    }

    /**
     * Clears only the focused-path word and its timing. Clearing the session and prefix is left to
     * the caller.
     */
    public final void resetWord() {
        if (this.history.length() > 0) {
            this.describeSession();
            this.history.length();
        }

        this.history.setLength(0);
        this.lastEventTime = 0L;
        this.longestPauseMs = 0L;
    }

    /**
     * Does nothing below four pending characters. From then on each new character invokes the
     * previous handle and schedules a new FlushTask 500 ms out, carrying the current
     * lastCommitTime.
     */
    public final void scheduleFlush() {
        if (this.pending.length() >= 4) {
            this.flushCallback();
            long commitTime = this.lastCommitTime;
            Long delay = 500L;
            FlushTask flushTask = new FlushTask(this, commitTime, (byte) 1);
            this.pendingCallback = (Function0)this.scheduler.invoke(delay, flushTask);
            this.describeSession();
            this.pending.length();
        }
    }

    /**
     * Invokes the stored handle at most once and then drops it, so repeated calls do nothing more.
     */
    public final void flushCallback() {
        if (this.pendingCallback != null) {
            this.describeSession();
            Function0 callback = this.pendingCallback;
            if (callback != null) {
                callback.invoke();
            }

            this.pendingCallback = null;
        }
    }

    /**
     * Captures only at a session's start: once lastPrefix is set or a session id exists, the first
     * captured value is kept.
     */
    public final void capturePrefix() {
        if (this.lastPrefix == null && this.sessionId == null) {
            this.lastPrefix = (String)this.textSupplier.invoke();
            this.describeSession();
        }

    }

    /**
     * Keeps an existing id. For example, with sequence at 3 a new session gets id 3 and sequence
     * becomes 4.
     */
    public final void assignSessionId() {
        if (this.sessionId == null) {
            this.sessionId = this.sequence++;
        }

    }

    public final void describeSession() {
        Object session = this.sessionId;
        (session == null ? "none" : session).toString();
    }

    /**
     * An empty buffer only flushes the callback and commits nothing. Otherwise the text is read
     * before flushCallback runs, and pending is cleared before onCommit runs.
     */
    public final void commitWord(String reason) {
        if (this.pending.length() == 0) {
            this.flushCallback();
        } else {
            String word = this.pending.toString();
            this.flushCallback();
            this.assignSessionId();
            this.describeSession();
            this.pending.setLength(0);
            this.lastCommitTime = 0L;
            this.previousEventTime = 0L;
            this.onCommit.invoke(word);
            this.sessionId = null;
        }
    }

    /**
     * Appends one character to the focused word and updates its timing. Example: characters arrive
     * at 1000, 1080 and 1900 ms. The second sets longestPauseMs to 80. The third has a gap of 820,
     * which exceeds 700, so the word restarts holding only that character and longestPauseMs
     * returns to 0.
     */
    public final void recordChar(char ch, long now) {
        Long gap = null;
        if (this.lastEventTime != 0L) {
            gap = now - this.lastEventTime;
        }

        if (gap != null && gap > 700L) {
            this.resetWord();
            this.sessionId = null;
            this.lastPrefix = null;
        }

        // capturePrefix has to run before assignSessionId, because it captures nothing once a
        // session id exists.
        this.capturePrefix();
        this.assignSessionId();
        // Because lastEventTime is 0 for a word's first character, the gap before that character
        // never counts as a pause.
        if (this.lastEventTime != 0L) {
            this.longestPauseMs = Math.max(this.longestPauseMs, now - this.lastEventTime);
        }

        this.lastEventTime = now;
        StringBuilder appended = this.history.append(ch);
        if (gap != null) {
            long pauseMsVal = gap;
            int pauseCompare = pauseMsVal < 50L ? -1 : (pauseMsVal == 50L ? 0 : 1);
        }
        this.lastCharTime = now;
        this.describeSession();
        Object gapLabel = gap == null ? "n/a" : gap;
        appended.length();
        gapLabel.toString();
        this.lastChar = ch;
        this.describeSession();
    }

    /**
     * Returns true only when a word was committed. A rejected word is discarded together with
     * lastChar, the session and the prefix.
     */
    public final boolean commitIfValid(long now, String reason) throws IOException {
        // Rejects the word if any pause inside it exceeded 600 ms, if the last character is more
        // than 500 ms old, or if it is too short. Too short means fewer than 3 characters, or
        // exactly 3 with a pause over 400 ms. Example: "123" with pauses of 90 and 120 ms, checked
        // 50 ms after the last key, passes; "12" always fails.
        if (this.longestPauseMs > 600L || now - this.lastEventTime > 500L || this.history.length() < 4 && (this.history.length() < 3 || this.longestPauseMs > 400L)) {
            this.describeSession();
            this.history.length();
            this.resetWord();
            this.lastChar = null;
            this.sessionId = null;
            this.lastPrefix = null;
            return false;
        } else {
            // The result starts as the typed characters and is replaced only by the two field-text
            // checks below.
            String typed = this.history.toString();
            String result = typed;
            String prefix = this.lastPrefix;
            // Prefer the text the field now holds when it matches the typed digits.
            resolved: {
                if (prefix != null) {
                    String current = (String)this.textSupplier.invoke();
                    String commitSuffix = this.lastCommitted;
                    // If the field still begins with the previously committed text, only the new
                    // part after it is examined. The first letter found settles this check: the
                    // new part becomes the result if its digits equal the typed text, and either
                    // way the scan stops. Example: lastCommitted "A1", field "A1B23", typed "23"
                    // gives the result "B23".
                    if (commitSuffix != null && StringsKt.startsWith(current, commitSuffix, false) && current.length() > commitSuffix.length()) {
                        String newPart = current.substring(commitSuffix.length());

                        for(int index = 0; index < newPart.length(); ++index) {
                            if (Character.isLetter(newPart.charAt(index))) {
                                StringBuilder digits = new StringBuilder();
                                int length = newPart.length();

                                for(int digitIndex = 0; digitIndex < length; ++digitIndex) {
                                    char digit = newPart.charAt(digitIndex);
                                    if (Character.isDigit(digit)) {
                                        digits.append(digit);
                                    }
                                }

                                if (digits.toString().equals(typed)) {
                                    this.describeSession();
                                    result = newPart;
                                    break resolved;
                                }
                                break;
                            }
                        }
                    }

                    // Otherwise the field is compared with the prefix captured at session start. A
                    // suffix containing a letter wins when its digits equal the typed text or it
                    // is longer than the typed text. Example: prefix "x", field "xAB12", typed
                    // "12" gives the result "AB12".
                    if (current.length() > prefix.length() && StringsKt.startsWith(current, prefix, false)) {
                        String suffix = current.substring(prefix.length());
                        StringBuilder suffixDigits = new StringBuilder();
                        int length = suffix.length();

                        for(int digitIndex = 0; digitIndex < length; ++digitIndex) {
                            char digit = suffix.charAt(digitIndex);
                            if (Character.isDigit(digit)) {
                                suffixDigits.append(digit);
                            }
                        }

                        String digitsOnly = suffixDigits.toString();

                        for(int index = 0; index < suffix.length(); ++index) {
                            if (Character.isLetter(suffix.charAt(index))) {
                                if (digitsOnly.equals(typed) || suffix.length() > typed.length()) {
                                    this.describeSession();
                                    result = suffix;
                                }
                                break;
                            }
                        }
                    }
                }
            }

            this.assignSessionId();
            this.describeSession();
            // Both paths are cleared before onCommit runs. lastCommitted is set afterwards, so the
            // next commit compares against this result.
            this.resetWord();
            this.reset();
            this.onCommit.invoke(result);
            this.lastCommitted = result;
            this.sessionId = null;
            return true;
        }
    }

    /**
     * Returns true when the event is consumed. The isFocused flag selects the focused or the
     * unfocused path.
     */
    public final boolean onKeyEvent(KeyEvent event, boolean isFocused) {
        try {
            Function0 clock = this.clock;
            Character mappedChar = null;
            // Unfocused path: any focused-path word in progress is dropped, not committed.
            if (!isFocused) {
                if (this.lastChar != null || this.lastCharTime != 0L) {
                    this.describeSession();
                    this.sessionId = null;
                }

                this.resetWord();
                this.lastChar = null;
                this.lastCharTime = 0L;
                // previousEventTime is updated for every unfocused event before any early return,
                // so the idle-gap check below measures from the previous event of any kind.
                long now = ((Number)clock.invoke()).longValue();
                long previous = this.previousEventTime;
                this.previousEventTime = now;
                // Enter is always consumed here. On key down it commits pending if there is
                // anything; otherwise it only ends the session.
                if (event.getKeyCode() == 66 || event.getKeyCode() == 160) {
                    if (event.getAction() == 0) {
                        if (this.pending.length() > 0) {
                            this.commitWord("unfocused_enter_down");
                            return true;
                        }

                        this.describeSession();
                        this.sessionId = null;
                    }

                    return true;
                }

                int unicodeChar = event.getUnicodeChar();
                // Events without a printable character are not consumed.
                if (unicodeChar == 0 || Character.isISOControl(unicodeChar)) {
                    if (this.pending.length() > 0 && event.getAction() == 0) {
                        this.describeSession();
                        event.getAction();
                        event.getKeyCode();
                        event.getUnicodeChar();
                        this.pending.length();
                    }

                    return false;
                }

                // Key-up and other non-down events of printing keys are consumed without being
                // recorded.
                if (event.getAction() != 0) {
                    return true;
                }

                // Example: four characters are pending, the previous event came at 1000 ms and
                // this one at 1600 ms. The 600 ms gap commits the old four before this character
                // starts a new word.
                if (this.pending.length() >= 4 && previous != 0L && now - previous > 500L) {
                    this.describeSession();
                    this.commitWord("unfocused_idle_gap_before_input");
                }

                this.assignSessionId();
                StringBuilder appended = this.pending.append((char) unicodeChar);
                this.lastCommitTime = now;
                this.describeSession();
                if (unicodeChar != 0) {
                    Character.isISOControl(unicodeChar);
                }
                appended.length();
                this.scheduleFlush();
                return true;
            }

            // Focused path: anything left over from the unfocused path is discarded, not
            // committed.
            if (this.pending.length() > 0) {
                this.describeSession();
                this.pending.length();
                this.reset();
            }

            long timeNow = ((Number)clock.invoke()).longValue();
            boolean isEnter = event.getKeyCode() == 66 || event.getKeyCode() == 160;
            int unicodeChar = event.getUnicodeChar();
            // The character is resolved in this order: a printable unicode value; then keycodes
            // 144 to 153 (144 - 96 = 48, '0'); then keycodes 29 to 54 (29 + 68 = 97, 'a'); then
            // the scan-code table. If none applies, mappedChar stays null.
            if (unicodeChar != 0 && !Character.isISOControl(unicodeChar)) {
                mappedChar = (char) unicodeChar;
            } else {
                int keyCode = event.getKeyCode();
                if (144 <= keyCode && keyCode < 154) {
                    mappedChar = (char) (event.getKeyCode() - 96);
                } else {
                    Character baseChar;
                    if (29 <= keyCode && keyCode < 55) {
                        baseChar = (char) (event.getKeyCode() + 68);
                    } else {
                        switch (event.getScanCode()) {
                            case 16: baseChar = 'q'; break;
                            case 17: baseChar = 'w'; break;
                            case 18: baseChar = 'e'; break;
                            case 19: baseChar = 'r'; break;
                            case 20: baseChar = 't'; break;
                            case 21: baseChar = 'y'; break;
                            case 22: baseChar = 'u'; break;
                            case 23: baseChar = 'i'; break;
                            case 24: baseChar = 'o'; break;
                            case 25: baseChar = 'p'; break;
                            case 30: baseChar = 'a'; break;
                            case 31: baseChar = 's'; break;
                            case 32: baseChar = 'd'; break;
                            case 33: baseChar = 'f'; break;
                            case 34: baseChar = 'g'; break;
                            case 35: baseChar = 'h'; break;
                            case 36: baseChar = 'j'; break;
                            case 37: baseChar = 'k'; break;
                            case 38: baseChar = 'l'; break;
                            case 44: baseChar = 'z'; break;
                            case 45: baseChar = 'x'; break;
                            case 46: baseChar = 'c'; break;
                            case 47: baseChar = 'v'; break;
                            case 48: baseChar = 'b'; break;
                            case 49: baseChar = 'n'; break;
                            case 50: baseChar = 'm'; break;
                            default: baseChar = null; break;
                        }
                    }

                    if (baseChar != null) {
                        char letter = baseChar;
                        // Shift held, or a shift key pressed just before this key
                        boolean shiftPressed = (event.getMetaState() & 193) != 0 || this.lastShiftTime != 0L && timeNow - this.lastShiftTime <= 300L;
                        mappedChar = shiftPressed ? Character.toUpperCase(letter) : letter;
                    }
                }
            }

            boolean hasChar = mappedChar != null;
            // Key-down of keycode 59 or 60 captures the prefix and opens the 300 ms shift window.
            // The event is not consumed.
            if (event.getAction() == 0 && (event.getKeyCode() == 59 || event.getKeyCode() == 60)) {
                this.capturePrefix();
                this.lastShiftTime = timeNow;
                this.describeSession();
                event.getAction();
                event.getKeyCode();
                event.getUnicodeChar();
                return false;
            } else {
                // Keycodes 113 and 114 open the 200 ms window stored in lastEnterTime for the
                // ctrl-M check.
                if (event.getAction() == 0 && (event.getKeyCode() == 113 || event.getKeyCode() == 114)) {
                    this.capturePrefix();
                    this.lastEnterTime = timeNow;
                    this.describeSession();
                    event.getAction();
                    event.getKeyCode();
                    event.getUnicodeChar();
                    return false;
                } else if (event.getAction() == 1) {
                    if (isEnter) {
                        this.lastEnterTime = 0L;
                        return this.commitIfValid(timeNow, "focused_enter_up");
                    } else {
                        if (hasChar) {
                            this.describeSession();
                            this.history.length();
                        }

                        return false;
                    }
                } else {
                    // For multiple-character events, the text minus control characters is recorded
                    // one character at a time with a single timestamp, so no pauses are counted
                    // between those characters.
                    if (event.getAction() == 2) {
                        String chars = event.getCharacters();
                        List chars1;
                        if (chars == null) {
                            chars1 = EmptyList.INSTANCE;
                        } else {
                            StringBuilder sb = new StringBuilder();
                            int j = 0;

                            for(int length = chars.length(); j < length; ++j) {
                                char c = chars.charAt(j);
                                if (!Character.isISOControl(c)) {
                                    sb.append(c);
                                }
                            }

                            String textOnly = sb.toString();
                            switch (textOnly.length()) {
                                case 0:
                                    chars1 = EmptyList.INSTANCE;
                                    break;
                                case 1:
                                    chars1 = CollectionsKt.listOf(textOnly.charAt(0));
                                    break;
                                default:
                                    ArrayList charList = new ArrayList(textOnly.length());

                                    for(int index = 0; index < textOnly.length(); ++index) {
                                        charList.add(Character.valueOf(textOnly.charAt(index)));
                                    }

                                    chars1 = charList;
                            }
                        }

                        if (!chars1.isEmpty()) {
                            long now = ((Number)clock.invoke()).longValue();
                            Iterator iterator = chars1.iterator();

                            while(iterator.hasNext()) {
                                this.recordChar((Character) iterator.next(), now);
                            }

                            this.describeSession();
                            kotlin.collections.CollectionsKt.joinToString(chars1, "", "", "", -1, "...", null);
                            return false;
                        }

                        if (event.getKeyCode() != 0) {
                            this.describeSession();
                            event.getAction();
                            event.getKeyCode();
                            event.getUnicodeChar();
                            return false;
                        }
                    } else if (event.getAction() == 0) {
                        if (mappedChar != null && Character.toLowerCase(mappedChar) == 'm') {
                            // Ctrl held, or a ctrl key pressed just before 'm'
                            boolean ctrlCombo = (event.getMetaState() & 28672) != 0 || this.lastEnterTime != 0L && timeNow - this.lastEnterTime <= 200L;
                            // A successful ctrl-M commit consumes the key; a rejected one returns
                            // false.
                            if (ctrlCombo) {
                                this.lastEnterTime = 0L;
                                this.describeSession();
                                return this.commitIfValid(timeNow, "focused_ctrl_m_suffix");
                            }
                        }

                        // Stale windows are cleared so that a later key cannot combine with an old
                        // modifier press.
                        if (this.lastEnterTime != 0L && timeNow - this.lastEnterTime > 200L) {
                            this.lastEnterTime = 0L;
                        }

                        if (this.lastShiftTime != 0L && timeNow - this.lastShiftTime > 300L) {
                            this.lastShiftTime = 0L;
                        }

                        if (isEnter) {
                            this.lastEnterTime = 0L;
                            return this.commitIfValid(timeNow, "focused_enter_down");
                        }

                        // A recorded character returns false, leaving the event unconsumed.
                        if (hasChar) {
                            mappedChar.getClass();
                            this.recordChar(mappedChar, ((Number)clock.invoke()).longValue());
                            return false;
                        }

                        this.describeSession();
                        event.getAction();
                        event.getKeyCode();
                        event.getScanCode();
                        event.getMetaState();
                        event.getUnicodeChar();
                        return false;
                    }

                    return false;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including the IOException declared by
            // commitIfValid, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked exception pass without being declared. The return type
     * exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
