package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * Container for Proto message info
 */
public final class ProtoMessageInfo {

    public final nr6 defaultInstance;
    public final String info;
    public final int flags;
    public final Object[] objects;

    public ProtoMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {

        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;

        // The flags are encoded at the start of info: every character at or above 0xD800
        // contributes its low 13 bits, and the first character below 0xD800 ends the value.
        char c = info.charAt(0);
        if (c < '\ud800') {
            this.flags = c;
        } else {
            int result = c & 0x1fff;
            int shift = 13;
            int index = 1;
            while ((c = info.charAt(index++)) >= '\ud800') {
                result |= (c & 0x1fff) << shift;
                shift += 13;
            }
            this.flags = result | (c << shift);
        }
    }

}
