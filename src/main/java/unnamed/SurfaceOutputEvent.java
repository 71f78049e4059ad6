/*
 * Surface event with the fixed event code 0 that carries an OutputSurface. Equality, hashing and
 * toString all derive from that code and the surface.
 */
package unnamed;

public final class SurfaceOutputEvent extends SurfaceEvent {
    public final OutputSurface surfaceOutput;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any SurfaceEvent counts as equal, not only this class, provided it reports code 0 and an
        // equal surface.
        if (obj instanceof SurfaceEvent) {
            SurfaceEvent surfaceEvent = (SurfaceEvent) obj;
            if (surfaceEvent.getEventCode() == 0 && this.surfaceOutput.equals(surfaceEvent.getSurfaceOutput())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // XOR with a fixed constant keeps the hash a function of the surface alone, so equal
        // events share a hash.
        return this.surfaceOutput.hashCode() ^ 0xd5009d89;
    }

    public final String toString() {
        return "Event{eventCode=0, surfaceOutput=" + this.surfaceOutput + "}";
    }

    @Override
    public final int getEventCode() {
        return 0;
    }

    @Override
    public final OutputSurface getSurfaceOutput() {
        return this.surfaceOutput;
    }

    public SurfaceOutputEvent(OutputSurface surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }
}
