package unnamed

/**
 * A one-argument function over untyped values: MappingFunction and MultiCaseLambda implement it with
 * `invoke(Object)` picking a branch by their kind, and callers hand them on wherever a `(X) -> Y` is
 * taken (LiveData maps, collection transforms).
 */
interface ObjectFunction : Function1<Any?, Any?>
