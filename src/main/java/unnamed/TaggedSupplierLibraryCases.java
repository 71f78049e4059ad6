// Library cases moved whole and unchanged out of TaggedSupplier: CameraX's camera2 internals (the camera info
// supplier, the camcorder profile resolution quirk, the camera-pipe and capture-pipeline lazies, the camera2 quirk
// list, the encoder profiles lookup), room-paging's invalidation job, and Compose/lifecycle internals (the platform
// coroutine cancel, the text field's orientation state, a lifecycle field reset, the window's container size from
// androidx.window's metrics calculators, the bundled SQLite driver's in-memory open). No app code builds TaggedSupplier
// with these kinds (the tree builds kinds 10, 11, 17 and 19). This file stays out of the build.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.hardware.camera2.CameraCharacteristics;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.View;
import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;
import androidx.camera.camera2.impl.CapturePipelineImpl;
import androidx.compose.foundation.gestures.Orientation;
import androidx.fragment.app.Fragment;
import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.checkout.calculator.CalculatorContent;
import com.dorlelia.pos.checkout.paymentselection.PaymentSelectionFragment;
import com.dorlelia.pos.persistence.room.cart.CartSummariesFlow;
import com.dorlelia.pos.salesv2.carts.cartlist.CartListFragmentV2;
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogBase;
import net.elrozo.domain.cart.queries.CartSummaryFlow;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gathers one-argument supplier bodies keyed by a byte tag, so a single static entry point can
 * serve many call sites. Each case casts the payload to the one type it expects and either
 * computes a value or performs a side effect and returns Unit.
 */
