package unnamed;

import android.util.Size;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.ListenableFuture;

public final class ConstantSurface extends DeferrableSurface {
    public ConstantSurface(int i, Size size) {
        super(i, size);
    }

    @Override // androidx.camera.core.impl.DeferrableSurface
    public final ListenableFuture provideSurface() {
        // Reading the shared default makes sure its holder class is initialized.
        FutureTransform transform = FutureHelpers.DEFAULT;
        // Always returns the same completed future, whatever values the surface was built with.
        return SuccessResult.EMPTY;
    }
}
