/*
 * Named option with a non-empty key, an attached value and a digest updater. Identity depends on
 * the key alone, so options with equal keys are equal whatever their values or updaters.
 */
package unnamed;

import android.text.TextUtils;

public final class Option2 {

  public static final DefaultUpdater DEFAULT_UPDATER =
      new DefaultUpdater();

  /**
   * Uses the shared DEFAULT_UPDATER; the parameters come as (value, key), the reverse of the
   * constructor's order.
   */
  public static Option2 of(Object metaData, String optionKey) {
    return new Option2(optionKey, metaData, DEFAULT_UPDATER);
  }
  public volatile byte[] keyBytes;
  public final String key;
  public final Object value;
  public final DigestUpdater updater;
  public Option2(
      String key,
      Object value,
      DigestUpdater updater) {
    // A null or empty key is rejected before any field is set.
    if (TextUtils.isEmpty(key)) {
      ArgumentChecks.fail("Must not be null or empty");
      throw null;
    }
    this.key = key;
    this.value = value;
    // updater must be non-null; value is not checked.
    Checks2.checkNotNull(updater, "Argument must not be null");
    this.updater = updater;
  }
  @Override
  public final boolean equals(Object o) {
    if (o instanceof Option2) {
      Option2 other = (Option2) o;
      return key.equals(other.key);
    }
    return false;
  }
  @Override
  public final int hashCode() {
    return key.hashCode();
  }
  @Override
  public final String toString() {
    // Shows only the key, e.g. key "size" gives Option{key='size'}.
    return ObjectUtils2.appendAndBuild(new StringBuilder("Option{key='"), key, "'}");
  }
}
