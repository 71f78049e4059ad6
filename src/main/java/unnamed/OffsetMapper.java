/*
 * Interface with four methods, each mapping an int offset to another int offset.
 */
package unnamed;

public interface OffsetMapper {
    int toEnd(int offset);

    int toLeft(int offset);

    int toRight(int offset);

    int toStart(int offset);
}
