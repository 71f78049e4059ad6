/*
 * Rebuilds a VisionImageMetadataParcel from a parcel by reading tagged fields until the position
 * returned by y is reached, then builds the object from the values found.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

public final class VisionImageMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // y's result is the stopping position for the loop below.
        int y = SafeParcelReader.y(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        // Each field keeps 0 when its id never appears.
        long j = 0;
        while (parcel.dataPosition() < y) {
            int header = parcel.readInt();
            // The cast keeps the header's low 16 bits, which are matched against field ids 1 to 5.
            char c = (char) header;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            if (c != 5) {
                                // Ids outside 1 to 5 are passed to x together with the header, and
                                // no value is kept.
                                SafeParcelReader.x(parcel, header);
                            } else {
                                i4 = SafeParcelReader.s(parcel, header);
                            }
                        } else {
                            // Id 4 is the only field stored as a long.
                            j = SafeParcelReader.u(parcel, header);
                        }
                    } else {
                        i3 = SafeParcelReader.s(parcel, header);
                    }
                } else {
                    i2 = SafeParcelReader.s(parcel, header);
                }
            } else {
                i = SafeParcelReader.s(parcel, header);
            }
        }
        SafeParcelReader.m(parcel, y);
        // Argument order differs from id order: the long from id 4 comes fourth and the int from
        // id 5 comes last.
        return new VisionImageMetadataParcel(i, i2, i3, j, i4);
    }

    @Override
    public final Object[] newArray(int i) {
        // The new array's slots start as null.
        return new VisionImageMetadataParcel[i];
    }
}
