/*
 * Table indexed by CaptureEngineType ordinal: C860 maps to 1 and every other constant stays 0.
 */
package unnamed;

import com.belvomex.capture.engine.CaptureEngineType;

public abstract class CaptureEngineSwitchMap {
    public static final int[] $SwitchMap$com$belvomex$capture$engine$CaptureEngineType = new int[CaptureEngineType.values().length];

    static {
        // If C860 is missing at runtime, the catch leaves the whole table at zero.
        try {
            $SwitchMap$com$belvomex$capture$engine$CaptureEngineType[CaptureEngineType.C860.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
