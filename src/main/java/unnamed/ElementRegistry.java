/*
 * Declares lookups that return provider holders for a calculator holder or a work spec id, plus a
 * child check, removal by id and a shared DEFAULT.
 */
package unnamed;

import java.util.List;

public interface ElementRegistry {
    public static final ElementRegistryDefaults DEFAULT = ElementRegistryDefaults.INSTANCE;

    ProviderHolder getRoot(CalculatorHolder calculatorHolder);

    ProviderHolder getHead(WorkSpecId workSpecId);

    ProviderHolder getTail(WorkSpecId workSpecId);

    boolean hasChild(WorkSpecId workSpecId);

    List remove(String id);
}
