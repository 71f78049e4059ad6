/*
 * Returns the platform's WindowExtensions when the given class loader can load
 * WindowExtensionsProvider and a reflective check of its getWindowExtensions passes. In every
 * other case it returns null, including when an Exception is thrown on the way.
 */
package unnamed;

import androidx.window.extensions.WindowExtensions;
import androidx.window.extensions.WindowExtensionsProvider;

public final class WindowExtensionsLoader {
    public final ClassLoader classLoader;

    public WindowExtensionsLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public final WindowExtensions loadWindowExtensions() {
        ClassLoader classLoader2 = this.classLoader;
        try {
            boolean providerPresent;
            try {
                classLoader2.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                providerPresent = true;
            } catch (ClassNotFoundException | NoClassDefFoundError e) {
                providerPresent = false;
            }
            if (providerPresent) {
                boolean providerLoadable;
                try {
                    classLoader2.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    providerLoadable = true;
                } catch (ClassNotFoundException | NoClassDefFoundError e) {
                    providerLoadable = false;
                }
                // The provider must also expose a valid getWindowExtensions method
                if (providerLoadable && SafeExecutor.verifyWithErrorMessage("WindowExtensionsProvider#getWindowExtensions is not valid", new ReflectionCheck(this, (byte) 8))) {
                    // The call goes through the statically linked provider, not through the class
                    // loader held here.
                    return WindowExtensionsProvider.getWindowExtensions();
                }
            }
        } catch (Exception unused) {
        }
        return null;
    }
}
