// Library members moved whole and unchanged out of CommonUtils3: CameraX surface/config-option merging, Kotlin's AutoCloseable close step,
// kotlinx-datetime's padded date fields, Compose density conversions (the DensityImpl/ScaledDensity/FixedDensity/CanvasDrawScopeImpl copies),
// focus defaults, padding/flow/draw/composer helpers, Mixpanel's WindowSpy listener check (failIfNotNull; its caller WindowSpyNotifier is Mixpanel's). Their callers are library copies or none. This file stays out of the build.
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.dorlelia.pos.fragments.nav.EmptyNav;
import com.belvomex.capture.socketcam.client.SktScanDataSource;
import java.util.Objects;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.datetime.format.Padding;
import kotlinx.coroutines.flow.Flow;

/** The moved members, as they stood in CommonUtils3. */
final class CommonUtils3LibraryCases {
    /**
     * Adds the provider first and then a surface config built from the given type and size, so the
     * builder receives the two entries in that order.
     */
    public static void addSurfaceConfigs(CameraConfigBuilder builder, cua provider, SurfaceConfigFactory surfaceFactory, SurfaceConfig.ConfigType configType, SurfaceConfig.ConfigSize configSize) {
        builder.add(provider);
        builder.add(SurfaceConfigFactory.create(surfaceFactory, configType, configSize));
    }

