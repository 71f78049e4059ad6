/*
 * Abstract callback that takes an item, an int index and two more values, and returns nothing.
 */
package unnamed;

public abstract class EventHandler3
{
    public abstract void handle(Object item, int index, Object value, Object extra);
}
