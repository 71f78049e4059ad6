/*
 * Rebuilds an ActionCodeSettings from a Parcel in SafeParcel form. Each record starts with an int
 * header whose id picks one of eleven constructor arguments, and any id outside 1 to 11 is handed
 * to SafeParcelReader.x. Fields absent from the parcel keep their defaults (null strings, false
 * booleans, zero int), so a parcel that omits a field still yields an object. newArray supplies
 * typed arrays for the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.ActionCodeSettings;

public final class ActionCodeSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end bounds the read loop: records are consumed while the parcel position is below it.
        int end = SafeParcelReader.y(parcel);
        // Each local is named for the id of the case that fills it, and keeps its default when
        // that id never appears; the constructor call below receives ids 1 to 11 in order.
        String field1 = null;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field6 = null;
        String field8 = null;
        String field10 = null;
        String field11 = null;
        boolean field5 = false;
        boolean field7 = false;
        int field9 = 0;
        // A repeated id overwrites the earlier value, so the last record with that id wins.
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch('\uFFFF' & header) {
                case 1: {
                    field1 = SafeParcelReader.h(parcel, header);
                    continue;
                }
                case 2: {
                    field2 = SafeParcelReader.h(parcel, header);
                    continue;
                }
                case 3: {
                    field3 = SafeParcelReader.h(parcel, header);
                    continue;
                }
                case 4: {
                    field4 = SafeParcelReader.h(parcel, header);
                    continue;
                }
                case 5: {
                    field5 = SafeParcelReader.n(parcel, header);
                    continue;
                }
                case 6: {
                    field6 = SafeParcelReader.h(parcel, header);
                    continue;
                }
                case 7: {
                    field7 = SafeParcelReader.n(parcel, header);
                    continue;
                }
                case 8: {
                    field8 = SafeParcelReader.h(parcel, header);
                    continue;
                }
                case 9: {
                    field9 = SafeParcelReader.s(parcel, header);
                    continue;
                }
                case 10: {
                    field10 = SafeParcelReader.h(parcel, header);
                    continue;
                }
                case 11: {
                    field11 = SafeParcelReader.h(parcel, header);
                    continue;
                }
                // Unknown ids are passed to x together with their header, and the loop then goes
                // on with the next header; no error is raised here for them.
                default: {
                    SafeParcelReader.x(parcel, header);
                }
            }
        }

        // Called with end only after every record has been read.
        SafeParcelReader.m(parcel, end);
        // Argument order is positional: fieldN must stay the Nth argument, so renumbering a case
        // without moving its local breaks the mapping.
        return new ActionCodeSettings(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an ActionCodeSettings array rather than an Object array, so casts of the result
        // to ActionCodeSettings[] succeed.
        return new ActionCodeSettings[size];
    }
}
