/*
 * Holds integer resource IDs for length limits. The number in a name such as MaxLength_100 is not
 * the field's value; each value is an ID that must be resolved to get the limit.
 */
package com.dorlelia.pos;

public final class R$integer {
    public static int MaxLength_100 = 0x7f0a0000;
    public static int MaxLength_20 = 0x7f0a0001;
    public static int MaxLength_200 = 0x7f0a0002;
    public static int MaxLength_2000 = 0x7f0a0003;
    public static int MaxLength_49 = 0x7f0a0004;
    public static int MaxLength_50 = 0x7f0a0005;
    public static int MinLength_Phone = 0x7f0a0006;

    private R$integer() {
    }
}
