/*
 * Singleton function that takes a DrawScope2 and applies its primary, secondary and tertiary
 * settings entries to matching targets, each with 16.0F and 4. It then registers the scope with
 * DrawDefaults.DEFAULT and returns ypb.a.
 */
package unnamed;

public final class KeyEventHandler implements g74 {
   public static final KeyEventHandler INSTANCE = new KeyEventHandler();

   @Override
   public final Object invoke(Object value) {
      DrawScope2 scope = (DrawScope2)value;
      // Throws NullPointerException for a null argument before any field of the scope is read.
      scope.getClass();
      DrawScopeTarget target = scope.target;
      DrawScopeSettings settings = scope.settings;
      SettingsEntry primaryEntry = settings.primaryEntry;
      // reading the static field makes sure g23 is initialized
      f23 spacing = g23.b;
      HashUtil.applyPrimary(target, primaryEntry, 16.0F, 4);
      CommonUtils3.applyEntry(scope.secondary, settings.secondaryEntry, 16.0F, 4);
      CommonUtils3.applyEntry(scope.tertiary, settings.tertiaryEntry, 16.0F, 4);
      MiscUtils.register(DrawDefaults.DEFAULT, scope);
      return ypb.a;
   }
}
