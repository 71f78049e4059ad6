/*
 * Records one printed-label analytics event each time this six-argument callback runs. invoke
 * casts the arguments in order to a name, a customer type, a template type, the content after the
 * label break, a UUID and a printer type, and checks each for null. It then adds the app location
 * from the held PrintRequest, fills an AnalyticEvent with these values as strings plus a Qty of 1,
 * and passes the event to the shared Analytics instance.
 */
package unnamed;

import com.zenlarix.zplgenerator.CustomerTypeEnum;
import com.dorlelia.pos.fragments.settings.EditPrinterFragment;
import com.dorlelia.pos.models.label.TemplateType;
import com.dorlelia.pos.utilities.analytics.AnalyticEventName;
import com.dorlelia.pos.utilities.printing.PrintRequest;

import java.util.UUID;

public final class PrintedLabelLogger implements SixArgFunction {
   public final PrintRequest printRequest;

   public PrintedLabelLogger(PrintRequest printRequest) {
      this.printRequest = printRequest;
   }

   @Override
   public final Object invoke(Object nameArg, Object customerTypeArg, Object templateTypeArg, Object contentArg, Object idArg, Object printerTypeArg) {
      String name = (String)nameArg;
      CustomerTypeEnum customerType = (CustomerTypeEnum)customerTypeArg;
      TemplateType templateType = (TemplateType)templateTypeArg;
      String contentAfterBreak = (String)contentArg;
      UUID id = (UUID)idArg;
      String printerType = (String)printerTypeArg;
      EditPrinterFragment.Companion companion = EditPrinterFragment.Companion;
      // Each getClass call throws NullPointerException on a null argument, so no event is built
      // from missing data.
      name.getClass();
      customerType.getClass();
      templateType.getClass();
      contentAfterBreak.getClass();
      id.getClass();
      printerType.getClass();
      String appLocation = this.printRequest.getAppLocation().toString();
      Analytics.Companion.getClass();
      Analytics analytics = Analytics.getInstance();
      AnalyticEvent event = new AnalyticEvent(AnalyticEventName.PrintedLabels);
      event.putString("Name", name);
      event.putInt(1, "Qty");
      event.putString("AppLocation", appLocation);
      event.putString("TemplateType", templateType.toString());
      event.putString("TemplateCustomerType", customerType.toString());
      event.putString("ContentAfterLabelBreak", contentAfterBreak);
      String idText = id.toString();
      idText.getClass();
      event.putString("Id", idText);
      event.putString("PrinterType", printerType);
      analytics.getClass();
      analytics.track(event);
      return ypb.a;
   }
}
