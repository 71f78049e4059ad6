/*
 * Reports ParcelFileDescriptor as its target type and wraps a given descriptor in a Glide
 * ParcelFileDescriptorRewinder.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class ParcelFileDescriptorFactory implements TypeConverter {
    @Override
    public final Class getTargetType() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final Releasable2 convert(Object obj) {
        // The cast throws ClassCastException for any other type.
        return new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder((ParcelFileDescriptor) obj);
    }
}
