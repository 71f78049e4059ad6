package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.firebase.auth.internal.zzad;
import com.google.firebase.auth.internal.zzaf;
import com.google.firebase.auth.internal.zzbl;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.auth.zzao;
import com.google.firebase.auth.zzc;

import java.util.ArrayList;

public final class FirebaseUserCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        zzaia tokenState = null;
        zzz defaultUserInfo = null;
        String appName = null;
        String providerId = null;
        ArrayList userInfos = null;
        ArrayList providers = null;
        String version = null;
        Boolean isAnonymous = null;
        zzaf metadata = null;
        zzc credential = null;
        zzbl multiFactorInfo = null;
        ArrayList multiFactorEntries = null;
        boolean isNewUser = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    tokenState = (zzaia) SafeParcelReader.createParcelable(parcel, header, zzaia.CREATOR);
                    break;
                case '\u0002':
                    defaultUserInfo = (zzz) SafeParcelReader.createParcelable(parcel, header, zzz.CREATOR);
                    break;
                case '\u0003':
                    appName = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0004':
                    providerId = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0005':
                    userInfos = SafeParcelReader.createTypedList(parcel, header, zzz.CREATOR);
                    break;
                case '\u0006':
                    providers = SafeParcelReader.createStringList(parcel, header);
                    break;
                case '\u0007':
                    version = SafeParcelReader.createString(parcel, header);
                    break;
                case '\b':
                    isAnonymous = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                case '\t':
                    metadata = (zzaf) SafeParcelReader.createParcelable(parcel, header, zzaf.CREATOR);
                    break;
                case '\n':
                    isNewUser = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u000b':
                    credential = (zzc) SafeParcelReader.createParcelable(parcel, header, zzc.CREATOR);
                    break;
                case '\f':
                    multiFactorInfo = (zzbl) SafeParcelReader.createParcelable(parcel, header, zzbl.CREATOR);
                    break;
                case '\r':
                    multiFactorEntries = SafeParcelReader.createTypedList(parcel, header, zzao.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzad(tokenState, defaultUserInfo, appName, providerId, userInfos, providers, version, isAnonymous, metadata, isNewUser, credential, multiFactorInfo, multiFactorEntries);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzad[i];
    }
}
