/*
 * Marker interface adding nothing beyond BaseInterface.
 */
package unnamed;

public interface ContractMarker extends BaseInterface {
}
