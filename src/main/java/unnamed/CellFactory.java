/*
 * Ignores the registry and returns a new MultiTypeModelLoader over a fresh ConnectionEvent, tag 0.
 */
package unnamed;

public class CellFactory implements ResourceDecorator {
 @Override
 public final DataLoader createLoader(ModelRegistry modelRegistry) {
  return new MultiTypeModelLoader(new ConnectionEvent(), (byte) 0);
 }
}
