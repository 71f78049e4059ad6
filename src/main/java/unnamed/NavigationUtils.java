/*
 * Looks up an activity's parent as declared in the manifest and builds an Intent to go up to it.
 * getParentActivityName reads parentActivityName from ActivityInfo, falls back to the
 * "android.support.PARENT_ACTIVITY" meta-data entry, and expands names that start with a dot. Both
 * intent builders turn the parent into a root main-activity intent when the parent has no parent
 * of its own, and into a plain component intent otherwise. The two navigate methods hand off to
 * OrderComposablesKt.navigateIfCurrent.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static Intent getParentIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        // Returns null when the component declares no parent; a lookup failure for the component
        // itself propagates as NameNotFoundException.
        String parentName = getParentActivityName(context, componentName);
        if (parentName == null) {
            return null;
        }
        // The parent is resolved in the package of the given component, not the package of the
        // context.
        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentName);
        // A parent with no parent of its own is treated as a task root, so Intent.makeMainActivity
        // builds it as the main activity.
        if (getParentActivityName(context, componentName2) == null) {
            return Intent.makeMainActivity(componentName2);
        }
        return new Intent().setComponent(componentName2);
    }

    public static Intent getParentActivityIntent(AppCompatActivity appCompatActivity) {
        // The platform's own result takes priority; the manifest is read only when it returns
        // null.
        Intent parentActivityIntent = appCompatActivity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        try {
            String parentName = getParentActivityName(appCompatActivity, appCompatActivity.getComponentName());
            if (parentName == null) {
                return null;
            }
            // Here the parent is resolved against the activity's own package through the
            // Context-based ComponentName constructor.
            ComponentName componentName = new ComponentName(appCompatActivity, parentName);
            try {
                if (getParentActivityName(appCompatActivity, componentName) == null) {
                    return Intent.makeMainActivity(componentName);
                }
                return new Intent().setComponent(componentName);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentName + "' in manifest");
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        int i = Build.VERSION.SDK_INT;
        // The flags passed to getActivityInfo depend on the SDK level, with separate values for 29
        // and above, 24 and above, and older versions.
        ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, i >= 29 ? 269222528 : i >= 24 ? 787072 : 640);
        String str = activityInfo.parentActivityName;
        if (str != null) {
            return str;
        }
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        String string = metaData.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot means the name is relative to the application package
        if (string.charAt(0) == '.') {
            // For example, package "a.b" and meta-data ".ui.Main" give "a.b.ui.Main"; names
            // without a leading dot are returned unchanged.
            return context.getPackageName() + string;
        }
        return string;
    }

    /**
     * Navigates the fragment's controller by the directions (action id and arguments), only while
     * the fragment is still the current destination (OrderComposablesKt.navigateIfCurrent), so a
     * second tap after the navigation has moved on does nothing.
     */
    public static void navigate(androidx.fragment.app.Fragment fragment, BundleProvider directions) {
        OrderComposablesKt.navigateIfCurrent(fragment, directions);
    }

    /** {@link #navigate}: navigates only while the fragment is the current destination. */
    public static void navigateIfCurrent(androidx.fragment.app.Fragment fragment, BundleProvider directions) {
        OrderComposablesKt.navigateIfCurrent(fragment, directions);
    }
}
