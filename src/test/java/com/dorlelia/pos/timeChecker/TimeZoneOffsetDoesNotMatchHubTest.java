/*
 * Checks that a hub time-zone mismatch written to an Android Parcel reads back equal through
 * CREATOR, so writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.dorlelia.pos.timeChecker;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeZoneOffsetDoesNotMatchHubTest {
    @Test
    public void mismatchSurvivesAParcelInFieldOrder() {
        TimeZoneOffsetDoesNotMatchHub sent = new TimeZoneOffsetDoesNotMatchHub(
                "hub-1", true, "-07:00", "America/Denver", "-06:00", -25200, -21600);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Rewinds the parcel; without it the read would start after the written data.
        parcel.setDataPosition(0);
        assertEquals(sent, TimeZoneOffsetDoesNotMatchHub.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
