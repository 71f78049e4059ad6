/*
 * Optional android.util.Size: ABSENT is the shared empty value, and the public constructor marks
 * present even for a null size.
 */
package unnamed;

import android.util.Size;

public final class SizeOption {
    public final Size size;
    public final boolean present;

    public static final SizeOption ABSENT = new SizeOption();

    private SizeOption() {
        size = null;
        present = false;
    }

    public SizeOption(Size size) {
        this.size=size;
        present = true;
    }
}
