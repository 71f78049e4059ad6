/*
 * Supplies an ElementProvider on request through its single method.
 */
package unnamed;

public interface ContentTypeProvider {
    ElementProvider getContentType();
}
