/*
 * Single-method callback that receives an EventPayload per event.
 */
package unnamed;

public interface EventListener2
{
    void onEvent(final EventPayload p0);
}
