/*
 * Converts an arbitrary value into a Releasable2 and reports its target type.
 */
package unnamed;

public interface TypeConverter {
   Class getTargetType();

   Releasable2 convert(Object value);
}
