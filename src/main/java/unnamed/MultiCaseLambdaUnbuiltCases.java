// Unbuilt cases moved whole and unchanged out of MultiCaseLambda (kinds no code constructs, whose bodies call
// classes that exist nowhere in the tree: ControllerPair/PrimaryToggle/SecondaryToggle/EffectScope/EffectDisposer, and
// the order line's sale-restriction check over OrderLine/ProductFull/SaleRestriction/DisplayName/MedicalOnly). Only kind 2,
// the scan-to-confirm line match that BarcodeLineMatcher builds, stays in MultiCaseLambda. This file stays out of the build.
package unnamed;

/** The moved cases, as they stood in MultiCaseLambda.invoke's switch on the captured mode. */
final class MultiCaseLambdaUnbuiltCases {
    static Object invoke(byte mode, Object captured, boolean flag, Object obj) {
        Object result = null;
        String productName = "";
        switch (mode) {
            case 0: {
                ControllerPair controllerPair = (ControllerPair) captured;
                EffectScope effectScope = (EffectScope) obj;
                ((PrimaryToggle) controllerPair.first).setEnabled(flag);
                ((SecondaryToggle) controllerPair.second).setEnabled(flag);
                // Both toggles get the same enabled state before the disposer is built.
                return new EffectDisposer(effectScope, controllerPair, (byte) 0);
            }
            // Handles every mode other than 0 to 3. Here the capture is a map keyed by
            // ProductUuidKey and holding ProductFull values.
            default: {
                Map products = (Map) captured;
                OrderLine orderLine = (OrderLine) obj;
                orderLine.getClass();
                Uuid itemUuid = orderLine.getItemUuid();
                Object product = products.get(new ProductUuidKey(itemUuid));
                // Every order line must have its product in the map. A missing entry makes
                // getClass throw NullPointerException.
                product.getClass();
                SaleRestriction restriction = ((ProductFull) product).restriction;
                // The flag selects the sale mode. Medical items are reported only when it is false
                // and recreational items only when it is true. Unrestricted items always give
                // null.
                if (Intrinsics.areEqual(restriction, SaleRestriction.Medical.INSTANCE)) {
                    if (!flag) {
                        ProductFull productFull = (ProductFull) HashUtil.getByUuid(orderLine.getItemUuid(), products);
                        if (productFull != null) {
                            // If the lookup returns null, the display name stays empty.
                            productName = productFull.name;
                        }
                        Uuid itemUuid2 = orderLine.getItemUuid();
                        ProductUuidKey productUuidKey = new ProductUuidKey(itemUuid2);
                        DisplayName displayName = new DisplayName(productName);
                        Pair pair2 = new Pair(productUuidKey, displayName);
                        result = new MedicalOnly(pair2);
                    }
                } else if (Intrinsics.areEqual(restriction, SaleRestriction.Recreational.INSTANCE)) {
                    if (flag) {
                        ProductFull productFull2 = (ProductFull) HashUtil.getByUuid(orderLine.getItemUuid(), products);
                        if (productFull2 != null) {
                            productName = productFull2.name;
                        }
                        Uuid itemUuid3 = orderLine.getItemUuid();
                        ProductUuidKey productUuidKey2 = new ProductUuidKey(itemUuid3);
                        DisplayName displayName2 = new DisplayName(productName);
                        Pair pair3 = new Pair(productUuidKey2, displayName2);
                        result = new RecreationalOnly(pair3);
                    }
                } else if (!Intrinsics.areEqual(restriction, SaleRestriction.Unrestricted.INSTANCE)) {
                    Unreachable.fail();
                }
                // This is null when the line's restriction does not apply under the current flag.
                return result;
            }
        }
    }
}
