/*
 * Holds an empty set and an empty map taken from Kotlin's shared empty collections; both
 * constructors produce the same empty state.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class DefaultState {
  public final Set items;
  public final Map map;

  public DefaultState(int i) {
    EmptySet set = EmptySet.INSTANCE;
    Map emptyMap = kotlin.collections.MapsKt.emptyMap();
    this.items = set;
    this.map = emptyMap;
  }

  public DefaultState() {
    this(0);
  }
}
