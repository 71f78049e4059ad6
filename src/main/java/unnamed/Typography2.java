package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import net.elrozo.compose.R;

/**
 * Shared font families and sp text sizes for the composables. The fonts are built once, when the
 * class loads.
 */
public abstract class Typography2 {
    public static final IconResource boldFont = AmountDistributor.getFontFamily(BigDecimalConverter.Font$default(R.font.opensansbold, null, 14));
    public static final IconResource regularFont = AmountDistributor.getFontFamily(BigDecimalConverter.Font$default(R.font.opensans, null, 14));
    public static final IconResource iconFont = AmountDistributor.getFontFamily(BigDecimalConverter.Font$default(R.font.fontawesome, null, 14));
    public static final IconResource lightFont = AmountDistributor.getFontFamily(BigDecimalConverter.Font$default(R.font.opensanslight, null, 14));

    public static final gr2 buttonColors(Composer composer) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        j5b defaults = j5b.a;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The first color load sits in its own group, opened by f0 and closed by s(false). Keep
        // the two calls paired around it.
        composerImpl.f0(1518532505);
        long whiteColor = ResourceColors.loadColor(composerImpl, R.color.whiteHigh);
        composerImpl.s(false);
        Color2.INSTANCE.getClass();
        long unspecified = Color2.UNSPECIFIED;
        long primaryColor = ResourceColors.loadColor(composer, R.color.primary);
        defaults.getClass();
        // White is passed first and primary second; the remaining three slots are left as
        // Color2.UNSPECIFIED.
        return j5b.e(whiteColor, primaryColor, unspecified, unspecified, unspecified, composer, 2096915);
    }

    public static final long secondaryTextColor(Composer valueChecker) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        return ResourceColors.loadColor(valueChecker, R.color.text_secondary);
    }

    /**
     * Each sizeN returns N converted to sp, so size14 is 14 sp.
     */
    public static final long size14() {
        boolean colorKey = ComposerKt.isTraceInProgress();
        return BaseNode.getSp(14);
    }

    public static final long size18() {
        boolean colorKey = ComposerKt.isTraceInProgress();
        return BaseNode.getSp(18);
    }

    public static final long size20() {
        boolean colorKey = ComposerKt.isTraceInProgress();
        return BaseNode.getSp(20);
    }

    public static final long size36() {
        boolean colorKey = ComposerKt.isTraceInProgress();
        return BaseNode.getSp(36);
    }

    public static final long size60() {
        boolean colorKey = ComposerKt.isTraceInProgress();
        return BaseNode.getSp(60);
    }
}
