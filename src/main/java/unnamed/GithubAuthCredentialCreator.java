/*
 * Rebuilds a GithubAuthCredential from a parcel. It reads header ints until the parcel position
 * reaches the bound returned by the first reader call. The string is kept only from the header
 * whose low 16 bits equal 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.GithubAuthCredential;

public final class GithubAuthCredentialCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.y(parcel);
    // Stays null if no header matches, and the credential is then built with null.
    String str = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The char cast keeps only the low 16 bits of the header, so the upper bits do not affect
      // the match.
      if (((char) readInt) != 1) {
        SafeParcelReader.x(parcel, readInt);
      } else {
        str = SafeParcelReader.h(parcel, readInt);
      }
    }
    SafeParcelReader.m(parcel, end);
    return new GithubAuthCredential(str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new GithubAuthCredential[i];
  }
}
