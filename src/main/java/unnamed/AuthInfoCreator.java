package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.internal.zzz;

public final class AuthInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.y(parcel);
        String sessionCookie = null;
        String providerId = null;
        String tenantId = null;
        String firstName = null;
        String email = null;
        String photoUrl = null;
        String lastName = null;
        boolean isEmail = false;
        while (parcel.dataPosition() < validate) {
            int next = parcel.readInt();
            switch ((char) next) {
                case '\u0001':
                    sessionCookie = SafeParcelReader.h(parcel, next);
                    break;

                case '\u0002':
                    providerId = SafeParcelReader.h(parcel, next);
                    break;

                case '\u0003':
                    firstName = SafeParcelReader.h(parcel, next);
                    break;

                case '\u0004':  // 0x0004
                    tenantId = SafeParcelReader.h(parcel, next);
                    break;

                case '\u0005':  // 0x0005
                    email = SafeParcelReader.h(parcel, next);
                    break;

                case '\u0006':  // 0x0006
                    lastName = SafeParcelReader.h(parcel, next);
                    break;

                case '\u0007':  // 0x0007
                    isEmail = SafeParcelReader.n(parcel, next);
                    break;

                case '\b':  // 0x0008
                    photoUrl = SafeParcelReader.h(parcel, next);
                    break;

                default:
                    SafeParcelReader.x(parcel, next);
                    break;
            }
        }
        SafeParcelReader.m(parcel, validate);
        return new zzz(sessionCookie, providerId, email, tenantId, firstName, lastName, isEmail,
                photoUrl);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzz[size];
    }
}
