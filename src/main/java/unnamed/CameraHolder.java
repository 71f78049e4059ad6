/*
 * Holds one shared DefaultSubclass reference in a volatile static field, visible across threads.
 */
package unnamed;

public abstract class CameraHolder {
   public static volatile DefaultSubclass instance;
}