    /**
     * A null resource fails every instanceof test and falls through to Errors2.fail. Any Throwable
     * raised inside the try is caught and handed to sneakyThrow, and the result of that call is
     * thrown.
     */
    public static void closeResource(AutoCloseable resource) {
        try {
            if (resource instanceof AutoCloseable) {
                resource.close();
            } else if (resource instanceof ExecutorService) {
                ExecutorUtils.shutdown((ExecutorService) resource);
            } else if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
            } else if (resource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) resource).release();
            } else if (resource instanceof MediaDrm) {
                ((MediaDrm) resource).release();
            } else if (resource instanceof DrmManagerClient) {
                ((DrmManagerClient) resource).release();
            } else if (resource instanceof ContentProviderClient) {
                ((ContentProviderClient) resource).release();
            } else {
                Errors2.fail();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * When both inputs are null the shared EMPTY converter is returned. Otherwise the bundle
     * starts as a copy of config, or empty when config is null. Each option key of optionsPriority
     * is then merged into it, so a prioritized value replaces the base value stored under the same
     * key.
     */
    public static ConfigConverter2 mergeConfigs(ConfigOptions optionsPriority, ConfigOptions config) {
        if (optionsPriority == null && config == null) {
            return ConfigConverter2.EMPTY;
        }
        ConfigBundle optionsBundle = config != null ? ConfigBundle.of(config) : ConfigBundle.empty();
        if (optionsPriority != null) {
            for (OptionKey optionKey : (Set<OptionKey>) optionsPriority.getOptionKeys()) {
                mergeOption(optionsBundle, config, optionsPriority, optionKey);
            }
        }
        return ConfigConverter2.fromBundle(optionsBundle);
    }

    /**
     * Ordinary keys simply take the prioritized value and its priority. Under PRIORITY_KEY the two
     * session configs are combined instead. A missing prioritized config yields the base one. When
     * both are present, the base config is copied and only the fields the prioritized config sets
     * are overwritten.
     */
    public static void mergeOption(ConfigBundle builder, ConfigOptions config, ConfigOptions optionsPriority, OptionKey optionKey) {
        if (Objects.equals(optionKey, ConfigKeys.PRIORITY_KEY)) {
            SessionConfig2 sessionConfig = (SessionConfig2) optionsPriority.get(optionKey, null);
            SessionConfig2 sessionConfig2 = (SessionConfig2) config.get(optionKey, null);
            Config.OptionPriority config$OptionPriority = optionsPriority.getPriority(optionKey);
            if (sessionConfig == null) {
                sessionConfig = sessionConfig2;
            } else if (sessionConfig2 != null) {
                // Values set on the prioritized options override those of the base config
                SessionConfigBuilder sessionConfigBuilder = SessionConfigBuilder.from(sessionConfig2);
                SessionSource source = sessionConfig.source;
                if (source != null) {
                    sessionConfigBuilder.source = source;
                }
                SizeOption targetFrameRate = sessionConfig.target;
                if (targetFrameRate != null) {
                    sessionConfigBuilder.target = targetFrameRate;
                }
                ActionHandler optionsBundle = sessionConfig.options;
                if (optionsBundle != null) {
                    sessionConfigBuilder.options = optionsBundle;
                }
                // enabled overrides the base only when it is true, so a false on the prioritized
                // side leaves the base's true in place.
                boolean optionsBundle2 = sessionConfig.enabled;
                if (optionsBundle2) {
                    sessionConfigBuilder.enabled = optionsBundle2;
                }
                sessionConfig = sessionConfigBuilder.build();
            }
            // The merged session config is stored with the prioritized side's option priority,
            // even when its value came from the base config.
            builder.put(optionKey, config$OptionPriority, sessionConfig);
            return;
        }
        builder.put(optionKey, optionsPriority.getPriority(optionKey), optionsPriority.getValue(optionKey));
    }

    /**
     * Each appendPadded call adds one zero-padded field to builder.parts, so the calling order
     * sets the field order in the format. Calling year, month and then day gives that sequence.
     * The getClass call throws NullPointerException if the padding constant is null.
     */
    public static void appendPaddedYear(DateTimeBuilder builder) {
        Padding none2 = Padding.ZERO;
        none2.getClass();
        kotlinx.datetime.internal.format.c format2 = new kotlinx.datetime.internal.format.c(new PaddingFormat(new YearPadding(none2)));
        builder.parts.add(format2);
    }

    public static void appendPaddedMonth(DateTimeBuilder builder) {
        Padding none2 = Padding.ZERO;
        none2.getClass();
        PaddingFormat paddingFormat2 = new PaddingFormat(new MonthPadding(none2));
        builder.parts.add(paddingFormat2);
    }

    public static void appendPaddedDay(DateTimeBuilder builder) {
        Padding none2 = Padding.ZERO;
        none2.getClass();
        PaddingFormat paddingFormat2 = new PaddingFormat(new DayPadding(none2));
        builder.parts.add(paddingFormat2);
    }

    /**
     * Math.round rounds halves upward, so a converted 2.5 gives 3 and 2.4 gives 2. An infinite
     * result of either sign returns Integer.MAX_VALUE.
     */
    public static int toPxInt(float _this, zt2 density2) {
        float px = density2.X(_this);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    public static long toPxOffset(long _this, zt2 density2) {
        // 9205357640488583168L is the packed "unspecified" value
        if (_this != 9205357640488583168L) {
            // Both 32-bit halves are read back as floats and converted separately, then packed
            // together again.
            return BigDecimalConverter.pack(density2.toPxFloat(Float.intBitsToFloat((int) (_this >> 32))), density2.toPxFloat(Float.intBitsToFloat((int) (_this & 4294967295L))));
        }
        SizeUtils.Companion.getClass();
        return SizeUtils.UNSPECIFIED;
    }

    /**
     * Any unit other than SP triggers qa5.fail before the conversion. The value then passes
     * through density2.y and afterwards density2.X.
     */
    public static float spToPx(long _this, zt2 density2) {
        long unit = TimeSpan.getUnit(_this);
        TextUnitTypes.Companion.getClass();
        if (!TextUnitTypes.isSame(unit, TextUnitTypes.SP)) {
            qa5.fail("Only Sp can convert to Px");
        }
        return density2.X(density2.y(_this));
    }

    /**
     * Width and height are converted separately through density2.X and then repacked. For example,
     * width 1.0 and height 2.0 pack to 0x3F80000040000000.
     */
    public static long dpOffsetToPx(long _this, zt2 density2) {
        if (_this != 9205357640488583168L) {
            float width = density2.X(SizeUtils.getWidth(_this));
            float height = density2.X(SizeUtils.getHeight(_this));
            Duration3Companion companion = Duration3.Companion;
            // Width in the high 32 bits, height in the low 32 bits
            return (Float.floatToRawIntBits(height) & 4294967295L) | ((long) Float.floatToRawIntBits(width) << 32);
        }
        Duration3.Companion.getClass();
        return Duration3.UNSPECIFIED;
    }

    /**
     * The cast throws ClassCastException unless jobHandle is an ny3. b receives
     * FocusDefaults.DEFAULT with the flags false and true.
     */
    public static void applyDefaultOptions(JobHandle jobHandle) {
        ny3 focusOwner = (ny3) jobHandle;
        focusOwner.getClass();
        FocusDefaults.Companion.getClass();
        focusOwner.b(FocusDefaults.DEFAULT, false, true);
    }

    public static void setZeroPadding(PaddingTarget _this) {
        _this.setPadding(Padding.ZERO);
    }

    /**
     * Each mask bit restores one default: bit 1 sets an empty context, bit 2 sets capacity -3, and
     * bit 4 sets SUSPEND overflow. A mask of 5 therefore replaces the context and the overflow but
     * keeps the given capacity.
     */
    public static Flow bufferedFlow(FlowSource messages, CoroutineContext conflateOrUnconfined, int bufferedChannel2, BufferOverflow bufferOverflow, int defaultsMask) {
        // Each set bit in the mask replaces the matching argument with its default
        if ((defaultsMask & 1) != 0) {
            conflateOrUnconfined = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaultsMask & 2) != 0) {
            bufferedChannel2 = -3;
        }
        if ((defaultsMask & 4) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        return messages.buffer(conflateOrUnconfined, bufferedChannel2, bufferOverflow);
    }

    /**
     * Only mask bit 2 is read, and it forces alpha to 0; any other bit leaves the passed alpha in
     * place.
     */
    public static void drawWithAlpha(ChartBounds _this, IndicatorShape drawUnboundAnchor, float alpha, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            f23 companion = g23.b;
            alpha = 0.0f;
        }
        f23 companion2 = g23.b;
        _this.draw(drawUnboundAnchor, alpha);
    }

    /**
     * The new channel is recorded on the composer before it is returned, so the caller gets the
     * same instance the composer holds.
     */
    public static EventChannel collectIntoBuffer(ComposerImpl eventLoop) {
        EventChannel composerImpl = new EventChannel();
        eventLoop.record(composerImpl);
        return composerImpl;
    }

    /**
     * The provider keeps the factory, the mapper and the index, and SupplierFactory.wrap turns it
     * into the returned supplier.
     */
    public static Supplier2 wrapInFlow(SessionHolder factory, SessionMapper metricAccumulator, int index) {
        return SupplierFactory.wrap(new SessionProvider(factory, metricAccumulator, index));
    }

    /**
     * Same as wrapInFlow, except that a SwitchingProvider is built over the service locator and
     * the index.
     */
    public static Supplier2 wrapWithIndex(SalesServiceLocator metricAccumulator, int index) {
        return SupplierFactory.wrap(new SwitchingProvider(metricAccumulator, index));
    }

    /**
     * A null argument returns quietly; any non-null object calls EventHandler.handle.
     */
    public static void failIfNotNull(Object obj) {
        if (obj == null) {
            return;
        }
        EventHandler.handle();
    }

}
