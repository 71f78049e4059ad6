/*
 * Binder interface whose descriptor is formed by turning each '$' into '.'.
 */
package unnamed;

import android.os.IInterface;

public interface IUnusedAppRestrictionsCallback extends IInterface {
   String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$', '.');
}
