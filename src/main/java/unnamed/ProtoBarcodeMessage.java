/*
 * Message type with a config, two strings and four list fields, built on zzeh: one default
 * instance is created and registered with zzeh.s when the class loads, the getters read fields
 * directly, and w answers numbered requests for that default, a new instance, a ProtoEntryFactory,
 * the field description or the cached byte zzm.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzci;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzck;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzco;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ProtoBarcodeMessage extends zzeh implements zzfn {
    // Field names are resolved reflectively from the message info, so they must keep these names.
    private static final ProtoBarcodeMessage zzb;
    private int zzd;
    private zzck zze;
    private byte zzm;
    private String zzf;
    private String zzg;
    private zzeo zzh;
    private zzeo zzi;
    private zzeo zzj;
    private zzeo zzk;
    private String zzl;

    private ProtoBarcodeMessage() {
        super();
        // zzm starts at 2 and is later set to 0 or 1 by the default branch of w.
        zzm = 2;
        zzf = "";
        zzg = "";
        zzh = n();
        zzi = n();
        zzj = n();
        zzk = n();
        zzl = "";
    }

    public static ProtoBarcodeMessage getDefaultInstance() {
        return zzb;
    }

    public final String getIdentifier() {
        return zzg;
    }

    public final zzeo getLandmarks() {
        return zzk;
    }

    public final zzeo getCorners() {
        return zzi;
    }

    public final zzeo getFormats() {
        return zzh;
    }

    public final zzeo getPoints() {
        return zzj;
    }


    @Override
    public final Object w(int op, zzeh other) {
        // Requests are numbered from 1: op 1 returns zzm, 3 the field description, 4 a new
        // instance, 5 a factory and 6 the default instance, while 2 and any other value fall to
        // the default branch.
        int opCode = op - 1;
        switch (opCode) {
            case 0:
                return zzm;
            case 2: {
                Object obj[] = {"", "", "", "", "", zzco.class, "", BarcodeOptions.class, "", "", zzci.class, ""};
                return p(zzb, "", obj);
            }
            case 3: {
                return new ProtoBarcodeMessage();
            }
            case 4: {
                return new ProtoEntryFactory(zzb);
            }
            case 5: {
                return zzb;
            }
            default: {
                zzm = (byte) (other == null ? 0 : 1);
                return null;
            }
        }
    }

    public final zzck getConfig() {
        zzck config = zze;
        if (config != null) {
            return config;
        } else {
            // An unset config yields zzck.x() rather than null.
            return zzck.x();
        }
    }

    public final String getName() {
        return zzf;
    }


    static {
        zzb = new ProtoBarcodeMessage();
        zzeh.s(ProtoBarcodeMessage.class, zzb);
    }
}
