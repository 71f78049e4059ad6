/*
 * Checks whether the running app holds a permission and, when that permission has an app op,
 * whether the op is allowed for the app's own package. The permission is checked for the current
 * process first. The op is then checked with checkOpNoThrow on API 29 and later, or noted through
 * noteProxyOpNoThrow on earlier versions.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

import java.util.Objects;

public final class PermissionChecker2 {

    private PermissionChecker2() {
    }

    // Returns 0 when granted, -1 when the permission is denied, -2 when the app op is denied.
    public static int checkPermissionAndOp(Context context, String permission) {
        String proxyPackageName;

        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String selfPackage = context.getPackageName();
        int permCode = context.checkPermission(permission, pid, uid);
        if (permCode == PackageManager.PERMISSION_DENIED) {
            return -1;
        }

        String op = AppOpsManager.permissionToOp(permission);
        // A permission with no associated app op is decided by the permission check alone.
        if (op == null) {
            return 0;
        }

        // When the context gives no package name, the first package registered for the uid is
        // used; a uid with no packages counts as denied.
        if (selfPackage == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid != null && packagesForUid.length > 0) {
                proxyPackageName = packagesForUid[0];
            } else {
                return -1;
            }
        } else {
            proxyPackageName = selfPackage;
        }

        int currentUid = android.os.Process.myUid();
        String currentPackage = context.getPackageName();
        int mode;
        // Both uids come from myUid, so this branch depends only on whether the package names
        // match.
        if (currentUid == uid && Objects.equals(currentPackage, proxyPackageName)) {
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
                int callingUid = Binder.getCallingUid();
                // A missing AppOpsManager yields mode 1, which is non-zero and so reported as an
                // op denial.
                int mode2 = appOps == null ? 1 : appOps.checkOpNoThrow(op, callingUid, proxyPackageName);
                // On API 29 and later the op must first pass for the Binder calling uid; only then
                // is the app's own uid checked with its op package name.
                if (mode2 == 0) {
                    String packageName = PackageUtils.getOpPackageName(context);
                    if (appOps != null) {
                        mode = appOps.checkOpNoThrow(op, uid, packageName);
                    } else {
                        mode = 1;
                    }
                } else {
                    mode = mode2;
                }
            } else {
                mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, proxyPackageName);
            }
        } else {
            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, proxyPackageName);
        }

        // Mode 0 is AppOpsManager.MODE_ALLOWED; any other mode maps to -2.
        return mode != 0 ? -2 : 0;
    }
}
