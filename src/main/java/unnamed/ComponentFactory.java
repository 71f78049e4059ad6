/*
 * Looks up the MlKitContext component from the given container and returns a fresh ModelFileHelper
 * on every call.
 */
package unnamed;

public final class ComponentFactory implements Mapper {
    @Override
    public final Object apply(ScannerManager container) {
        MlKitContext mlKitContext = (MlKitContext) container.getComponent(MlKitContext.class);
        return new ModelFileHelper();
    }
}
