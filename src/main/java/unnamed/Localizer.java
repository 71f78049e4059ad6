/*
 * Declares a string-to-string localize method and a size count.
 */
package unnamed;

public interface Localizer {
    String localize(String str);

    int size();
}
