/*
 * Singleton holding two shared transform instances, a ProductLibraryMapper and a MapperFunction,
 * each built with the byte 3.
 */
package unnamed;

public final class Transforms {

    public static final Transforms INSTANCE = new Transforms();
    public static final ProductLibraryMapper comparatorTransform = new ProductLibraryMapper((byte) 3);
    public static final MapperFunction mapperTransform = new MapperFunction((byte) 3);

    private Transforms() {
    }
}
