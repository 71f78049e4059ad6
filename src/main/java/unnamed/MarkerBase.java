package unnamed;

/**
 * The super-interface of Marker. Neither it nor Marker declares members; the empty stand-ins that
 * implement Marker (SingletonObject, EmptyMarker3, EmptyImpl, EmptySerializer, EmptyFilterOptions)
 * are only passed where a Marker is expected.
 */
public interface MarkerBase {
}
