/*
 * Masks text by replacing every character with a bullet, keeping the length, and pairs the masked
 * text with the default converter.
 */
package unnamed;

public final class BulletMaskTransformation implements TextFieldProvider {  @Override
    public WorkQuery provide(final OverrideRequest input		) {
        String char_code = String.valueOf('\u2022'); // bullet mask
        return new WorkQuery(
            new OverrideRequest(StringContainsHelper.repeat(input.text.length(), char_code)),
            RateConverters.DEFAULT
        );
    }

    @Override
    public boolean equals(Object o) {
        if ( this == o ) { return true; }
        if (	! (o instanceof BulletMaskTransformation) ) { return false; }

        // Any two instances are equal, since the class holds no state.
        return Boolean.TRUE.booleanValue();
    }

    @Override
    public int hashCode() { return 0x2022; }
}
