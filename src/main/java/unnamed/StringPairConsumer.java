/*
 * Callback receiving a key string and a value string.
 */
package unnamed;

public interface StringPairConsumer {
	void accept(String key, String value);
}
