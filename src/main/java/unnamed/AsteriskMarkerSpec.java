/*
 * Specializes EmphasisDelimiter by handing the asterisk character to its constructor.
 */
package unnamed;

public class AsteriskMarkerSpec extends EmphasisDelimiter {
    public AsteriskMarkerSpec() {
        super('*');
    }
}
