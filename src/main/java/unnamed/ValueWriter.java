/*
 * The type of target decides the role. A bt5 target is written to as a char buffer of numbers,
 * chars and quoted strings; with a StringBuilder, d appends ints separated by commas; a tdb target
 * receives menu open and close callbacks; a Context target plays a short beep. The first flag
 * marks the first d item in one role and is a re-entry guard in b. Each method casts target to the
 * type it needs, so a call against the wrong target throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.appcompat.widget.ActionMenuView;

import com.belvomex.capture.R;

import java.io.IOException;

public class ValueWriter implements dv8, sq6 {
    public static final int MODE_DEFAULT = 0;
    public Object target;
    public boolean first;

    public ValueWriter(Object obj) {
        this.target = obj;
        this.first = true;
    }

    public void appendByte(byte b) {
        ((bt5) this.target).c(String.valueOf(b));
    }

    public void appendChar(char c) {
        Object obj = this.target;
        ((bt5) obj).a(((bt5) obj).b, 1);
        // The buffer is read only after a(b, 1), so the char lands in whatever array the writer
        // holds once room for one more char is reserved.
        char[] buffer = ((bt5) obj).a;
        int position = ((bt5) obj).b;
        ((bt5) obj).b = position + 1;
        buffer[position] = c;
    }

    public void appendInt(int i) {
        ((bt5) this.target).c(String.valueOf(i));
    }

    public void appendLong(long j) {
        ((bt5) this.target).c(String.valueOf(j));
    }

    public void appendShort(short s) {
        ((bt5) this.target).c(String.valueOf((int) s));
    }

    @Override // unnamed.dv8
    public void d(final cv8 source, final int i) {
        // The first call writes only the number; every later one prefixes ", ", giving for example
        // 3, 5, 8.
        if (this.first) {
            this.first = false;
        } else {
            ((StringBuilder) this.target).append(", ");
        }
        ((StringBuilder) this.target).append(i);
    }

    public void appendString(String str) {
        byte marker;
        bt5 writer = (bt5) this.target;
        // Room is reserved for the string plus both quotes. For example, "abc" at b=10 puts quotes
        // at 10 and 14, the letters at 11 to 13, and leaves b=15.
        int needed = str.length() + 2;
        writer.a(writer.b, needed);
        int quotePos = writer.b;
        char[] buffer = writer.a;
        int start = quotePos + 1;
        buffer[quotePos] = '\"';
        int length = str.length();
        str.getChars(0, length, buffer, start);
        int end = start + length;
        for (int pos = start; pos < end; pos++) {
            char ch = buffer[pos];
            byte[] markers = gpa.b;
            // Only chars below gpa.b.length with a nonzero marker need escaping; any char beyond
            // the table is copied as is.
            if (ch < markers.length && markers[ch] != 0) {
                // Slow path: rewrite the rest of the string with escapes applied.
                int strLength = str.length();
                // Chars before pos were already copied correctly, so rewriting starts from the
                // first marked char. Each step reserves room again and re-reads writer.a.
                for (int index = pos - start; index < strLength; index++) {
                    writer.a(pos, 2);
                    char next = str.charAt(index);
                    byte[] escapeMarkers = gpa.b;
                    if (next < escapeMarkers.length && (marker = escapeMarkers[next]) != 0) {
                        // Marker 1 copies the replacement string gpa.a[next]; any other nonzero
                        // marker writes a backslash followed by the marker value as a char.
                        if (marker == 1) {
                            String escape = gpa.a[next];
                            writer.a(pos, escape.length());
                            char[] escapeTarget = writer.a;
                            escape.getChars(0, escape.length(), escapeTarget, pos);
                            pos += escape.length();
                            writer.b = pos;
                        } else {
                            char[] escapeTarget = writer.a;
                            escapeTarget[pos] = '\\';
                            escapeTarget[pos + 1] = (char) marker;
                            pos += 2;
                            writer.b = pos;
                        }
                    } else {
                        char[] plainTarget = writer.a;
                        plainTarget[pos] = next;
                        pos++;
                    }
                }
                // The write position is kept in pos during the loop; writer.b is set past the
                // closing quote only at the end.
                writer.a(pos, 1);
                char[] closingTarget = writer.a;
                closingTarget[pos] = '\"';
                writer.b = pos + 1;
                return;
            }
        }
        buffer[end] = '\"';
        writer.b = end + 1;
    }

    public void flush() {
    }

    public void close() {
    }

    public void resetGuard() {
        // After this, the next d call is preceded by ", ".
        this.first = false;
    }

    @Override // unnamed.sq6
    public boolean g0(mp6 menu) {
        ((tdb) this.target).b.onMenuOpened(108, menu);
        return true;
    }

    @Override // unnamed.sq6
    public void b(mp6 menu, boolean allMenusAreClosing) {
        tdb menuCallback = (tdb) this.target;
        // While b is running first stays true, so a nested close call returns at once. If
        // onPanelClosed throws, first stays true and later calls also return early.
        if (this.first) {
            return;
        }
        this.first = true;
        ActionMenuView menuView = menuCallback.a.a.a_4;
        if (menuView != null) {
            androidx.appcompat.widget.a presenter = menuView.v;
            if (presenter != null) {
                presenter.c();
                nq6 popup = presenter.w;
                if (popup != null && popup.b()) {
                    popup.j.dismiss();
                }
            }
        }
        menuCallback.b.onPanelClosed(108, menu);
        this.first = false;
    }

    public ValueWriter(boolean first, String text) {
        this.first = first;
        this.target = text;
    }

    public ValueWriter(dkb owner, int flag) {
        this.target = owner;
        // Any nonzero flag, for example 2, sets first to true.
        this.first = flag != 0;
    }

    public ValueWriter() {
    }

    public void playBeep() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).build());
        mediaPlayer.setOnCompletionListener(new wb0());
        mediaPlayer.setOnErrorListener(new xb0());
        try {
            // The descriptor is closed in the finally block whether setDataSource succeeds or
            // throws. Its offset and length select the beep's bytes within the file.
            AssetFileDescriptor openRawResourceFd = ((Context) this.target).getResources().openRawResourceFd(R.raw.socketcam_beep);
            try {
                mediaPlayer.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getLength());
            } finally {
                openRawResourceFd.close();
            }
            mediaPlayer.setVolume(0.1f, 0.1f);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            Log.w("yb0", e);
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }
}
