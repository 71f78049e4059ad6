/*
 * Holds an int location, with Integer.MIN_VALUE marking a location that is not valid; toString
 * appends the location to the default object text.
 */
package unnamed;

public final class LocationInfo implements Locatable {
    public int currentLocation;

    public LocationInfo(final int currentLocation) {
        super();
        this.currentLocation = currentLocation;
    }

    public final boolean isValid() {
        return this.currentLocation != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + this.currentLocation + " }";
    }
}
