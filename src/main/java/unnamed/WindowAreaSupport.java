/*
 * Reports whether presentation is supported. An apiVersion of 2 or lower always returns false.
 * From 3 up, the answer is SafeExecutor.isAvailable for the given session class and
 * ExtensionWindowAreaPresentation.
 */
package unnamed;

import androidx.window.extensions.area.ExtensionWindowAreaPresentation;

public final class WindowAreaSupport {
    public static final WindowAreaSupport INSTANCE = new WindowAreaSupport();

    private WindowAreaSupport() {
    }

    public static boolean isPresentationSupported(int apiVersion, Class windowAreaSessionClass) {
        if (apiVersion <= 2) {
            return false;
        }
        SafeExecutor extensionsHolder = SafeExecutor.INSTANCE;
        Class<ExtensionWindowAreaPresentation> cls = ExtensionWindowAreaPresentation.class;
        extensionsHolder.getClass();
        return SafeExecutor.isAvailable(windowAreaSessionClass, cls);
    }
}
