// Out of the build: DispensaryLicenceResolver's default (every kind but 0), moved whole and unchanged: nothing
// builds another kind (`grep -rn "DispensaryLicenceResolver(" src/main/java`: ProductDetailsMapper's kind 0 only); it named
// InventoryPackageDetailsFragment's companion and Compose's shrunk mutableStateOf (k.g). This file stays out of the build.
package unnamed;

final class DispensaryLicenceResolverUnbuiltCases {
    Object invoke(com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails iProductDetails) {
        switch (0) {
            default: {
                InventoryPackageDetailsFragment.Companion companion = InventoryPackageDetailsFragment.companion;
                return androidx.compose.runtime.k.g(iProductDetails);
            }
        }
    }
}
