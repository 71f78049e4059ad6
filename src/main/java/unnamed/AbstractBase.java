/*
 * Abstract class that adds no members to s3, so subclasses inherit s3's behavior unchanged.
 */
package unnamed;

public abstract class AbstractBase extends s3 {
}
