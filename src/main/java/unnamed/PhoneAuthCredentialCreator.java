/*
 * Rebuilds a PhoneAuthCredential from a Parcel in the SafeParcel layout, reading field headers
 * until the position reaches the end value m and passing the collected values to the constructor.
 * newArray supplies the typed array that Parcelable.Creator requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneAuthCredential;

public final class PhoneAuthCredentialCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int m = SafeParcelReader.y(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // Fields absent from the parcel keep these null and false defaults.
        boolean z = false;
        while (parcel.dataPosition() < m) {
            int i = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; ids 1, 2, 4 and 6
            // fill the four strings and id 5 the boolean.
            switch ((char) i) {
                case 1:
                    str = SafeParcelReader.h(parcel, i);
                    break;
                case 2:
                    str2 = SafeParcelReader.h(parcel, i);
                    break;
                case 4:
                    str3 = SafeParcelReader.h(parcel, i);
                    break;
                case 5:
                    z = SafeParcelReader.n(parcel, i);
                    break;
                case 6:
                    str4 = SafeParcelReader.h(parcel, i);
                    break;
                default:
                    SafeParcelReader.x(parcel, i);
                    break;
            }
        }
        SafeParcelReader.m(parcel, m);
        // The boolean from id 5 goes before the string from id 6 in the constructor call.
        return new PhoneAuthCredential(str, str2, str3, z, str4);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PhoneAuthCredential[i];
    }
}
