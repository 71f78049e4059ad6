/*
 * Lists three video codec choices as plain constants with no data.
 */
package com.dorlelia.pos.utilities;

public enum VideoCodec {
    H264, Wmv, Vp8
}
