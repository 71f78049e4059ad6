/*
 * Creates a Bitmap of the given size whose platform color space is derived from a Compose color
 * space. Named Compose spaces map to the same-named platform constants. Unmatched spaces are first
 * offered to API-level helpers, and then, if they are Rgb, rebuilt as a platform ColorSpace.Rgb.
 * Any other kind falls back to sRGB.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.compose.ui.graphics.colorspace.Rgb;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ColorSpaceBitmapKt {
    static {
        new ColorSpaceBitmapKt();
    }

    public static final Bitmap createBitmap(int width, int height, int bitmapConfig, androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace) {
        // The integer config code is translated to a Bitmap.Config before any color-space work.
        Bitmap.Config config = BitmapConverter.toConfig(bitmapConfig);
        int defaultFlags = BitmapFlags.DEFAULT;
        ColorSpace platformColorSpace = null;
        ColorSpaces.INSTANCE.getClass();
        // The named spaces are compared by equality, in order. The first match sets the platform
        // space and skips the rest of the chain.
        if (Intrinsics.areEqual(colorSpace, ColorSpaces.SRGB)) {
            platformColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        } else {
            if (Intrinsics.areEqual(colorSpace, ColorSpaces.ACES)) {
                platformColorSpace = ColorSpace.get(ColorSpace.Named.ACES);
            } else {
                if (Intrinsics.areEqual(colorSpace, ColorSpaces.ACESCG)) {
                    platformColorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
                } else {
                    if (Intrinsics.areEqual(colorSpace, ColorSpaces.ADOBE_RGB)) {
                        platformColorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
                    } else {
                        if (Intrinsics.areEqual(colorSpace, ColorSpaces.BT2020)) {
                            platformColorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
                        } else {
                            if (Intrinsics.areEqual(colorSpace, ColorSpaces.BT709)) {
                                platformColorSpace = ColorSpace.get(ColorSpace.Named.BT709);
                            } else {
                                if (Intrinsics.areEqual(colorSpace, ColorSpaces.CIE_LAB)) {
                                    platformColorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
                                } else {
                                    if (Intrinsics.areEqual(colorSpace, ColorSpaces.CIE_XYZ)) {
                                        platformColorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
                                    } else {
                                        if (Intrinsics.areEqual(colorSpace, ColorSpaces.DCI_P3)) {
                                            platformColorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
                                        } else {
                                            if (Intrinsics.areEqual(colorSpace, ColorSpaces.DISPLAY_P3)) {
                                                platformColorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
                                            } else {
                                                if (Intrinsics.areEqual(colorSpace, ColorSpaces.EXTENDED_SRGB)) {
                                                    platformColorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
                                                } else {
                                                    if (Intrinsics.areEqual(colorSpace, ColorSpaces.LINEAR_EXTENDED_SRGB)) {
                                                        platformColorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
                                                    } else {
                                                        if (Intrinsics.areEqual(colorSpace, ColorSpaces.LINEAR_SRGB)) {
                                                            platformColorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
                                                        } else {
                                                            if (Intrinsics.areEqual(colorSpace, ColorSpaces.NTSC_1953)) {
                                                                platformColorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
                                                            } else {
                                                                if (Intrinsics.areEqual(colorSpace, ColorSpaces.PRO_PHOTO_RGB)) {
                                                                    platformColorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
                                                                } else {
                                                                    if (Intrinsics.areEqual(colorSpace, ColorSpaces.SMPTE_C)) {
                                                                        platformColorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
                                                                    } else {
                                                                        // Newer platforms may map further color spaces directly
                                                                        int sdkVersion = Build.VERSION.SDK_INT;
                                                                        // On API 34 and above, ColorSpaceApi34 gets the
                                                                        // first try. A null result continues to the next
                                                                        // step.
                                                                        if (sdkVersion >= 34) {
                                                                            platformColorSpace = ColorSpaceApi34.toPlatform(colorSpace);
                                                                        }
                                                                        if (platformColorSpace == null) {
                                                                            // On API 36 and above, ColorSpaceApi36 is tried as
                                                                            // well, but only when the API 34 helper found
                                                                            // nothing. Below API 34, unmatched spaces go
                                                                            // straight to the Rgb conversion.
                                                                            if (sdkVersion >= 36) {
                                                                                platformColorSpace = ColorSpaceApi36.toPlatform(colorSpace);
                                                                            }

                                                                            if (platformColorSpace == null) {
                                                                                if (colorSpace instanceof Rgb) {
                                                                                    Rgb rgbColorSpace = (Rgb) colorSpace;
                                                                                    // The white point array comes from field d. It is
                                                                                    // computed once and used by both constructor paths
                                                                                    // below.
                                                                                    float[] whitePoint = rgbColorSpace.d.a();
                                                                                    ColorSpace.Rgb.TransferParameters transferParameters = null;
                                                                                    RgbTransferParameters transferFunction = rgbColorSpace.g;
                                                                                    if (transferFunction != null) {
                                                                                        // The platform parameters are filled from fields b
                                                                                        // through g and then a, so field a goes into the
                                                                                        // last constructor slot.
                                                                                        transferParameters = new ColorSpace.Rgb.TransferParameters(transferFunction.b, transferFunction.c, transferFunction.d, transferFunction.e, transferFunction.f, transferFunction.g, transferFunction.a);
                                                                                    }
                                                                                    // Array i is compared below with the matrix the
                                                                                    // platform computes. A NaN in its first element
                                                                                    // skips that comparison.
                                                                                    float[] transform = rgbColorSpace.i;

                                                                                    // ensureSupported runs before every platform Rgb
                                                                                    // construction in both branches.
                                                                                    if (transferParameters != null) {
                                                                                        ColorSpaceSupport.ensureSupported();
                                                                                        // The space is first built from the white point. Its
                                                                                        // computed transform is then checked against the
                                                                                        // stored one.
                                                                                        ColorSpace.Rgb platformRgb = new ColorSpace.Rgb(rgbColorSpace.a, rgbColorSpace.h, whitePoint, transferParameters);

                                                                                        // When the stored array starts with a number and
                                                                                        // differs from the platform's matrix, the space is
                                                                                        // rebuilt with the three-argument constructor, so
                                                                                        // the platform uses exactly that array. Otherwise
                                                                                        // the first build is kept.
                                                                                        if (!Float.isNaN(transform[0]) && !Arrays.equals(platformRgb.getTransform(), transform)) {
                                                                                            ColorSpaceSupport.ensureSupported();
                                                                                            platformColorSpace = new ColorSpace.Rgb(rgbColorSpace.a, transform, transferParameters);
                                                                                        } else {
                                                                                            platformColorSpace = platformRgb;
                                                                                        }
                                                                                    } else {
                                                                                        ColorSpaceSupport.ensureSupported();
                                                                                        // Without parametric data, the platform's
                                                                                        // function-based constructor is used. Fields l and o
                                                                                        // are wrapped in TransferFunctionAdapter,
                                                                                        // distinguished by the byte argument, and fields e
                                                                                        // and f fill the two trailing float slots.
                                                                                        platformColorSpace = new ColorSpace.Rgb(rgbColorSpace.a, rgbColorSpace.h, whitePoint, new TransferFunctionAdapter(rgbColorSpace.l, (byte) 0), new TransferFunctionAdapter(rgbColorSpace.o, (byte) 1), rgbColorSpace.e, rgbColorSpace.f);
                                                                                    }
                                                                                } else {
                                                                                    platformColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // No DisplayMetrics are passed, and the alpha channel is always requested with true.
        return Bitmap.createBitmap((DisplayMetrics) null, width, height, config, true, platformColorSpace);
    }

    private ColorSpaceBitmapKt() {
    }
}
