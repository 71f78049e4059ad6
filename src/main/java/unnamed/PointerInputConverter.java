/*
 * Turns a batch of pointer events into snapshots that pair each pointer's current state with its
 * previous one. For each pointer id, cache keeps the last uptime, screen position and pressed
 * state seen while the pointer was down. Each convert call both reads and updates cache, so calls
 * must follow the order of the events.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.List;

public final class PointerInputConverter {
    public final LongKeyedMap cache = new LongKeyedMap(null);

    public ImageSession convert(MultiRoleHolder event, AndroidComposeView view) {
        List pointers = (List) event.target;
        LongKeyedMap map = new LongKeyedMap(pointers.size());
        int size = pointers.size();
        for (int index = 0; index < size; index++) {
            PointerEventData pointer = (PointerEventData) pointers.get(index);
            long id = pointer.id;
            PointerRecord previous = (PointerRecord) this.cache.get(id);
            // A pointer with no cached record, such as a new press, reports its current uptime and
            // position as its previous ones, with previous pressed set to false.
            long previousUptime = previous == null ? pointer.uptime : previous.uptime;
            boolean previousPressed = previous == null ? false : previous.pressed;
            long previousPosition = previous == null ? pointer.position : view.J(previous.position);
            long j = pointer.id;
            PointerSnapshot pointerSnapshot = new PointerSnapshot(j, pointer.uptime, pointer.position, pointer.down, pointer.type, previousUptime, previousPosition, previousPressed, pointer.buttons, pointer.flags, pointer.x, pointer.y, pointer.scrollX, pointer.scrollY);
            map.insert(pointerSnapshot, j);
            boolean down = pointer.down;
            if (down) {
                // Lifting a pointer deletes its record, so its next appearance starts fresh.
                this.cache.insert(new PointerRecord(pointer.uptime, pointer.positionOnScreen, down), id);
            } else {
                this.cache.delete(id);
            }
        }
        return new ImageSession(map, event);
    }
}
