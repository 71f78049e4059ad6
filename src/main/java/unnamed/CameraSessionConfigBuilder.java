/*
 * Builds a camera session configuration from a use-case config and surface size. fromConfig seeds
 * a new builder with the default session config's callbacks, template and options, adds the
 * config's own callbacks and options, and returns it. addSurface and addCaptureConfig add outputs
 * and capture options, and build copies the collected lists into a wu9. The lists captureRequests,
 * outputs, surfaces and openSessions and the pendingRequests builder are the state these steps
 * share.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.PreviewPixelHDRnetQuirk;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.ArrayList;
import java.util.List;

public class CameraSessionConfigBuilder extends CameraDeviceSession {

    public static CameraSessionConfigBuilder fromConfig(ConfigDefaults config, Size size) {
        // Without an option unpacker, throwStateValue gets the config's target name, and null is
        // returned if that call returns.
        if (config.getOptionUnpacker() != null) {
            CameraSessionConfigBuilder builder = new CameraSessionConfigBuilder();
            size.getClass();
            wu9 info = config.getDefaultSessionConfig();
            ConfigConverter2 configBundle = ConfigConverter2.EMPTY;
            configBundle.getClass();
            // This fallback template is replaced by a non-null default session config below, and a
            // TEMPLATE_TYPE option on the config replaces both.
            int defaultRepeatingTemplate = wu9.a().g.c;
            // Despite the local names, device state callbacks go into captureRequests, session
            // state callbacks into outputs, and callbacks and options into pendingRequests.
            ArrayList deviceStateCallbacks = builder.captureRequests;
            ArrayList sessionStateCallbacks = builder.outputs;
            CaptureSettingsBuilder outputConfig = builder.pendingRequests;
            if (info != null) {
                j11 sessionConfig = info.g;
                defaultRepeatingTemplate = sessionConfig.c;
                for (CameraDevice.StateCallback nextState : (List<CameraDevice.StateCallback>) info.c) {
                    // A contains check before each add keeps these lists free of duplicates, here
                    // and for the callbacks added further down.
                    if (!deviceStateCallbacks.contains(nextState)) {
                        deviceStateCallbacks.add(nextState);
                    }
                }
                for (CameraCaptureSession.StateCallback nextCallback : (List<CameraCaptureSession.StateCallback>) info.d) {
                    if (!sessionStateCallbacks.contains(nextCallback)) {
                        sessionStateCallbacks.add(nextCallback);
                    }
                }
                outputConfig.addCallbacks(sessionConfig.d);
                configBundle = sessionConfig.b;
            }
            outputConfig.getClass();
            // Assigning options replaces the field, so this must come before the insertOption
            // calls on outputConfig.options below or their values would be dropped.
            outputConfig.options = ConfigBundle.copyOf(configBundle);
            if (config instanceof PreviewSettings) {
                Rational ratio16By9 = AspectRatios.SIXTEEN_NINE;
                // On devices with the HDRnet quirk, previews that are not 16:9 get an explicit tonemap mode.
                if ((PreviewPixelHDRnetQuirk) MessageFormatter.findQuirk(QuirkRegistry.ALL, PreviewPixelHDRnetQuirk.class) != null) {
                    ratio16By9 = AspectRatios.SIXTEEN_NINE;
                    int width = size.getWidth();
                    int height = size.getHeight();
                    // Width is the numerator, so a portrait 1080x1920 gives 9:16 and does not
                    // match 16:9; Rational compares reduced fractions, so 1920x1080 does.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(ratio16By9, new Rational(width, height))) {
                        CaptureOptionsBuilder captureConfig = new CaptureOptionsBuilder();
                        CaptureRequest.Key<Integer> tonemapKey = CaptureRequest.TONEMAP_MODE;
                        tonemapKey.getClass();
                        Integer tonemapMode = 2;
                        ConfigOption tonemapOption = CaptureKeys.optionFor(tonemapKey);
                        captureConfig.options.insertOption(tonemapOption, tonemapMode);
                        outputConfig.addOptions(captureConfig.build());
                    }
                }
            }

            // The stored value is unboxed through Number; getClass throws if it is null.
            Object streamValue = config.retrieveOption(VideoSpecBuilderInput.TEMPLATE_TYPE, defaultRepeatingTemplate);
            streamValue.getClass();
            outputConfig.templateType = ((Number) streamValue).intValue();
            CameraDevice.StateCallback deviceCallback = (CameraDevice.StateCallback) config.retrieveOption(VideoSpecBuilderInput.DEVICE_STATE_CALLBACK, null);
            if (deviceCallback != null && !deviceStateCallbacks.contains(deviceCallback)) {
                deviceStateCallbacks.add(deviceCallback);
            }
            CameraCaptureSession.StateCallback sessionCallback = (CameraCaptureSession.StateCallback) config.retrieveOption(VideoSpecBuilderInput.SESSION_STATE_CALLBACK, null);
            if (sessionCallback != null && !sessionStateCallbacks.contains(sessionCallback)) {
                sessionStateCallbacks.add(sessionCallback);
            }
            CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) config.retrieveOption(VideoSpecBuilderInput.CAPTURE_CALLBACK, null);
            if (captureCallback != null) {
                CaptureCallbackHolder.Companion.getClass();
                // The same holder is registered on pendingRequests and in the surfaces list, which
                // build passes on as its fourth list.
                CaptureCallbackHolder mediaCallback = new CaptureCallbackHolder(captureCallback);
                outputConfig.addCallback(mediaCallback);
                ArrayList surfaceList = builder.surfaces;
                if (!surfaceList.contains(mediaCallback)) {
                    surfaceList.add(mediaCallback);
                }
            }
            int primaryMode = config.getPrimaryMode();
            // Zero means the mode is unset, so no PRIMARY_MODE_OPTION is written; the secondary
            // mode below follows the same rule.
            if (primaryMode != 0) {
                outputConfig.getClass();
                if (primaryMode != 0) {
                    ConfigOption primaryOption = ConfigDefaults.PRIMARY_MODE_OPTION;
                    Integer newInteger = primaryMode;
                    outputConfig.options.insertOption(primaryOption, newInteger);
                }
            }
            int secondaryMode = config.getSecondaryMode();
            if (secondaryMode != 0) {
                outputConfig.getClass();
                if (secondaryMode != 0) {
                    ConfigOption secondaryOption = ConfigDefaults.SECONDARY_MODE_OPTION;
                    Integer newInteger2 = secondaryMode;
                    outputConfig.options.insertOption(secondaryOption, newInteger2);
                }
            }
            // The fresh bundle is added even when neither option is present, in which case it
            // stays empty.
            ConfigBundle sessionOptions = ConfigBundle.create();
            ConfigOption textOption = VideoSpecBuilderInput.SESSION_TEXT_OPTION;
            String textValue = (String) config.retrieveOption(textOption, null);
            if (textValue != null) {
                sessionOptions.insertOption(textOption, textValue);
            }
            ConfigOption numberOption = VideoSpecBuilderInput.SESSION_NUMBER_OPTION;
            // The number option must hold a Long; another Number type throws ClassCastException at
            // this cast.
            Number numberValue = (Long) config.retrieveOption(numberOption, null);
            if (numberValue != null) {
                sessionOptions.insertOption(numberOption, numberValue.longValue());
            }
            outputConfig.addOptions(sessionOptions);

            ConfigExtender.Companion.getClass();
            // Options that ConfigExtender derives from the config are converted and added last,
            // wrapped in a CallbackAdapter.
            ConfigConverter2 convertedOptions = ConfigConverter2.from(ConfigExtender.Companion.apply(config).options);
            CallbackAdapter targetCallback = new CallbackAdapter(convertedOptions);
            outputConfig.addOptions(targetCallback);

            return builder;
        }
        ThrowHelpers2.throwStateValue(config.getTargetName(config.toString()), "Implementation is missing option unpacker for ");
        return null;
    }

    public final void addCaptureConfig(ConfigOptions captureConfig) {
        this.pendingRequests.addOptions(captureConfig);
    }

    public final void addSurface(DeferrableSurface surface, n63 dynamicRange, int sessionType) {
        SurfaceBuilder builder = OutputSpecFactory.builder(surface);
        // A null dynamicRange calls throwNullPointer and changes neither openSessions nor the
        // pending surfaces; otherwise the output config goes to openSessions and the raw surface
        // to pendingRequests.surfaces.
        if(dynamicRange != null)
        {
            builder.dynamicRange = dynamicRange;
            builder.type = sessionType;
            u40 surfaceConfig = builder.build();
            this.openSessions.add(surfaceConfig);
            this.pendingRequests.surfaces.add(surface);
            return;
        }
        ThrowHelpers.throwNullPointer("Null dynamicRange");
    }

    public final wu9 build() {
        // Each list is copied into a new ArrayList, so later calls on this builder leave the
        // result's lists alone, though the elements are shared.
        ArrayList localOpenSessions = new ArrayList(this.openSessions);
        ArrayList localCaptureRequests = new ArrayList(this.captureRequests);
        ArrayList localSessionCallbacks = new ArrayList(this.outputs);
        ArrayList localCallbackList = new ArrayList(this.surfaces);

        return new wu9(localOpenSessions, localCaptureRequests, localSessionCallbacks,
                localCallbackList, this.pendingRequests.build(),
                this.cameraCallback, this.inputConfig, this.sessionState, this.listener);
    }

}
