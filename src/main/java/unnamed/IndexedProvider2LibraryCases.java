// Library cases moved whole and unchanged out of IndexedProvider2 (kinds 5-9, 12, 17, 18, 21-27): Compose composition-local defaults,
// kotlinx-datetime's format builders and serializer descriptors, java.time offset formatters. No app code builds these kinds
// (`grep -rn 'IndexedProvider2(' src/main/java`: 10, 11 (TypographyTokens) and 28 (WhatsNewConsoleFragment) only). This file stays out of the build.
package unnamed;

import com.dorlelia.pos.components.TimerBackgroundWorkScheduler;
import com.dorlelia.pos.models.customer.TraceabilityResponseDataV2;
import com.dorlelia.pos.models.productlibrary.TaxRateResource;
import com.dorlelia.pos.models.users.User;
import com.dorlelia.pos.utilities.UserTokenRefresher;
import com.dorlelia.pos.utilities.settings.user.UserSettings;
import java.time.format.DateTimeFormatterBuilder;
import java.util.ArrayList;
import java.util.Objects;
import kotlinx.datetime.format.Padding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** The moved library cases, as they stood in IndexedProvider2. */
final class IndexedProvider2LibraryCases {
   /**
    * Returns one value for the kind held in index. Kinds 5, 6, 9 and 27 hand back shared
    * constants; the others build a new object on every call.
    */
   static final class IndexedProvider2 {
   /**
    * Picks the case. It is package-visible and not final, so it can be set after construction. A
    * value with no case makes invoke return null.
    */
   int index;

   /**
    * The result is untyped, so the caller casts it to the type its kind produces.
    */
   public final Object invoke() {
      Object result = null;
      // A kind without a label here, such as 10 or 28, skips every case and returns the initial
      // null.
      switch (this.index) {
         case 5:
            result = ProvidedDefault.INSTANCE;
            break;
         case 6:
            result = TextStyles.DEFAULT_STYLE;
            break;
         case 7: {
            // Calling getClass on COMPANION throws if it is null and otherwise has no effect.
            // Kinds 7 and 8 both yield a LayoutDirections built from 0L.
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
         case 12: {
            TimeBasedSerializer serializer = TimeBasedSerializer.INSTANCE;
            // Builds a descriptor with the serial name kotlinx.datetime.TimeBased and an empty
            // element array.
            result = DescriptorBuilders.buildDescriptor("kotlinx.datetime.TimeBased", new DescriptorInfo[0], new IndexedConsumer((byte) 23));
            break;
         }
         case 17:
            result = new DateTimeFieldSet(null, null, null, null, null, null, null, null, 32767);
            break;
         case 18:
            result = new TypographySet();
            break;
         // Kinds 21 and 22 differ only in the action bytes they pass. Each passes a one-action
         // array and one further action to addAlternatives on a fresh record builder, then wraps
         // the built holder in a ConfigConverter.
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
         // Unlike 21 and 22, this adds two zero-padded steps straight to the node. It then wraps
         // the node's item list, and requireNonNull throws NullPointerException if that list is
         // null.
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
         // Kinds 24 to 26 are java.time offset formatters that parse case-insensitively. Kind 24
         // uses ISO offset ids such as +01:00 or Z. Kind 25 omits zero minutes and seconds, so
         // +05:30 prints as +0530 and a zero offset as Z. Kind 26 always prints hours and minutes,
         // so a zero offset prints as +0000.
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
      }
      return result;
   }
   }
}
