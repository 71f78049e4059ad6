/*
 * A singleton focus-properties target that keeps its canFocus flag in a static field, so every
 * reference sees the same value. Reading the flag before any setCanFocus call throws. The focus
 * enter, exit and key hooks only read a constant.
 */
package unnamed;

public final class FocusabilityHolder implements FocusPropertiesTarget {
    /**
     * Static and null until setCanFocus runs; getCanFocus treats null as never written.
     */
    public static Boolean canFocus;
    public static final FocusabilityHolder INSTANCE = new FocusabilityHolder();

    //private constructor
    private FocusabilityHolder() {
    }

    @Override
    public final boolean getCanFocus() {
        Boolean canFocus2 = FocusabilityHolder.canFocus;
        if (canFocus2 == null) {
            throw MessageFormatter.createException("canFocus is read before it is written");
        }
        return canFocus2;
    }

    @Override
    public final void onFocusEnter(FocusEventTarget focusEvent) {
        int value = FocusConstants.DEFAULT;
    }

    @Override
    public final void setCanFocus(boolean canFocus) {
        FocusabilityHolder.canFocus = canFocus;
    }

    @Override
    public final void onKeyEvent(CaptureConfig keyEvent) {
        int value = FocusConstants.DEFAULT;
    }

    @Override
    public final void onFocusExit(FocusEventTarget focusEvent) {
        int value = FocusConstants.DEFAULT;
    }
}
