/*
 * An abstract class implementing tu3 that adds no members.
 */
package unnamed;

public abstract class BaseTask implements tu3 {

}
