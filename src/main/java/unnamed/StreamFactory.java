/*
 * Creates an nt9, stores gi5.a(block, it, it) in its d field, and returns it.
 */
package unnamed;

public class StreamFactory {
 public static nt9 create(r74 block) {
  nt9 iterator = new nt9();
  iterator.d = gi5.a(block, iterator, iterator);
  return iterator;
 }
}
