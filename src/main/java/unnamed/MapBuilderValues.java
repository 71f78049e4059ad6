/*
 * A live view of a Kotlin MapBuilder's values. Size, lookup, iteration, clear and removal all go
 * straight to the builder, so changes show in both directions. Adding is refused with
 * UnsupportedOperationException, because a value cannot be added without a key.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderValues extends MutableCollectionBase {
 public final MapBuilder builder;

 public MapBuilderValues(MapBuilder mapBuilder) {
  this.builder = mapBuilder;
 }

 @Override
 public final int getSize() {
  return this.builder.size();
 }

 @Override
 public final boolean add(Object obj) {
  throw new UnsupportedOperationException();
 }

 @Override
 public final boolean addAll(Collection collection) {
  // getClass() makes a null argument fail with NullPointerException before the
  // unsupported-operation error.
  collection.getClass();
  throw new UnsupportedOperationException();
 }

 @Override
 public final void clear() {
  // Clearing the values clears the whole map, keys included.
  this.builder.clear();
 }

 @Override
 public final boolean contains(Object obj) {
  return this.builder.containsValue(obj);
 }

 @Override
 public final boolean isEmpty() {
  return this.builder.isEmpty();
 }

 @Override
 public final Iterator iterator() {
  return this.builder.valuesIterator$kotlin_stdlib();
 }

 @Override
 public final boolean remove(Object obj) {
  // Removes one entry that holds this value; the result reports whether any entry was removed.
  return this.builder.removeValue$kotlin_stdlib(obj);
 }

 @Override
 public final boolean removeAll(Collection collection) {
  collection.getClass();
  // Checks that the builder is still mutable before the inherited bulk removal.
  this.builder.checkIsMutable$kotlin_stdlib();
  return super.removeAll(collection);
 }

 @Override
 public final boolean retainAll(Collection collection) {
  collection.getClass();
  this.builder.checkIsMutable$kotlin_stdlib();
  return super.retainAll(collection);
 }
}
