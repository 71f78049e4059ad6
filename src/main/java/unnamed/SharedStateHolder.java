/*
 * Wraps a single DynamicRangeProfilesSource; DEFAULT is a shared DefaultStateFactory created with
 * argument 0.
 */
package unnamed;

public final class SharedStateHolder {

   public final DynamicRangeProfilesSource state;
   public static final DefaultStateFactory DEFAULT = new DefaultStateFactory(0);

   public SharedStateHolder(DynamicRangeProfilesSource state) {
      this.state = state;
   }
}
