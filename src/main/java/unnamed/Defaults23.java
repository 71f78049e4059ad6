/*
 * Interface that gives its implementers DefaultTemplates.INSTANCE as the constant DEFAULT.
 */
package unnamed;

public interface Defaults23 {
   DefaultTemplates DEFAULT = DefaultTemplates.INSTANCE;
}
