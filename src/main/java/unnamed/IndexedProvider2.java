package unnamed;

import com.dorlelia.pos.components.TimerBackgroundWorkScheduler;
import com.dorlelia.pos.fragments.consoles.WhatsNewConsoleFragment;
import com.dorlelia.pos.models.customer.TraceabilityResponseDataV2;
import com.dorlelia.pos.models.productlibrary.TaxRateResource;
import com.dorlelia.pos.models.users.User;
import com.dorlelia.pos.utilities.UserTokenRefresher;
import com.dorlelia.pos.utilities.settings.user.UserSettings;

import java.time.format.DateTimeFormatterBuilder;

import java.util.ArrayList;
import java.util.Objects;

import kotlinx.datetime.format.Padding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Returns one of several values, chosen by index. */
public final class IndexedProvider2 implements Function0 {
   /**
    * Chooses which branch invoke runs. It is fixed at construction, so an instance always yields
    * the same kind of value.
    */
   public final byte index;

   /**
    * Cases that call new build a fresh object on every call, so a caller that needs one shared
    * value must keep the result.
    */
   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0:
            result = TaxRateResource.typeSerializer();
            break;
         case 1:
            result = TaxRateResource.calculatedOnSerializer();
            break;
         case 2:
            result = TaxRateResource.locationsSerializer();
            break;
         // Cases 3 and 4 both return null, so callers must accept a null result.
         case 3:
            result = null;
            break;
         case 4:
            result = null;
            break;
         case 5:
            result = ProvidedDefault.INSTANCE;
            break;
         case 6:
            result = TextStyles.DEFAULT_STYLE;
            break;
         // Cases 7 and 8 build the same LayoutDirections(0L) value.
         case 7: {
            LayoutDirections.COMPANION.getClass();
            result = new LayoutDirections(0L);
            break;
         }
         case 8: {
            LayoutDirections.COMPANION.getClass();
            result = new LayoutDirections(0L);
            break;
         }
         case 9:
            result = Colors.ACCENT_BRUSH;
            break;
         case 10: {
            FontWeightValue.COMPANION.getClass();
            FontWeightValue weight = FontWeightValue.LIGHT;
            FontFamilyToken family = TypographyTokens.NORMAL;
            long fontSize = CartUtils.toTextUnit(18);
            // Only the size of 18, LIGHT weight and NORMAL family are set here. The other
            // arguments are zeros or the fixed trailing value.
            TextStyleHolder style = new TextStyleHolder(0L, fontSize, weight, family, 0L, 0L, 0, 0L, 16777177);
            result = new ExtendedTypographies(style);
            break;
         }
         case 11:
            // The six ARGB values each go through DecimalConverter.fromArgb. The ColorPalette
            // parameter order decides which slot each one fills.
            result = new ColorPalette(
               DecimalConverter.fromArgb(4278222848L),
               DecimalConverter.fromArgb(4278190080L),
               DecimalConverter.fromArgb(4294901760L),
               DecimalConverter.fromArgb(4278215680L),
               DecimalConverter.fromArgb(4292102463L),
               DecimalConverter.fromArgb(4290561484L)
            );
            break;
         case 12: {
            TimeBasedSerializer serializer = TimeBasedSerializer.INSTANCE;
            // Builds a descriptor named kotlinx.datetime.TimeBased with no element descriptors.
            // IndexedConsumer 23 supplies the rest.
            result = DescriptorBuilders.buildDescriptor("kotlinx.datetime.TimeBased", new DescriptorInfo[0], new IndexedConsumer((byte) 23));
            break;
         }
         case 13: {
            TimerBackgroundWorkScheduler.Companion companion = TimerBackgroundWorkScheduler.COMPANION;
            TimerBackgroundWorkScheduler.Holder.COMPANION.getClass();
            result = TimerBackgroundWorkScheduler.Holder.INSTANCE;
            break;
         }
         case 14:
            result = TraceabilityResponseDataV2.createAvailableAmountsSerializer();
            break;
         case 15:
            result = TraceabilityResponseDataV2.createUsedAmountsSerializer();
            break;
         case 16:
            result = TraceabilityResponseDataV2.createLimitsSerializer();
            break;
         case 17:
            // All eight fields start as null.
            result = new DateTimeFieldSet(null, null, null, null, null, null, null, null, 32767);
            break;
         case 18:
            result = new TypographySet();
            break;
         case 19:
            result = new UserSettings();
            break;
         case 20: {
            int invalidTokenCode = UserTokenRefresher.UNAUTHORIZED_INVALID_TOKEN;
            AppContext.getInstance().getClass();
            // With a current user, the stored password hash is blanked and the user is saved. With
            // no user, nothing is written. Either way the result is UnitValue.
            User user = UserSession.CURRENT.getUser();
            if (user != null) {
               user.PasswordHash = "";
               UserSession.REPOSITORY.saveUser(user);
            }

            result = Unit.INSTANCE;
            break;
         }
         // Cases 21 and 22 differ only in the IndexedFormatAction indices: 15 and 16 versus 17 and
         // 18.
         case 21: {
            ConfigConverter.COMPANION.getClass();
            RecordNode node = new RecordNode();
            RecordBuilder builder = new RecordBuilder(node);
            ComposeFunctionUtils.addAlternatives(builder, new Function1[]{new IndexedFormatAction((byte) 15)}, new IndexedFormatAction((byte) 16));
            Unit unit = Unit.INSTANCE;
            DerivedHolder holder = FormatBuilders.build(builder);
            result = new ConfigConverter(holder);
            break;
         }
         case 22: {
            ConfigConverter.COMPANION.getClass();
            RecordNode node = new RecordNode();
            RecordBuilder builder = new RecordBuilder(node);
            ComposeFunctionUtils.addAlternatives(builder, new Function1[]{new IndexedFormatAction((byte) 17)}, new IndexedFormatAction((byte) 18));
            Unit unit = Unit.INSTANCE;
            DerivedHolder holder = FormatBuilders.build(builder);
            result = new ConfigConverter(holder);
            break;
         }
         // Appends two steps, both using Padding.ZERO, in this order. requireNonNull fails fast if
         // the node's item list is null.
         case 23: {
            ConfigConverter.COMPANION.getClass();
            RecordNode node = new RecordNode();
            Padding padding = Padding.ZERO;
            padding.getClass();
            PaddingOption option = new PaddingOption(padding);
            FormatStep step = new FormatStep(option);
            node.add(new kotlinx.datetime.internal.format.c(step));
            Padding choicePadding = Padding.ZERO;
            choicePadding.getClass();
            PaddingChoice choice = new PaddingChoice(choicePadding);
            node.add(new FormatStep(choice));
            Unit unit = Unit.INSTANCE;
            ArrayList items = node.items;
            DerivedHolder holder = new DerivedHolder(Objects.requireNonNull(items));
            result = new ConfigConverter(holder);
            break;
         }
         // Cases 24 to 26 are case-insensitive offset formatters. Case 25 prints a zero offset as
         // "Z", case 26 as "+0000", and case 24 uses the standard offset id.
         case 24:
            result = (new DateTimeFormatterBuilder()).parseCaseInsensitive().appendOffsetId().toFormatter();
            break;
         case 25:
            result = (new DateTimeFormatterBuilder()).parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            break;
         case 26:
            result = (new DateTimeFormatterBuilder()).parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
            break;
         case 27:
            result = Unit.INSTANCE;
            break;
         case 28:
            result = WhatsNewConsoleFragment.postEvent();
            break;
         // Any index outside 0 to 28 returns EmptyResult instead of failing.
         default:
            result = EmptyResult.INSTANCE;
            break;
      }

      return result;
   }

   public IndexedProvider2(byte index) {
      this.index = index;
   }

   /**
    * Always selects case 20. The refresher argument is not stored.
    */
   public IndexedProvider2(UserTokenRefresher refresher) {
      this.index = 20;
   }
}
