/*
 * Builds a Selection2 from a CrossInput; DEFAULT holds TextRuns.LEADING.
 */
package unnamed;

public interface ValueFactory2 {
    public static final TextRuns DEFAULT = TextRuns.LEADING;

    Selection2 create(CrossInput crossInputs);
}
