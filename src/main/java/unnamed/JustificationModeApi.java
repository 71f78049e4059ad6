package unnamed;

import android.text.StaticLayout;

public final class JustificationModeApi {
    static {
        new JustificationModeApi();
    }

    private JustificationModeApi() {
    }

    /**
     * StaticLayout.Builder.setJustificationMode exists only from Android API 28. Callers must
     * guard on the platform level.
     */
    public static final void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}
