package unnamed;

import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;

/**
 * Posted on the session bus when the user's current location changes; it carries the new
 * location, which subscribers check for null. The int is the kind of change the poster gives.
 */
public final class LocationChangedEvent {
    public final int kind;
    public EntityManagerLocation location;

    public LocationChangedEvent(int kind) {
        this.kind = kind;
    }

    public final EntityManagerLocation getLocation() {
        return location;
    }

    public final void setLocation(EntityManagerLocation location) {
        this.location = location;
    }
}
