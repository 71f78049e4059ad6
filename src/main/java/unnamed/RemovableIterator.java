package unnamed;

/**
 * Kotlin's marker of a read-only collection type ({@code kotlin.jvm.internal.markers.KMappedMarker}) under the shrunk
 * name that this package's read-only iterators, iterables and maps implement; it adds no members.
 */
public interface RemovableIterator extends kotlin.jvm.internal.markers.KMappedMarker {
}