final class TaggedSupplierLibraryCases {
    /**
     * Dispatches on tag alone; the payload is cast without checks, so a payload of the wrong type
     * fails with ClassCastException inside the case. Side-effect cases return Unit.INSTANCE rather
     * than null, and any tag without a case reaches the default branch and throws.
     */
    static Object invoke(byte tag, Object payload) {
        switch (tag) {
            case 0: {
                // Finds the camera's auto-exposure target fps range whose upper bound is 30 and
                // whose lower bound is smallest. It returns null when the key is absent, the array
                // is empty or no range tops out at 30.
                ModuleInterface cameraInfo = (ModuleInterface) payload;
                CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                key.getClass();
                // The cast to Range[] holds only if the camera info source returns the
                // characteristic's array type for this key. A null result is handled below the
                // same way as an empty array.
                Range[] fpsRanges = (Range[]) ((CameraInfoSource) cameraInfo).get(key);
                Range target = null;
                if (fpsRanges != null && fpsRanges.length != 0) {
                    for (Range currentRange : fpsRanges) {
                        Integer upper = (Integer) currentRange.getUpper();
                        // Both bounds start as the reported values and are replaced only when
                        // scaling applies, so ranges already in fps pass through unchanged.
                        Integer lower = (Integer) currentRange.getLower();
                        // Ranges reported in milli-fps are scaled down to fps
                        if (((Number) currentRange.getUpper()).intValue() >= 1000) {
                            // Integer division truncates, so 30000 becomes 30 and 29970 becomes
                            // 29. Only the second of these can count as a 30 fps range in the test
                            // below.
                            upper = ((Number) currentRange.getUpper()).intValue() / 1000;
                        }
                        if (((Number) currentRange.getLower()).intValue() >= 1000) {
                            // Each bound is scaled on its own, so a mixed range such as [15,
                            // 30000] becomes [15, 30].
                            lower = ((Number) currentRange.getLower()).intValue() / 1000;
                        }
                        Range convertedRange = new Range<>(lower, upper);
                        Integer convertedUpper = (Integer) convertedRange.getUpper();
                        // Worked case: reported [15000, 30000], [30, 30] and [7000, 30000] convert
                        // to [15, 30], [30, 30] and [7, 30]. All three qualify, and the loop keeps
                        // [7, 30] because its lower bound is smallest.
                        if (convertedUpper != null && convertedUpper.intValue() == 30) {
                            // The strict less-than keeps the first of two ranges with equal lower
                            // bounds, so ties resolve to array order.
                            if (target == null || ((Number) convertedRange.getLower()).intValue() < ((Number) target.getLower()).intValue()) {
                                target = convertedRange;
                            }
                        }
                    }
                }
                return target;
            }
            case 2:
                // Cancels the coroutine context held in field c_3 with a null cause, then returns
                // Unit. No value is read back.
                CoroutineRunner.cancel(((androidx.compose.ui.platform.e) payload).c_3, null);
                return Unit.INSTANCE;
            case 12: {
                CamcorderProfileResolutionQuirk quirk = (CamcorderProfileResolutionQuirk) payload;
                // Queries the stream map held in b_4 for format 34. A null array means the map
                // reports no sizes for that format.
                Size[] outputSizes = quirk.b_4.getOutputSizes(34);
                List supportedResolutions;
                if (outputSizes != null) {
                    // Arrays.asList gives a fixed-size list backed by the array, so callers that
                    // try to add or remove elements get UnsupportedOperationException.
                    supportedResolutions = Arrays.asList(outputSizes);
                    supportedResolutions.getClass();
                } else {
                    // A missing size array becomes Kotlin's shared empty list. Callers therefore
                    // always get a list and never null.
                    supportedResolutions = EmptyList.INSTANCE;
                }
                // The list is turned into a string only when debug logging is on for this tag,
                // which avoids building it on every call.
                if (CameraLog.isDebugEnabled("CXCP")) {
                    Log.d(QuirkLogTags.TAG, "supportedResolutions = " + supportedResolutions);
                }
                return supportedResolutions;
            }
            case 13:
                // Reads the value behind field d through its get() and casts it to ResultPair.
                // Whether that value is computed once or on every call depends on the holder's own
                // get().
                return (ResultPair) ((androidx.camera.camera2.pipe.compat.i) payload).d.get();
            case 14: {
                // Builds the camera2 quirk list for one camera. Every quirk follows the same
                // steps: work out whether this device and camera match, pass that flag to
                // shouldEnableQuirk together with the quirk class, and append the quirk if the
                // answer is true. Appending in this fixed order fixes the order of the final list.
                androidx.camera.camera2.compat.quirk.a quirksHolder = (androidx.camera.camera2.compat.quirk.a) payload;
                QuirkSettingsSnapshot quirkSettings;
                QuirkSettingsStore settingsStore = QuirkSettingsStore.DEFAULT;
                settingsStore.getClass();
                try {
                    // Blocks the calling thread until the settings observable delivers its current
                    // snapshot, so this case must not run where blocking is forbidden.
                    quirkSettings = (QuirkSettingsSnapshot) settingsStore.observable.fetchData().get();
                } catch (ExecutionException | InterruptedException e) {
                    // Both failure kinds are rethrown as an AssertionError carrying the original
                    // cause, so a settings failure stops quirk loading instead of yielding a
                    // partial list.
                    throw new AssertionError("Unexpected error in QuirkSettings StateObservable", e);
                }
                quirkSettings.getClass();
                ArrayList quirks = new ArrayList();
                ModuleInterface camera = quirksHolder.a;

                // Without camera metadata no lens-facing or hardware-level checks can run. The
                // case logs an error if error logging is on and returns an empty CameraQuirks.
                if (camera == null) {
                    if (CameraLog.isErrorEnabled()) {
                        Log.e(QuirkLogTags.TAG, "Failed to enable quirks: camera metadata injection failed");
                    }
                    return new CameraQuirks(quirks);
                }

                AeFpsRangeLegacyQuirk.c.getClass();
                // The hardware-level check supplies the device flag directly, with no brand or
                // model test.
                if (quirkSettings.shouldEnableQuirk(AeFpsRangeLegacyQuirk.class, ModuleInterfaceChecks.isLegacyHardware(camera))) {
                    quirks.add(new AeFpsRangeLegacyQuirk(camera));
                }
                AfRegionFlipHorizontallyQuirk.b.getClass();
                boolean quirkEnabled;
                // The brand must match and the SDK must be below 33. Only then is the lens read,
                // and value 0 is CameraCharacteristics.LENS_FACING_FRONT.
                if (DeviceChecks.isBrand("Samsung") && Build.VERSION.SDK_INT < 33) {
                    CameraCharacteristics.Key lensFacing = CameraCharacteristics.LENS_FACING;
                    lensFacing.getClass();
                    Integer facing = (Integer) ((CameraInfoSource) camera).get(lensFacing);
                    // A null lens-facing value counts as not matching. Every lens check in this
                    // case treats null the same way.
                    quirkEnabled = facing != null && facing.intValue() == 0;
                } else {
                    quirkEnabled = false;
                }
                if (quirkSettings.shouldEnableQuirk(AfRegionFlipHorizontallyQuirk.class, quirkEnabled)) {
                    quirks.add(new AfRegionFlipHorizontallyQuirk());
                }
                AspectRatioLegacyApi21Quirk.b.getClass();
                ModuleInterfaceChecks.isLegacyHardware(camera);
                // The flag passed here is a constant false, so whether this quirk is added depends
                // only on how shouldEnableQuirk treats a false device flag.
                if (quirkSettings.shouldEnableQuirk(AspectRatioLegacyApi21Quirk.class, false)) {
                    quirks.add(new AspectRatioLegacyApi21Quirk());
                }
                CamcorderProfileResolutionQuirk.d.getClass();
                if (quirkSettings.shouldEnableQuirk(CamcorderProfileResolutionQuirk.class, ModuleInterfaceChecks.isLegacyHardware(camera))) {
                    ResolutionSource camcorder = quirksHolder.b_4;
                    quirks.add(new CamcorderProfileResolutionQuirk(camcorder));
                }
                CameraNoResponseWhenEnablingFlashQuirk.b.getClass();
                List models = CameraNoResponseWhenEnablingFlashQuirk.c;
                String modelName = Build.MODEL;
                modelName.getClass();
                // Upper-casing with Locale.ROOT keeps the comparison independent of the device
                // locale, so a Turkish locale cannot turn 'i' into a dotted capital. Each quirk
                // compares in the case its own list uses, upper for some and lower for others.
                String upperModelName = modelName.toUpperCase(Locale.ROOT);
                upperModelName.getClass();
                boolean quirkEnabled1;
                if (models.contains(upperModelName)) {
                    CameraCharacteristics.Key lensFacing = CameraCharacteristics.LENS_FACING;
                    lensFacing.getClass();
                    Integer facing = (Integer) ((CameraInfoSource) camera).get(lensFacing);
                    // Value 1 is CameraCharacteristics.LENS_FACING_BACK, so on a listed model this
                    // quirk applies only to rear cameras.
                    quirkEnabled1 = facing != null && facing.intValue() == 1;
                } else {
                    quirkEnabled1 = false;
                }
                if (quirkSettings.shouldEnableQuirk(CameraNoResponseWhenEnablingFlashQuirk.class, quirkEnabled1)) {
                    quirks.add(new CameraNoResponseWhenEnablingFlashQuirk());
                }
                CaptureSessionStuckQuirk.b.getClass();
                if (quirkSettings.shouldEnableQuirk(CaptureSessionStuckQuirk.class, false)) {
                    quirks.add(new CaptureSessionStuckQuirk());
                }
                CloseCaptureSessionOnVideoQuirk.b.getClass();
                // A constant true flag asks shouldEnableQuirk to enable this quirk on every
                // device.
                if (quirkSettings.shouldEnableQuirk(CloseCaptureSessionOnVideoQuirk.class, true)) {
                    quirks.add(new CloseCaptureSessionOnVideoQuirk());
                }
                ConfigureSurfaceToSecondarySessionFailQuirk.b.getClass();
                if (quirkSettings.shouldEnableQuirk(ConfigureSurfaceToSecondarySessionFailQuirk.class, ModuleInterfaceChecks.isLegacyHardware(camera))) {
                    quirks.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
                }
                FinalizeSessionOnCloseQuirk.b.getClass();
                // Like the previous quirk, this one receives a constant true flag, so it does not
                // depend on brand, model or lens.
                if (quirkSettings.shouldEnableQuirk(FinalizeSessionOnCloseQuirk.class, true)) {
                    quirks.add(new FinalizeSessionOnCloseQuirk());
                }
                FlashTooSlowQuirk.b.getClass();
                // The first model prefix that matches decides, together with the lens facing
                boolean quirkEnabled2 = false;
                // Each entry is a model prefix, not a full name. The first prefix that matches
                // ends the loop through the break, so later entries are never checked even when
                // the lens test fails.
                for (Object element : FlashTooSlowQuirk.c) {
                    String model = (String) element;
                    String currentModel = Build.MODEL;
                    currentModel.getClass();
                    String upperModel = currentModel.toUpperCase(Locale.ROOT);
                    upperModel.getClass();
                    // The false third argument is passed through unchanged to
                    // StringUtil.startsWith. The model was already upper-cased above, so the list
                    // entries must be upper-case to match.
                    if (!StringUtil.startsWith(upperModel, model, false)) {
                        continue;
                    }
                    CameraCharacteristics.Key lensFacing = CameraCharacteristics.LENS_FACING;
                    lensFacing.getClass();
                    Integer facing = (Integer) ((CameraInfoSource) camera).get(lensFacing);
                    quirkEnabled2 = facing != null && facing.intValue() == 1;
                    break;
                }
                if (quirkSettings.shouldEnableQuirk(FlashTooSlowQuirk.class, quirkEnabled2)) {
                    quirks.add(new FlashTooSlowQuirk());
                }
                ImageCaptureFailWithAutoFlashQuirk.b.getClass();
                List models2 = ImageCaptureFailWithAutoFlashQuirk.c;
                String deviceModel = Build.MODEL;
                deviceModel.getClass();
                Locale rootLocale = Locale.ROOT;
                // The lower-cased model is computed once here and reused by several later quirks
                // through deviceModel and rootLocale.
                String lowerModel = deviceModel.toLowerCase(rootLocale);
                lowerModel.getClass();
                boolean quirkEnabled3;
                if (models2.contains(lowerModel)) {
                    CameraCharacteristics.Key lensFacing = CameraCharacteristics.LENS_FACING;
                    lensFacing.getClass();
                    Integer facing = (Integer) ((CameraInfoSource) camera).get(lensFacing);
                    quirkEnabled3 = facing != null && facing.intValue() == 0;
                } else {
                    quirkEnabled3 = false;
                }
                if (quirkSettings.shouldEnableQuirk(ImageCaptureFailWithAutoFlashQuirk.class, quirkEnabled3)) {
                    quirks.add(new ImageCaptureFailWithAutoFlashQuirk());
                }
                ImageCaptureFlashNotFireQuirk.b.getClass();
                List frontModels = ImageCaptureFlashNotFireQuirk.d;
                // This quirk has two lists. Models in d match only on the front lens (0), while
                // models in c match on any lens.
                String flashModel = deviceModel.toLowerCase(rootLocale);
                flashModel.getClass();
                boolean quirkEnabled4;
                if (frontModels.contains(flashModel)) {
                    CameraCharacteristics.Key lensFacing = CameraCharacteristics.LENS_FACING;
                    lensFacing.getClass();
                    Integer facing = (Integer) ((CameraInfoSource) camera).get(lensFacing);
                    quirkEnabled4 = facing != null && facing.intValue() == 0;
                } else {
                    quirkEnabled4 = false;
                }
                List anyLensModels = ImageCaptureFlashNotFireQuirk.c;
                String anyLensModel = deviceModel.toLowerCase(rootLocale);
                anyLensModel.getClass();
                boolean modelEnabled = anyLensModels.contains(anyLensModel);
                // Either condition is enough. A model in the any-lens list enables the quirk even
                // when no lens was read.
                boolean quirkEnabled5 = quirkEnabled4 || modelEnabled;
                if (quirkSettings.shouldEnableQuirk(ImageCaptureFlashNotFireQuirk.class, quirkEnabled5)) {
                    quirks.add(new ImageCaptureFlashNotFireQuirk());
                }
                ImageCaptureWashedOutImageQuirk.b.getClass();
                List models3 = ImageCaptureWashedOutImageQuirk.c;
                // Unlike its neighbours, this list is compared against the upper-cased model, and
                // a match applies only to rear cameras.
                String washedOutModel = deviceModel.toUpperCase(rootLocale);
                washedOutModel.getClass();
                boolean quirkEnabled6;
                if (models3.contains(washedOutModel)) {
                    CameraCharacteristics.Key lensFacing = CameraCharacteristics.LENS_FACING;
                    lensFacing.getClass();
                    Integer facing = (Integer) ((CameraInfoSource) camera).get(lensFacing);
                    quirkEnabled6 = facing != null && facing.intValue() == 1;
                } else {
                    quirkEnabled6 = false;
                }
                if (quirkSettings.shouldEnableQuirk(ImageCaptureWashedOutImageQuirk.class, quirkEnabled6)) {
                    quirks.add(new ImageCaptureWashedOutImageQuirk());
                }
                ImageCaptureWithFlashUnderexposureQuirk.b.getClass();
                List models4 = ImageCaptureWithFlashUnderexposureQuirk.c;
                String underexposureModel = deviceModel.toLowerCase(rootLocale);
                underexposureModel.getClass();
                boolean quirkEnabled7;
                if (models4.contains(underexposureModel)) {
                    CameraCharacteristics.Key lensFacing = CameraCharacteristics.LENS_FACING;
                    lensFacing.getClass();
                    Integer facing = (Integer) ((CameraInfoSource) camera).get(lensFacing);
                    quirkEnabled7 = facing != null && facing.intValue() == 1;
                } else {
                    quirkEnabled7 = false;
                }
                if (quirkSettings.shouldEnableQuirk(ImageCaptureWithFlashUnderexposureQuirk.class, quirkEnabled7)) {
                    quirks.add(new ImageCaptureWithFlashUnderexposureQuirk());
                }
                JpegHalCorruptImageQuirk.b.getClass();
                List devices = JpegHalCorruptImageQuirk.c;
                // This check keys on Build.DEVICE, not Build.MODEL, so its list must hold
                // lower-cased device names.
                String deviceName = Build.DEVICE;
                deviceName.getClass();
                String lowerDeviceName = deviceName.toLowerCase(rootLocale);
                lowerDeviceName.getClass();
                if (quirkSettings.shouldEnableQuirk(JpegHalCorruptImageQuirk.class, devices.contains(lowerDeviceName))) {
                    quirks.add(new JpegHalCorruptImageQuirk());
                }
                // The quirk object is the shared instance from b rather than a new object. Every
                // enabled camera list therefore holds the same JpegCaptureDownsizingQuirk.
                JpegCaptureDownsizingQuirk downsizingQuirk = JpegCaptureDownsizingQuirk.b;
                downsizingQuirk.getClass();
                Set downsizingModels = JpegCaptureDownsizingQuirk.c;
                String downsizingModel = deviceModel.toLowerCase(rootLocale);
                downsizingModel.getClass();
                boolean quirkEnabled9;
                // downsizingModels is a Set, so membership is a hash lookup, while the List checks
                // above scan their entries in order.
                if (downsizingModels.contains(downsizingModel)) {
                    CameraCharacteristics.Key lensFacing = CameraCharacteristics.LENS_FACING;
                    lensFacing.getClass();
                    Integer facing = (Integer) ((CameraInfoSource) camera).get(lensFacing);
                    quirkEnabled9 = facing != null && facing.intValue() == 0;
                } else {
                    quirkEnabled9 = false;
                }
                if (quirkSettings.shouldEnableQuirk(JpegCaptureDownsizingQuirk.class, quirkEnabled9)) {
                    quirks.add(downsizingQuirk);
                }
                PreviewOrientationIncorrectQuirk.b.getClass();
                if (quirkSettings.shouldEnableQuirk(PreviewOrientationIncorrectQuirk.class, ModuleInterfaceChecks.isLegacyHardware(camera))) {
                    quirks.add(new PreviewOrientationIncorrectQuirk());
                }
                TextureViewIsClosedQuirk.b.getClass();
                // The flag depends only on the platform version: SDK 23 and below match, and 24
                // and above do not.
                boolean quirkEnabled10 = Build.VERSION.SDK_INT <= 23;
                if (quirkSettings.shouldEnableQuirk(TextureViewIsClosedQuirk.class, quirkEnabled10)) {
                    quirks.add(new TextureViewIsClosedQuirk());
                }
                TorchFlashRequiredFor3aUpdateQuirk.b.getClass();
                // The first equal model decides, together with the lens facing
                boolean quirkEnabled11 = false;
                // Unlike the prefix loops above, this loop needs exact equality with the
                // upper-cased model. The first equal entry decides through the break, and its lens
                // must be front (0).
                for (Object element : TorchFlashRequiredFor3aUpdateQuirk.c) {
                    String model = (String) element;
                    String currentModel = Build.MODEL;
                    currentModel.getClass();
                    String upperModel = currentModel.toUpperCase(Locale.ROOT);
                    upperModel.getClass();
                    if (!upperModel.equals(model)) {
                        continue;
                    }
                    CameraCharacteristics.Key lensFacing = CameraCharacteristics.LENS_FACING;
                    lensFacing.getClass();
                    Integer facing = (Integer) ((CameraInfoSource) camera).get(lensFacing);
                    quirkEnabled11 = facing != null && facing.intValue() == 0;
                    break;
                }
                if (quirkSettings.shouldEnableQuirk(TorchFlashRequiredFor3aUpdateQuirk.class, quirkEnabled11)) {
                    quirks.add(new TorchFlashRequiredFor3aUpdateQuirk());
                }
                YuvImageOnePixelShiftQuirk.b.getClass();
                // Because && binds tighter than ||, each line is one brand-and-model pair, and any
                // single pair enables the quirk. The model comparisons ignore case.
                boolean yuvShiftEnabled = DeviceChecks.isBrand("Motorola") && "MotoG3".equalsIgnoreCase(Build.MODEL)
                        || DeviceChecks.isBrand("Samsung") && "SM-G532F".equalsIgnoreCase(Build.MODEL)
                        || DeviceChecks.isBrand("Samsung") && "SM-J700F".equalsIgnoreCase(Build.MODEL)
                        || DeviceChecks.isBrand("Samsung") && "SM-A920F".equalsIgnoreCase(Build.MODEL)
                        || DeviceChecks.isBrand("Samsung") && "SM-J415F".equalsIgnoreCase(Build.MODEL)
                        || DeviceChecks.isBrand("Xiaomi") && "Mi A1".equalsIgnoreCase(Build.MODEL);
                if (quirkSettings.shouldEnableQuirk(YuvImageOnePixelShiftQuirk.class, yuvShiftEnabled)) {
                    quirks.add(new YuvImageOnePixelShiftQuirk());
                }
                PreviewStretchWhenVideoCaptureIsBoundQuirk.b.getClass();
                boolean previewStretchEnabled = DeviceChecks.isBrand("Huawei") && "HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL)
                        || DeviceChecks.isBrand("Samsung") && "sm-j320f".equalsIgnoreCase(Build.MODEL)
                        || DeviceChecks.isBrand("Samsung") && "sm-j700f".equalsIgnoreCase(Build.MODEL)
                        || DeviceChecks.isBrand("Samsung") && "sm-j111f".equalsIgnoreCase(Build.MODEL)
                        || DeviceChecks.isBrand("Oppo") && "A37F".equalsIgnoreCase(Build.MODEL)
                        || DeviceChecks.isBrand("Samsung") && "sm-j510fn".equalsIgnoreCase(Build.MODEL);
                if (quirkSettings.shouldEnableQuirk(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretchEnabled)) {
                    quirks.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
                }
                PreviewDelayWhenVideoCaptureIsBoundQuirk.b.getClass();
                // The brand alone decides here, so every model of that brand gets the flag.
                if (quirkSettings.shouldEnableQuirk(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, DeviceChecks.isBrand("Huawei"))) {
                    quirks.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
                }
                QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.b.getClass();
                boolean quickSuccessiveEnabled;
                if (DeviceChecks.isBrand("Samsung")) {
                    // For the matching brand, the flag equals the camera's legacy-hardware result.
                    // All other brands get false.
                    quickSuccessiveEnabled = ModuleInterfaceChecks.isLegacyHardware(camera);
                } else {
                    quickSuccessiveEnabled = false;
                }
                if (quirkSettings.shouldEnableQuirk(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class, quickSuccessiveEnabled)) {
                    quirks.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
                }
                ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.b.getClass();
                boolean failedWhenVideoBound;
                // The tests run in order and the first true result settles the flag. The final
                // fallback is the shared known-problem device check.
                if (ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.a.a()
                        || ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.a.b()
                        || ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.a.e()
                        || ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.a.c()) {
                    failedWhenVideoBound = true;
                } else {
                    String boundModel = Build.MODEL;
                    // Both conditions must hold, so the same model on any SDK other than 29 falls
                    // through to the checks below.
                    if ("pixel 4 xl".equalsIgnoreCase(boundModel) && Build.VERSION.SDK_INT == 29) {
                        failedWhenVideoBound = true;
                    } else if (DeviceChecks.isBrand("Motorola") && "moto e13".equalsIgnoreCase(boundModel)
                            || ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.a.d()) {
                        failedWhenVideoBound = true;
                    } else if (DeviceChecks.isBrand("Samsung") && StringUtil.startsWith(boundModel, "SM-A536", false)) {
                        failedWhenVideoBound = true;
                    } else {
                        failedWhenVideoBound = DeviceChecks.isKnownProblemDevice();
                    }
                }
                if (quirkSettings.shouldEnableQuirk(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, failedWhenVideoBound)) {
                    quirks.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
                }
                TemporalNoiseQuirk.b.getClass();
                String noiseModel = Build.MODEL;
                boolean quirkEnabled13;
                // The model read here is reused for the video-snapshot quirk below, which
                // lower-cases it itself.
                if ("Pixel 8".equalsIgnoreCase(noiseModel)) {
                    CameraCharacteristics.Key lensFacing = CameraCharacteristics.LENS_FACING;
                    lensFacing.getClass();
                    Integer facing = (Integer) ((CameraInfoSource) camera).get(lensFacing);
                    quirkEnabled13 = facing != null && facing.intValue() == 0;
                } else {
                    quirkEnabled13 = false;
                }
                if (quirkSettings.shouldEnableQuirk(TemporalNoiseQuirk.class, quirkEnabled13)) {
                    quirks.add(new TemporalNoiseQuirk());
                }
                ImageCaptureFailedForVideoSnapshotQuirk.b.getClass();
                Set snapshotModels = ImageCaptureFailedForVideoSnapshotQuirk.c;
                noiseModel.getClass();
                String snapshotModel = noiseModel.toLowerCase(Locale.ROOT);
                snapshotModel.getClass();
                // Any one of the three conditions enables the quirk: list membership of the
                // lower-cased model, the known-problem device check, or the brand plus an exact
                // case-insensitive model.
                boolean snapshotFailEnabled = snapshotModels.contains(snapshotModel)
                        || DeviceChecks.isKnownProblemDevice()
                        || DeviceChecks.isBrand("Huawei") && "FIG-LX1".equalsIgnoreCase(noiseModel);
                if (quirkSettings.shouldEnableQuirk(ImageCaptureFailedForVideoSnapshotQuirk.class, snapshotFailEnabled)) {
                    quirks.add(new ImageCaptureFailedForVideoSnapshotQuirk());
                }
                AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.b.getClass();
                // This check compares Build.DEVICE rather than the model, and passes true as the
                // third argument to StringUtil.areEqual.
                boolean abnormalStreamEnabled = DeviceChecks.isBrand("Samsung") && StringUtil.areEqual(Build.DEVICE, "m55xq", true);
                if (quirkSettings.shouldEnableQuirk(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class, abnormalStreamEnabled)) {
                    quirks.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
                }
                UltraWideFlashCaptureUnderexposureQuirk.b.getClass();
                List ultraWideModels = UltraWideFlashCaptureUnderexposureQuirk.c;
                boolean ultraWideEnabled = false;
                // An empty list skips the loop and leaves the flag false. Otherwise the first
                // model prefix that matches decides, and its lens must be rear (1).
                if (ultraWideModels == null || !ultraWideModels.isEmpty()) {
                    // The first model prefix that matches decides, together with the lens facing
                    for (Object element : ultraWideModels) {
                        String model = (String) element;
                        String currentModel = Build.MODEL;
                        currentModel.getClass();
                        String lowerCurrentModel = currentModel.toLowerCase(Locale.ROOT);
                        lowerCurrentModel.getClass();
                        // These prefixes are matched against the lower-cased model, so the list
                        // entries must be lower-case.
                        if (!StringUtil.startsWith(lowerCurrentModel, model, false)) {
                            continue;
                        }
                        CameraCharacteristics.Key lensFacing = CameraCharacteristics.LENS_FACING;
                        lensFacing.getClass();
                        Integer facing = (Integer) ((CameraInfoSource) camera).get(lensFacing);
                        ultraWideEnabled = facing != null && facing.intValue() == 1;
                        break;
                    }
                }
                if (quirkSettings.shouldEnableQuirk(UltraWideFlashCaptureUnderexposureQuirk.class, ultraWideEnabled)) {
                    quirks.add(new UltraWideFlashCaptureUnderexposureQuirk());
                }

                // The list has been filled in the fixed order above, and the debug line logs the
                // whole set through CameraQuirks.describe.
                CameraQuirks cameraQuirks = new CameraQuirks(quirks);
                CameraLog.debug("CameraQuirks", "camera2 CameraQuirks = ".concat(CameraQuirks.describe(cameraQuirks)));
                return cameraQuirks;
            }
            case 15:
                // Returns whatever the holder in field h supplies through get(), cast to the
                // pipeline type the caller expects.
                return (androidx.camera.camera2.impl.j) ((CapturePipelineImpl) payload).h.get();
            case 16:
                // Same pattern as the case above: reads the holder in field a and returns its
                // value as a CapturePipelineImpl.
                return (CapturePipelineImpl) ((androidx.camera.camera2.compat.workaround.a) payload).a.get();
            case 21: {
                // The invalidation job may not exist yet. Cancelling only when it is non-null
                // makes the call a no-op in that state, and repeated calls just cancel again.
                kotlinx.coroutines.c invalidationJob = ((androidx.room.paging.a) payload).h;
                if (invalidationJob != null) {
                    invalidationJob.cancel(null);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Orientation orientation = (Orientation) payload;
                // Each call builds a new state object for the given orientation. Fields a and b of
                // this type hold the current and maximum float values that the scroll-bounds
                // lambda case reads and updates.
                return new androidx.compose.foundation.text.q(orientation);
            }
            case 26:
                ((androidx.lifecycle.e) payload).m = null;
                return Unit.INSTANCE;
            case 28: {
                ProviderHolder holder = (ProviderHolder) payload;
                // Asks the held profile for its entries supported under id 34 and returns the
                // result as is.
                return holder.profile.getSupported(34);
            }
            case 22: {
                // Computes the size of the view's window as a PackedSize pair. The first value is
                // in pixels and the second in dp, in every branch.
                ViewHolder holder = (ViewHolder) payload;
                View view = holder.view;
                long start = 0L;
                if (SizeChecks.sizesEqual(0L, 0L)) {
                    Context viewContext = view.getContext();
                    // Walks the wrapper chain looking for an Activity, input method or application context
                    Context possibleContext = null;
                    ContextWrapper wrapper;
                    // Walks down the ContextWrapper chain from the view's context. It stops at the
                    // first Activity, InputMethodService or Application, at a null base context,
                    // or at any context that is not a wrapper.
                    for (Context candidate = viewContext; candidate instanceof ContextWrapper; candidate = wrapper.getBaseContext()) {
                        if (candidate instanceof Activity
                                || candidate instanceof InputMethodService
                                || candidate instanceof Application) {
                            // When no such context is found, possibleContext stays null and the
                            // configuration fallback below is used.
                            possibleContext = candidate;
                            break;
                        }
                        wrapper = (ContextWrapper) candidate;
                        if (wrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    if (possibleContext != null) {
                        PolicyHolder policy = Defaults9.DEFAULT_POLICY;
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Chooses the metrics calculator by platform level: SDK 34 and up, SDK 30
                        // to 33, and a legacy calculator below 30. All three are given the same
                        // context and policy option.
                        WindowBounds bounds = (sdkInt >= 34 ? Api34MetricsCalculator.INSTANCE
                                : sdkInt >= 30 ? Api30MetricsCalculator.INSTANCE
                                : LegacyMetricsCalculator.INSTANCE).computeMetrics(possibleContext, policy.option).bounds;
                        // Packs the bounds into one long with width in the high 32 bits and height
                        // in the low 32. For a 1080 by 2400 window that is (1080L << 32) | 2400.
                        // The mask keeps the height from spreading its sign into the high half.
                        long visualPadding = (long) bounds.toRect().width() << 32 | bounds.toRect().height() & 0xFFFFFFFFL;
                        DensityScale density = PriceCalculator.densityOf(possibleContext);
                        // The dp value is derived from the pixel size using the density of the
                        // same context that supplied the bounds.
                        long physicalVisualPadding = CommonUtils3.toDpSize(PriceCalculator.toFloatSize(visualPadding), density);
                        return new PackedSize(visualPadding, physicalVisualPadding);
                    } else {
                        // Fallback: takes the screen size in dp from the resources configuration,
                        // converts it to pixels with the context's density, and rounds to whole
                        // pixels.
                        Configuration nativeConfig = viewContext.getResources().getConfiguration();
                        DensityScale density2 = PriceCalculator.densityOf(viewContext);
                        long fallbackDpSize = BigDecimalConverter.packDpSize((float) nativeConfig.screenWidthDp, (float) nativeConfig.screenHeightDp);
                        long densityAppliedSize = CommonUtils3.toPxSize(fallbackDpSize, density2);
                        long convertedFallbackSize = PriceCalculator.roundToIntSize(densityAppliedSize);
                        // The rounded pixel size comes first and the dp size second, keeping the
                        // same order as the window-metrics branch.
                        return new PackedSize(convertedFallbackSize, fallbackDpSize);
                    }
                } else {
                    // This branch uses the zero start size for both values, converting it with the
                    // view context's density.
                    DensityScale density3 = PriceCalculator.densityOf(view.getContext());
                    long physLocalSize = CommonUtils3.toDpSize(PriceCalculator.toFloatSize(start), density3);
                    return new PackedSize(start, physLocalSize);
                }
            }
            case 23:
                // ":memory:" is SQLite's name for a private database that lives in memory and
                // disappears when the connection closes.
                return ((AnalyticEvent) payload).open(":memory:");
            // Compose internals: kind 3 releases a node through the NodeUtils copy; kind 10, built only by the Compose copy
            // CacheDrawNode, is the graphics layer cache of a draw node.
            case 3:
                // Releases the payload through NodeUtils and returns Unit. Nothing is reported
                // back to the caller.
                NodeUtils.release((Releasable) payload);
                return Unit.INSTANCE;
            case 10: {
                // Returns the node's layer cache, creating it on first use and storing it on the
                // node, so later calls return the same object.
                LayerNode node = (LayerNode) payload;
                LayerCache cache = node.layerCache;
                if (cache == null) {
                    cache = new LayerCache();
                    node.layerCache = cache;
                }
                // The graphics context is fetched from the node's owner only while the cache has
                // none. The cache is reset before the context is assigned, so a cache carries
                // state only from the context it now holds.
                if (cache.graphicsContext == null) {
                    LayerGraphicsContext graphicsContext = DialogResults.findOwner(node).getGraphicsContext();
                    cache.reset();
                    cache.graphicsContext = graphicsContext;
                }
                return cache;
            }
            default:
                // Any tag without a case throws with no message, so a caller passing an unknown
                // tag fails immediately instead of getting null.
                throw new IllegalStateException();
        }
    }

    // The library's constructor of the camera info supplier (kind 0, above), moved with its case.
    static final class TaggedSupplier {
        /**
         * Selects which case of the static invoke applies. Its value must be one of the tags
         * handled above.
         */
        final byte tag;
        /**
         * Holds the object that invoke casts for the selected case. For tag 0 this must be the
         * camera info source.
         */
        final Object payload;

    /**
     * Sets tag 0 and stores the camera info as the payload, which routes this supplier to the 30
     * fps range lookup.
     */
    public TaggedSupplier(ModuleInterface cameraInfo, AeFpsRangeLegacyQuirk quirk) {
        this.tag = 0;
        this.payload = cameraInfo;
    }
    }
}
