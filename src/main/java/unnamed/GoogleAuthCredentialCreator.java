/*
 * Rebuilds a GoogleAuthCredential from a Parcel written in the SafeParcel field-header layout, and
 * supplies typed arrays for it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.GoogleAuthCredential;

public final class GoogleAuthCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int y = SafeParcelReader.y(parcel);
        String str = null;
        String str2 = null;
        // Each loop pass reads one header int until dataPosition reaches y. The char cast keeps
        // the header's low 16 bits as the field id.
        while (parcel.dataPosition() < y) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Field 1 fills the first string, field 2 the second, and any other id goes to
            // SafeParcelReader.x. A field that never appears leaves its string null.
            if (c == 1) {
                str = SafeParcelReader.h(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.x(parcel, readInt);
            } else {
                str2 = SafeParcelReader.h(parcel, readInt);
            }
        }
        SafeParcelReader.m(parcel, y);
        return new GoogleAuthCredential(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleAuthCredential[i];
    }
}
