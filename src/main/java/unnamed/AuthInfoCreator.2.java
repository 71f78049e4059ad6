/*
 * Rebuilds a zzao object from a Parcel written in the SafeParcel format. It reads the object
 * header to learn where the object ends, then reads one field header at a time. By field id it
 * fills two strings, a list of PhoneMultiFactorInfo, a list of TotpMultiFactorInfo and one zzad
 * value, then passes all five to the zzao constructor. newArray supplies arrays of the same type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzao;

import java.util.ArrayList;

public final class AuthInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        zzad internalInfo = null;
        // Fields may arrive in any order, and any field absent from the parcel stays null in the
        // result.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header
            char fieldId = (char) header;
            if (fieldId == 1) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                str2 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                arrayList = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
            } else if (fieldId == 4) {
                arrayList2 = SafeParcelReader.createTypedList(parcel, header, TotpMultiFactorInfo.CREATOR);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                internalInfo = (zzad) SafeParcelReader.createParcelable(parcel, header, zzad.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the end position taken from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzao(str, str2, arrayList, arrayList2, internalInfo);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzao[i];
    }
}
