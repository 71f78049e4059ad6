/*
 * Function0 that returns one of seven providers chosen by the id byte. Two branches load window
 * extensions through a class loader and choose a backend by extension API level. They differ on
 * failure: the area branch always returns a backend, while the layout branch can return null.
 * Other ids give a fixed instance, a MainThreads5, an always-thrown IllegalStateException, and two
 * year-dash formats.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import androidx.window.core.VerificationMode;
import androidx.window.extensions.area.WindowAreaComponent;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.work.impl.WorkDatabase_Impl;

import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final byte id;

    public ProviderFactory(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke() {
        WindowAreaComponent areaComponent = null;
        // In case 1, result is set only when the component was loaded, and it is used as the
        // loaded flag below.
        Object result = null;
        switch (this.id) {
            case 0:
                return DefaultProvider.INSTANCE;
            case 1:
                try {
                    ClassLoader classLoader = WindowAreaHelper.instance.getClass().getClassLoader();
                    if (classLoader != null) {
                        areaComponent = new AreaComponentLoader(classLoader).load();
                        result = areaComponent;
                    }
                } catch (Throwable e) {
                    // Load failures are swallowed; a debug line is logged only when the
                    // verification mode is LOG.
                    if (WindowLogConfig.verificationMode == VerificationMode.LOG) {
                        Log.d(WindowAreaHelper.logTag, "Failed to load WindowExtensions");
                    }
                }
                // A real area backend needs SDK above 29, a loaded component and extension API
                // level 3 or higher; every other case returns EmptyAreaBackend, so this branch
                // never returns null.
                if (Build.VERSION.SDK_INT > 29 && result != null) {
                    if (ExtensionsVersion.getApiLevel() >= 3) {
                        return new AreaComponentBackend(areaComponent);
                    }
                }
                return new EmptyAreaBackend();
            case 2: {
                try {
                    ClassLoader classLoader = LayoutInfoHelper.class.getClassLoader();
                    LayoutComponentLoader loader;
                    if (classLoader != null) {
                        loader = new LayoutComponentLoader(classLoader, new LoaderAdapter(classLoader));
                    } else {
                        loader = null;
                    }
                    // Returns null when there is no class loader or the component fails to load,
                    // and also when any Throwable is raised along the way.
                    if (loader != null) {
                        WindowLayoutComponent layoutComponent = loader.load();
                        if (layoutComponent != null) {
                            LoaderAdapter adapter = new LoaderAdapter(classLoader);
                            int apiLevel = ExtensionsVersion.getApiLevel();
                            // Checks run from the newest level down, so level 7 picks
                            // LayoutBackendV6 and level 1 picks the a adapter; levels below 1 get
                            // EmptyLayoutBackend.
                            if (apiLevel >= 9) {
                                result = new LayoutBackendV9(layoutComponent, adapter);
                            } else if (apiLevel >= 6) {
                                result = new LayoutBackendV6(layoutComponent, adapter);
                            } else if (apiLevel >= 2) {
                                result = new LayoutBackendV2(layoutComponent, adapter);
                            } else if (apiLevel == 1) {
                                result = new androidx.window.layout.adapter.extensions.a(layoutComponent, adapter);
                            } else {
                                result = new EmptyLayoutBackend();
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Window extensions are unavailable; no backend is returned
                }
                return result;
            }
            case 3:
                int i = WorkDatabase_Impl.u;
                return new MainThreads5();
            case 4:
                // An id of 4 never returns; each invoke throws.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            case 5: {
                // Builds a format from a start part, a literal '-' and an end part, then compiles
                // it into a DashedDateFormat.
                FormatBuilder builder = new FormatBuilder(new FormatParts(), (byte) 1);
                DateFormatParts.appendStart(builder);
                FormatChars.appendChar(builder, '-');
                DateFormatParts.appendEnd(builder);
                return new DashedDateFormat(FormatCompiler.build(builder));
            }
            default:
                // Java time formatter for a year of 4 to 10 digits, a '-' and a 2-digit month,
                // parsed case-insensitively; with EXCEEDS_PAD, a year longer than four digits is
                // printed with a leading '+'.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-').appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter();
        }
    }

    /**
     * The object argument is not stored; only the id decides what invoke returns.
     */
    public ProviderFactory(Object obj, byte b) {
        this.id = b;
    }
}
