/*
 * Builds, on each zza call, a fresh tree of nested objects that describes one scanner frame. It
 * combines the captured scanner config, timestamp, image format and the two plane metadata values
 * with the frame's own format code and an estimated data size. The constructor only stores its
 * arguments, so all derived values are computed in zza and reflect the fields as they are at call
 * time.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;

public final class FrameEventFactory implements zzwo {
	public final ImageFrame2 image;
	public final zzcp planeMetaB;
	public final zzcp planeMetaA;
	public final zzrb imageFormat;
	public final long timestampMicros;
	public final ScannerConfig config;

	public FrameEventFactory(
			ScannerConfig config,
			long timestampMicros,
			zzrb imageFormat,
			zzcp planeMetaA,
			zzcp planeMetaB,
			ImageFrame2 image
	) {
		this.config = config;
		this.timestampMicros = timestampMicros;
		this.imageFormat = imageFormat;
		this.planeMetaA = planeMetaA;
		this.planeMetaB = planeMetaB;
		this.image = image;
	}

	@Override
	public final zzws zza() {
		zzrd protoC = new zzrd();
		zzra samplingMode;
		// The config's useThickModel flag alone selects TYPE_THICK or TYPE_THIN.
		if(this.config.useThickModel) {
			samplingMode = zzra.TYPE_THICK;
		} else {
			samplingMode = zzra.TYPE_THIN;
		}
		protoC.c = samplingMode;

		zzrp sampleB = new zzrp();
		zzqo sampleA = new zzqo();
		// Masking clears the sign bit so the stored value is never negative; for example -1
		// becomes 9223372036854775807.
		sampleA.a = this.timestampMicros & 9223372036854775807L;
		sampleA.b = this.imageFormat;
		sampleA.c = ScannerConfig.sharedInfo;
		Boolean flagTrue = Boolean.TRUE;
		sampleA.e = flagTrue;
		sampleA.d = flagTrue;
		sampleB.a = new zzqq(sampleA);
		sampleB.b = OptionsMapper.map(this.config.options);
		sampleB.c = this.planeMetaA.e();
		sampleB.d = this.planeMetaB.e();
		int inputFormat = this.image.format;

		// Only checks that the shared image utility is set; it throws NullPointerException if it
		// is null.
		ScannerConfig.imageUtils.getClass();

		// Size estimate by format code: -1 uses the bitmap's allocation size, 35 takes the first
		// plane's buffer limit times 3/2 (limit 307200 gives 460800), and unlisted codes give 0.
		int dataSize = this.image.format;
		int dataSize2;
		if(dataSize == -1) {
			Bitmap bm = this.image.bitmap;
			Preconditions.checkNotNull(bm);
			dataSize2 = bm.getAllocationByteCount();
		} else if(dataSize == 17 || dataSize == 842094169) {
			// the byte buffer is always null here
			Preconditions.checkNotNull(null);
			throw null;
		} else if(dataSize == 35) {
			Image.Plane[] planes = this.image.getPlanes2();
			Preconditions.checkNotNull(planes);
			dataSize2 = planes[0].getBuffer().limit() * 3 / 2;
		} else {
			dataSize2 = 0;
		}

		zzqh bytes = new zzqh();
		zzqi imageFormat;
		// inputFormat and dataSize read the same field, so the enum chosen here always matches the
		// size branch above; unknown codes get UNKNOWN_FORMAT.
		switch(inputFormat) {
			case -1: {
				imageFormat = zzqi.BITMAP;
				break;
			}
			case 35: {
				imageFormat = zzqi.YUV_420_888;
				break;
			}
			case 842094169: {
				imageFormat = zzqi.YV12;
				break;
			}
			case 16: {
				imageFormat = zzqi.NV16;
				break;
			}
			case 17: {
				imageFormat = zzqi.NV21;
				break;
			}
			default: {
				imageFormat = zzqi.UNKNOWN_FORMAT;
				break;
			}
		}
		bytes.a = imageFormat;
		// Masking with Integer.MAX_VALUE keeps the reported size non-negative.
		bytes.b = (dataSize2 & Integer.MAX_VALUE);

		sampleB.e = new zzqk(bytes);
		protoC.d = new zzrr(sampleB);
		return new zzws(protoC, 0);
	}
}
