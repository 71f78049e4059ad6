package unnamed;

import com.dorlelia.pos.FeatureFlag;

import kotlin.jvm.functions.Function0;

/**
 * One no-argument function whose result depends on kind, as DefaultValueProvider2/3. The app builds
 * kind 27 (DataServiceProvider.createLoggingService): the loyalty gateway's isEnabled, which is the
 * backend's "alpineLoyaltyAvailable" feature flag as FeatureFlag last stored it (FeatureFlagRunBlock
 * keeps it in FeatureFlag.isLoaded; false until the flags are loaded). The other kinds the tree names
 * (14, 21, 22 and INSTANCE) are built only by library copies; they reach the default branch and throw.
 */
public final class DefaultValueProvider implements Function0 {
   public final byte kind;

   public DefaultValueProvider(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 27:
            return FeatureFlag.Companion.isLoaded();
         default:
            throw new IllegalStateException("No default value for kind " + this.kind);
      }
   }
}
