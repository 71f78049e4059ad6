/*
 * Holds one shared default PurchaseLimitTemplate, built at class load with a single PurchaseLimit
 * that has only the default condition and an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class DefaultAppConfig {

    public static final PurchaseLimitTemplate defaultConfig = new PurchaseLimitTemplate(2, "", "", "2.0.0", null, java.util.Collections.singletonList(new PurchaseLimit(java.util.Collections.singletonList(PurchaseLimitCondition.DefaultCondition.INSTANCE), EmptyList.INSTANCE)));
}
