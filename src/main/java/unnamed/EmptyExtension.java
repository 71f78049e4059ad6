/*
 * Subclass of StringExtensions that adds no members or overrides of its own.
 */
package unnamed;

public class EmptyExtension extends StringExtensions {}
