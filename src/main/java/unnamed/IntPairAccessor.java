/*
 * Reads and writes a lower and an upper value as boxed Integer objects.
 */
package unnamed;

public interface IntPairAccessor {
    Integer getLower();

    Integer getUpper();

    void setLower(Integer num);

    void setUpper(Integer num);
}
