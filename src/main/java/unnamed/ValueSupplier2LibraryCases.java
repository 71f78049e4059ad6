// Library cases moved whole and unchanged out of ValueSupplier2: kinds 4-6 and 12 (kotlinx-datetime's ISO date, date-time and
// time formats), 7-11 (CompositionLocal defaults: LocalLifecycleOwner, LocalSavedStateRegistryOwner, the navigation dispatcher and
// saved-state-registry owner providers, an empty serializer; 8 built only by the library copy NavigationDispatcherProvider), 13 (Compose
// UI's LayoutNode factory, built only by the library copy ComposeUtils), 21 (the color-scheme states), 23 (kotlinx-datetime's MonthBased
// descriptor), 24 and 25 (navigation's back-stack entry view-model factory and serializers module, built only by the library copy
// BackStackEntryState) and 26 (a coroutine scope). This file stays out of the build.
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import com.dorlelia.pos.activities.MainActivity;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService$EnabledLoyaltyProviders;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService$WalletResponse;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.LineItem;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Order;
import com.dorlelia.pos.models.customer.LoopingResponseData;
import com.dorlelia.pos.models.customer.LoopingResponseDataV2;
import com.dorlelia.pos.timeChecker.MicrosoftTimeZoneDto;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** The moved cases, as they stood in ValueSupplier2's switch. */
final class ValueSupplier2LibraryCases {
    /**
     * Builds or looks up one value chosen by switching_field and returns it as a plain Object.
     * Kinds 7 and 11 throw instead of returning, kinds 8 and 9 return null, and any kind without a
     * case falls through to the null at the end.
     */
    static Object invoke(byte switching_field) {
        switch (switching_field) {
// from ValueSupplier2 (line 39)
            case 4:
                IsoDateFormat.Companion.getClass();
                // The format is built in call order: padded year, '-', padded month, '-', padded
                // day. Swapping two append calls swaps those fields in the built IsoDateFormat.
                Forwarder forwarder = new Forwarder(new RecordNode(), (byte) 0);
                MiscUtils.appendPaddedYear(forwarder);
                ComposeFunctionUtils.appendLiteral(forwarder, '-');
                MiscUtils.appendPaddedMonth(forwarder);
                ComposeFunctionUtils.appendLiteral(forwarder, '-');
                CommonUtils3.appendPaddedDay(forwarder);
                Unit unit = Unit.INSTANCE;
                return new IsoDateFormat(CommonUtils4.build(forwarder));
            case 5:
                IsoDateFormat.Companion.getClass();
                // Same three padded fields as case 4 but with no literal separators, so year,
                // month and day are written back to back.
                Forwarder forwarder2 = new Forwarder(new RecordNode(), (byte) 0);
                MiscUtils.appendPaddedYear(forwarder2);
                MiscUtils.appendPaddedMonth(forwarder2);
                CommonUtils3.appendPaddedDay(forwarder2);
                Unit unit2 = Unit.INSTANCE;
                return new IsoDateFormat(CommonUtils4.build(forwarder2));
            case 6:
                IsoDateTimeFormat.Companion.getClass();
                // The date-time format is the default date format's formatter, then the steps that
                // applyFunctions adds (SwitchingFunction kind 29, CaseDispatchFunction kind 0),
                // then the default time format's formatter; the steps are added in that order.
                DateTimeFormatBuilder builder = new DateTimeFormatBuilder(new RecordNode());
                FormatStrategy formatStrategy = IsoDateFormatProvider.defaultFormat();
                formatStrategy.getClass();
                // The cast lets the code read the formatter field; if defaultFormat returned any
                // other FormatStrategy, this line would throw ClassCastException.
                builder.addStep(((IsoDateFormat) formatStrategy).formatter);
                ComposeFunctionUtils.applyFunctions(builder, new Function1[]{new SwitchingFunction((byte) 29)}, new CaseDispatchFunction((byte) 0));
                IsoTimeFormat timeFormat = IsoTimeFormatProvider.defaultFormat();
                timeFormat.getClass();
                builder.addFormatStep(timeFormat.formatter);
                Unit unit3 = Unit.INSTANCE;
                return new IsoDateTimeFormat(CommonUtils4.build(builder));
            case 7:
                // This kind has no value to give, so any caller reaching it gets this
                // IllegalStateException; kind 11 does the same for the other owner.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 8:
                NavigationDispatcherProvider navigationDispatcherProvider = NavigationDispatcherProvider.INSTANCE;
                return null;
            case 9:
                SavedStateRegistryOwnerProvider savedStateRegistryOwnerProvider = SavedStateRegistryOwnerProvider.INSTANCE;
                return null;
            case 10:
                return EmptySerializer.INSTANCE;
            case 11:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 12:
                IsoTimeFormat.Companion.getClass();
                // The time format starts with padded hour, ':', padded minute. Whatever
                // applyFunctions appends with CaseDispatchFunction kinds 1 and 2 comes after the
                // minute.
                FormatBuilderImpl timeBuilder = new FormatBuilderImpl(new RecordNode());
                MiscUtils.appendPaddedHour(timeBuilder);
                ComposeFunctionUtils.appendLiteral(timeBuilder, ':');
                MiscUtils.appendPaddedMinute(timeBuilder);
                ComposeFunctionUtils.applyFunctions(timeBuilder, new Function1[]{new CaseDispatchFunction((byte) 1)}, new CaseDispatchFunction((byte) 2));
                Unit unit4 = Unit.INSTANCE;
                return new IsoTimeFormat(CommonUtils4.build(timeBuilder));
            case 13:
                // Each call constructs a new LayoutNode, so callers never share one node.
                return new LayoutNode(2);
            case 14:
                return LoopingResponseData.getCategoryAmountsSerializer();
            case 15:
                return LoopingResponseDataV2.getLimitsSerializer();
            case 16:
                return LoyaltyGatewayDataService$EnabledLoyaltyProviders.createChildSerializers();
            case 17:
                return LoyaltyGatewayDataService$WalletResponse.serializer();
            case 18:
                return LoyaltyGatewayDataService$WalletResponse.companion();
// from ValueSupplier2 (line 106)
            case 21:
                ColorSchemeStatesFactory.Companion.getClass();
                // Unlike the format cases, this returns the shared ColorSchemeStates.INSTANCE
                // rather than a fresh object.
                return ColorSchemeStates.INSTANCE;
// from ValueSupplier2 (line 111)
            case 23:
                MonthBasedSerializer monthBasedSerializer = MonthBasedSerializer.INSTANCE;
                // The descriptor is named "kotlinx.datetime.MonthBased", has no type-parameter
                // descriptors (the empty array), and its body comes from CaseDispatchFunction kind
                // 20.
                return PrimitiveSerialDescriptors.buildSerialDescriptor("kotlinx.datetime.MonthBased", new SerialDescriptor[0], new CaseDispatchFunction((byte) 20));
            case 24:
                return new EmptyContextHolder();
            case 25:
                // ContextualType is registered with the kind-23 provider before build(), so the
                // returned module already contains that entry; a registration made after build()
                // would not be in it.
                final SerializersModuleBuilder SerializersModule = new SerializersModuleBuilder();
                final CaseDispatchFunction contextualProvider = new CaseDispatchFunction((byte) 23);
                SerializersModule.registerSerializer(Reflection.getOrCreateKotlinClass(ContextualType.class), contextualProvider);
                return SerializersModule.build();
            case 26:
                // The scope is created on EmptyCoroutineContext and passed through attachJob with
                // a null argument before it is returned, so callers receive it only after that
                // step.
                CoroutineScopeHolder coroutineScopeHolder = CoroutineRunner.createScope(EmptyCoroutineContext.INSTANCE);
                CoroutineRunner.attachJob(coroutineScopeHolder, null);
                return coroutineScopeHolder;
        }
        // Reached by any kind with no case above: values below 4, 19, 20, 22, and anything above
        // 26.
        return null;
    }
}
