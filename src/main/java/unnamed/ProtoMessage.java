/*
 * Message class with six string fields and two nested items. A static initializer creates its
 * single default instance and registers it with the zzeh base. Getters return the stored values,
 * and the two item getters return ProtoItem's default instance when a field is unset, so they
 * never return null. The w method answers the base's numbered requests.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ProtoMessage extends zzeh implements zzfn {
    private static final ProtoMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    /**
     * String fields start empty rather than null, so their getters never return null.
     */
    private String zzg = "";
    private String zzi = "";
    private xlc zzj;
    private xlc zzk;
    private String zzf = "";
    private String zze = "";
    private String zzh = "";

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // The class is registered with zzeh before any caller can use getDefaultInstance.
        zzeh.s(ProtoMessage.class, defaultInstance);
    }

    private ProtoMessage() {
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getDescription() {
        return this.zzg;
    }

    public final String getLabel() {
        return this.zzi;
    }

    public final ProtoItem getPrimaryItem() {
        ProtoItem item = this.zzj;
        return item == null ? ProtoItem.getDefaultInstance() : item;
    }

    public final ProtoItem getSecondaryItem() {
        ProtoItem item = this.zzk;
        return item == null ? ProtoItem.getDefaultInstance() : item;
    }

    public final String getSubtitle() {
        return this.zzf;
    }

    public final String getTitle() {
        return this.zze;
    }

    public final String getUrl() {
        return this.zzh;
    }

    @Override
    public final Object w(int i, zzeh instance) {
        // The request code is turned into an offset from 1. Code 1 returns byte 1, 3 returns
        // schema info built from the default instance, 4 a new empty message, 5 a builder over the
        // default, and 6 the default itself. Every other code returns null.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                Object[] objArr = {"", "", "", "", "", "", "", ""};
                return zzeh.p(DEFAULT_INSTANCE, "", objArr);
            } else if (ordinal == 3) {
                return new ProtoMessage();
            } else {
                if (ordinal == 4) {
                    return new ProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                if (ordinal != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
        } else {
            return (byte) 1;
        }
    }
}
