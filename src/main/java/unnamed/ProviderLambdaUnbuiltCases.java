// Cases moved whole and unchanged out of ProviderLambda: kinds 10, 11 and 22 are built nowhere (`grep -rn
// "new ProviderLambda(" src/main/java`: kinds 0-3, 6-9, 14, 17, 20, 21) and name classes that exist nowhere (OwnerProvider,
// SaleOverridesView). They fall to the default. This file stays out of the build.
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

final class ProviderLambdaUnbuiltCases {
    byte kind;
    Object target;

    Object invoke() {
        switch (kind) {
            case 10:
                return (ViewModelStoreOwner) ((OwnerProvider) target).invoke();
            case 11:
                return (ViewModelStoreOwner) ((OwnerProvider) target).invoke();
            case 22:
                return (SaleOverridesView) target;
        }
        return null;
    }
}
