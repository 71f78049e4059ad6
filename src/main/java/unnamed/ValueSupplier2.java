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

public final class ValueSupplier2 implements Function0 {
    public final byte switching_field;

    public ValueSupplier2(byte b) {
        this.switching_field = b;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return LineItem.promotionsSerializer();
            case 1:
                return LineItem.loyaltyRedemptionsSerializer();
            case 2:
                return LineItem.alpineIqRedemptionsSerializer();
            case 3:
                return LineItem.springBigRedemptionsSerializer();
            case 4:
                IsoDateFormat.Companion.getClass();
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
                Forwarder forwarder2 = new Forwarder(new RecordNode(), (byte) 0);
                MiscUtils.appendPaddedYear(forwarder2);
                MiscUtils.appendPaddedMonth(forwarder2);
                CommonUtils3.appendPaddedDay(forwarder2);
                Unit unit2 = Unit.INSTANCE;
                return new IsoDateFormat(CommonUtils4.build(forwarder2));
            case 6:
                IsoDateTimeFormat.Companion.getClass();
                DateTimeFormatBuilder builder = new DateTimeFormatBuilder(new RecordNode());
                FormatStrategy formatStrategy = IsoDateFormatProvider.defaultFormat();
                formatStrategy.getClass();
                builder.addStep(((IsoDateFormat) formatStrategy).formatter);
                ComposeFunctionUtils.applyFunctions(builder, new Function1[]{new SwitchingFunction((byte) 29)}, new CaseDispatchFunction((byte) 0));
                IsoTimeFormat timeFormat = IsoTimeFormatProvider.defaultFormat();
                timeFormat.getClass();
                builder.addFormatStep(timeFormat.formatter);
                Unit unit3 = Unit.INSTANCE;
                return new IsoDateTimeFormat(CommonUtils4.build(builder));
            case 7:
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
                FormatBuilderImpl timeBuilder = new FormatBuilderImpl(new RecordNode());
                MiscUtils.appendPaddedHour(timeBuilder);
                ComposeFunctionUtils.appendLiteral(timeBuilder, ':');
                MiscUtils.appendPaddedMinute(timeBuilder);
                ComposeFunctionUtils.applyFunctions(timeBuilder, new Function1[]{new CaseDispatchFunction((byte) 1)}, new CaseDispatchFunction((byte) 2));
                Unit unit4 = Unit.INSTANCE;
                return new IsoTimeFormat(CommonUtils4.build(timeBuilder));
            case 13:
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
            case 19:
                return MainActivity.provideLockScreenGateway();
            case 20:
                return Boolean.FALSE;
            case 21:
                ColorSchemeStatesFactory.Companion.getClass();
                return ColorSchemeStates.INSTANCE;
            case 22:
                return MicrosoftTimeZoneDto.rulesSerializer();
            case 23:
                MonthBasedSerializer monthBasedSerializer = MonthBasedSerializer.INSTANCE;
                return PrimitiveSerialDescriptors.buildSerialDescriptor("kotlinx.datetime.MonthBased", new SerialDescriptor[0], new CaseDispatchFunction((byte) 20));
            case 24:
                return new EmptyContextHolder();
            case 25:
                final SerializersModuleBuilder SerializersModule = new SerializersModuleBuilder();
                final CaseDispatchFunction contextualProvider = new CaseDispatchFunction((byte) 23);
                SerializersModule.registerSerializer(Reflection.getOrCreateKotlinClass(ContextualType.class), contextualProvider);
                return SerializersModule.build();
            case 26:
                CoroutineScopeHolder coroutineScopeHolder = CoroutineRunner.createScope(EmptyCoroutineContext.INSTANCE);
                CoroutineRunner.attachJob(coroutineScopeHolder, null);
                return coroutineScopeHolder;
            case 27:
                return Order.getAllowedFulfillmentStatusesSerializer();
            case 28:
                return Order.getPaymentsSerializer();
            default:
                return Order.getLineItemsSerializer();
        }
    }
}
