/*
 * Pairs an image packet with a JPEG quality, exposed through ItemSource2's getTaxInfo and size.
 * Equality accepts any ItemSource2 with an equal packet and the same size, not only this class.
 */
package unnamed;

public final class JpegInputPacket extends ItemSource2 {
    public final int jpegQuality;
    public final ImagePacket packet;

    public JpegInputPacket(ImagePacket imagePacket, int i) {
        this.packet = imagePacket;
        this.jpegQuality = i;
    }

    @Override
    public final int size() {
        return this.jpegQuality;
    }

    @Override
    public final ImagePacket getTaxInfo() {
        return this.packet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ItemSource2) {
            ItemSource2 itemSource2 = (ItemSource2) obj;
            if (this.packet.equals(itemSource2.getTaxInfo()) && this.jpegQuality == itemSource2.size()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The packet's hash is xor-ed with 1000003, multiplied by 1000003 with int wrap-around,
        // then xor-ed with the quality. For a packet hash of 0 this gives (1000003 * 1000003) ^
        // quality.
        return ((this.packet.hashCode() ^ 1000003) * 1000003) ^ this.jpegQuality;
    }

    @Override
    public final String toString() {
        return "In{packet=" + this.packet + ", jpegQuality=" + this.jpegQuality + "}";
    }
}
