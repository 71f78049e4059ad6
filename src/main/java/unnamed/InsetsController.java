/*
 * Sets insets on the inherited builder after converting the type mask and the value into platform
 * forms.
 */
package unnamed;

public class InsetsController extends InsetsBuilderCompat {
    @Override
    public void setInsets(int typeMask, InsetsValue insets) {
        // Both conversions run on every call, and builder is inherited from InsetsBuilderCompat.
        builder.setInsets(InsetsTypes.toPlatformType(typeMask), insets.toInsets());
    }

   public InsetsController() {
   }

   public InsetsController(WindowInsetsCompat insets) {
      super(insets);
   }
}
