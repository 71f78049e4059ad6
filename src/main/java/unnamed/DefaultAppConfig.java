package unnamed;

import kotlin.collections.EmptyList;

public abstract class DefaultAppConfig {

    public static final PurchaseLimitTemplate defaultConfig = new PurchaseLimitTemplate(2, "", "", "2.0.0", null, AdapterFactory.singletonList(new PurchaseLimit(AdapterFactory.singletonList(PurchaseLimitCondition.DefaultCondition.INSTANCE), EmptyList.INSTANCE)));
}
