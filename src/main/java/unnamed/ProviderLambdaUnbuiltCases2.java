// Case moved whole and unchanged out of ProviderLambda: kind 27 is built nowhere (`grep -rn
// "new ProviderLambda(" src/main/java`: kinds 0-3, 6-9, 14, 17, 20, 21) and names SessionHolder, a camera library copy
// (library-copies.txt). It falls to the default. This file stays out of the build, as ProviderLambdaUnbuiltCases does.
package unnamed;

final class ProviderLambdaUnbuiltCases2 {
    byte kind;
    Object target;

    Object invoke() {
        switch (kind) {
            case 27:
                return (SessionHolder) target;
        }
        return null;
    }
}
