/*
 * Builds a w9c from per-type inset values. The constructor copies each type's rect lists out of
 * the wrapped w9c. setInsets records values by type bit, and build runs applyInsetTypes before
 * returning that same w9c. Every set* hook is empty in this class, so build changes nothing unless
 * a subclass overrides them.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public class InsetsBuilder {
    /**
     * Created lazily with 10 slots, one per single-bit type from 1 to 512. While it is null,
     * setInsets has never been called and applyInsetTypes does nothing.
     */
    public InsetsValue[] insetsByType;
    /**
     * Both arrays have 10 rows, each indexed by InsetsTypes.indexOf applied to a single type bit.
     */
    public final Rect[][] rectsByType;
    public final Rect[][] alternateRects;
    public final w9c windowInsets;

    public InsetsBuilder() {
        // Wraps a fresh w9c constructed from a null source.
        this(new w9c((w9c) null));
    }

    public InsetsBuilder(w9c windowInsetsCompat) {
        this.windowInsets = windowInsetsCompat;
        this.rectsByType = new Rect[10][];
        this.alternateRects = new Rect[10][];
        initFrom(windowInsetsCompat);
    }

    public final void applyInsetTypes() {
        InsetsValue[] insetsValueArr = this.insetsByType;
        if (insetsValueArr != null) {
            InsetsValue insetsValue = insetsValueArr[0];
            // An unset type 1 or type 2 falls back to the wrapped insets' own value. The two
            // values are then merged with InsetsValue.max into the system-window insets.
            if (insetsValue == null) {
                insetsValue = this.windowInsets.a.i(1);
            }
            InsetsValue insetsValue2 = insetsValueArr[1];
            if (insetsValue2 == null) {
                insetsValue2 = this.windowInsets.a.i(2);
            }
            setSystemWindowInsets(InsetsValue.max(insetsValue, insetsValue2));
            // Types 16, 32 and 64 are applied only when explicitly set; unlike types 1 and 2, they
            // have no fallback.
            InsetsValue insetsValue3 = this.insetsByType[InsetsTypes.indexOf(16)];
            if (insetsValue3 != null) {
                setSystemGesturesInsets(insetsValue3);
            }
            InsetsValue insetsValue4 = this.insetsByType[InsetsTypes.indexOf(32)];
            if (insetsValue4 != null) {
                setMandatorySystemGesturesInsets(insetsValue4);
            }
            InsetsValue insetsValue5 = this.insetsByType[InsetsTypes.indexOf(64)];
            if (insetsValue5 != null) {
                setTappableElementInsets(insetsValue5);
            }
        }
    }

    public w9c build() {
        applyInsetTypes();
        return this.windowInsets;
    }

    public void initFrom(w9c windowInsetsCompat) {
        // i takes the values 1, 2, 4 up to 512, which are the ten single-bit types.
        for (int i = 1; i <= 512; i <<= 1) {
            List<Rect> rectList = windowInsetsCompat.a.f(i);
            int index = InsetsTypes.indexOf(i);
            Rect[] rectArr = rectList.toArray(new Rect[rectList.size()]);
            this.rectsByType[index] = rectArr;
            // Type 8 gets no alternate rect list, so its row in alternateRects stays null.
            if (i != 8) {
                List<Rect> alternateRectList = windowInsetsCompat.a.g(i);
                Rect[] rectArr2 = alternateRectList.toArray(new Rect[alternateRectList.size()]);
                this.alternateRects[index] = rectArr2;
            }
        }
    }

    public void setInsets(int i, InsetsValue insetsValue) {
        if (this.insetsByType == null) {
            this.insetsByType = new InsetsValue[10];
        }
        // i is a bitmask. For example, i = 3 stores the same value in the slots for types 1 and 2.
        for (int i2 = 1; i2 <= 512; i2 <<= 1) {
            if ((i & i2) != 0) {
                this.insetsByType[InsetsTypes.indexOf(i2)] = insetsValue;
            }
        }
    }

    public void setMandatorySystemGesturesInsets(InsetsValue insetsValue) {
    }

    public void setStableInsets(InsetsValue insetsValue) {
    }

    public void setSystemGesturesInsets(InsetsValue insetsValue) {
    }

    public void setSystemWindowInsets(InsetsValue insetsValue) {
    }

    public void setTappableElementInsets(InsetsValue insetsValue) {
    }
}
