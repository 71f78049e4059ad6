package unnamed;

/** The compiled string-building steps of the scanner SDK code (PropertyRequest's XML wrapping). */
public final class BuilderText {
    private BuilderText() {
    }

    /** The builder's text followed by the two parts. */
    public static String appendAll(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
