/*
 * Insets builder backed by the platform WindowInsets.Builder. The per-type setters convert each
 * InsetsValue to platform insets and write them straight into that builder. build first applies
 * the pending per-type insets, then wraps the builder's result and copies the overridden insets
 * and rect data kept by the superclass onto the wrapper's implementation.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderCompat extends InsetsBuilder {
    public final WindowInsets.Builder builder;

    public InsetsBuilderCompat() {
        this.builder = InsetsBuilderFactory.create();
    }

    public InsetsBuilderCompat(WindowInsetsWrapper windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets windowInsets = windowInsetsCompat.toWindowInsets();
        // Seeds the platform builder from the given insets when they convert to platform
        // WindowInsets; otherwise it starts empty.
        this.builder = windowInsets != null ? InsetsBuilderFactory.create(windowInsets) : InsetsBuilderFactory.create();
    }

    @Override
    public WindowInsetsWrapper build() {
        // Runs before the platform build, so anything it writes into the builder is included in
        // the result.
        this.applyInsetTypes();
        WindowInsetsWrapper windowInsetsCompat = WindowInsetsWrapper.wrap(null, this.builder.build());
        InsetsValue[] insets = this.insetsByType;
        InsetsImpl impl = windowInsetsCompat.impl;
        impl.setOverriddenInsets(insets);
        impl.setRootInsets(null);
        impl.setRects(this.rectsByType);
        impl.setAlternateRects(this.alternateRects);
        return windowInsetsCompat;
    }

    @Override
    public void setMandatorySystemGesturesInsets(InsetsValue insetsValue) {
        this.builder.setMandatorySystemGestureInsets(insetsValue.toInsets());
    }

    @Override
    public void setStableInsets(InsetsValue insetsValue) {
        this.builder.setStableInsets(insetsValue.toInsets());
    }

    @Override
    public void setSystemGesturesInsets(InsetsValue insetsValue) {
        this.builder.setSystemGestureInsets(insetsValue.toInsets());
    }

    @Override
    public void setSystemWindowInsets(InsetsValue insetsValue) {
        this.builder.setSystemWindowInsets(insetsValue.toInsets());
    }

    @Override
    public void setTappableElementInsets(InsetsValue insetsValue) {
        this.builder.setTappableElementInsets(insetsValue.toInsets());
    }
}
