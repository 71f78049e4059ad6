/*
 * Wraps the given delegate as a ProgressHolder without adding any behavior.
 */
package unnamed;

public final class MaterialWrapper implements ProgressHolder {
   public final androidx.compose.material.f delegate;

   public MaterialWrapper(androidx.compose.material.f delegate) {
      this.delegate = delegate;
   }
}
