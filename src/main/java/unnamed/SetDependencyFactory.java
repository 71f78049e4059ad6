/*
 * Maps a ScannerManager to a SetDependencyHolder wrapping the set that setOf returns for the
 * SetDependency class.
 */
package unnamed;

import java.util.Set;

public final class SetDependencyFactory implements Mapper {
    @Override
    public final Object apply(ScannerManager scannerManager) {
        Class cls = SetDependency.class;
        Set set = scannerManager.setOf(cls);
        return new SetDependencyHolder(set);
    }
}
