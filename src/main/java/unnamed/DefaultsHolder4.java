/*
 * Exposes one shared default constant taken from the singleton instance.
 */
package unnamed;

public interface DefaultsHolder4				{
	SingletonHolder8 defaultValue = SingletonHolder8.INSTANCE;
}
