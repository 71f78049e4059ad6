/*
 * Supplies Placeholder with an empty implementation that adds no behavior.
 */
package unnamed;

public class DefaultPlaceholder implements Placeholder {}
