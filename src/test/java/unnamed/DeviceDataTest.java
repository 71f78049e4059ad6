/*
 * Two DeviceData built from the same id, name and OS are equal and share a hash. The hash follows
 * the 31-multiplier pattern over id, name and type, and toString shows the id and name wrapped in
 * their value classes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DeviceDataTest {
    @Test
    public void equalDevicesHashAlikeAndPrintTheirValueClasses() {
        DeviceData till = new DeviceData(5, "Till", DeviceOs.Android.INSTANCE);
        DeviceData same = new DeviceData(5, "Till", DeviceOs.Android.INSTANCE);
        assertEquals(till, same);
        assertEquals(till.hashCode(), same.hashCode());
        assertEquals((5 * 31 + "Till".hashCode()) * 31 + DeviceOs.Android.INSTANCE.hashCode(), till.hashCode());
        assertEquals("DeviceData(id=DeviceId(value=5), name=DeviceName(value=Till), type=Android)", till.toString());
    }
}
