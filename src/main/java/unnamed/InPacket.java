/*
 * An immutable pair of an image packet and a JPEG quality, used as a CaptureProcessing input with
 * value equality against any Input.
 */
package unnamed;

public final class InPacket extends CaptureProcessing.Input {
    public final ImagePacket packet;
    public final int jpegQuality;

    public InPacket(ImagePacket packet, int jpegQuality) {
        // A null packet never leaves the constructor: if the error helper returns, the following
        // throw null raises NullPointerException.
        if (packet == null) {
            Errors.throwNullPointer("Null packet");
            throw null;
        }
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }

    @Override
    public final int jpegQuality() {
        return jpegQuality;
    }

    @Override
    public final ImagePacket packet() {
        return packet;
    }

    /**
     * Compares through the Input accessors, so another Input implementation with an equal packet
     * and quality is equal too.
     */
    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (object instanceof CaptureProcessing.Input) {
                CaptureProcessing.Input input = (CaptureProcessing.Input) object;
                if (packet.equals(input.packet()) && jpegQuality == input.jpegQuality()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the packet hash and quality with the constant 1000003; the int multiplication
        // wraps on overflow.
        return ((packet.hashCode() ^ 1000003) * 1000003) ^ jpegQuality;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("In{packet=");
        sb.append(packet);
        sb.append(", jpegQuality=");
        return MessageFormatter.appendAndBuild(jpegQuality, "}", sb);
    }
}
