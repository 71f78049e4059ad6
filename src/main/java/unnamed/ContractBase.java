/*
 * Memberless abstract base for ItemCollector implementations.
 */
package unnamed;

public abstract class ContractBase implements ItemCollector {

}
