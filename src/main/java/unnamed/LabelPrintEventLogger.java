/*
 * Logs a PrintedLabels analytics event when called with the six details of a label print. The
 * quantity is the copy count summed over the stored ProductLabel list, and the stored AppLocation
 * is added as text. The event also carries the name, template and customer types, the content
 * after the label break, the id and the printer type. Both mode branches run the same steps, so
 * mode does not change the event.
 */
package unnamed;

import com.zenlarix.zplgenerator.CustomerTypeEnum;
import com.dorlelia.pos.models.label.TemplateType;
import com.dorlelia.pos.models.productlibrary.ProductLabel;
import com.dorlelia.pos.utilities.analytics.AnalyticEventName;
import com.dorlelia.pos.utilities.printing.AppLocation;

import java.util.List;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class LabelPrintEventLogger implements Function6<Object, Object, Object, Object, Object, Object, Unit> {
    public final byte mode;
    public final List labels;
    public final AppLocation location;

	/**
	 * labels must hold only ProductLabel items, because invoke casts each element as it iterates.
	 */
	public LabelPrintEventLogger(List labels, AppLocation location, byte mode) {
	    this.mode = mode;
	    this.labels = labels;
	    this.location = location;
	}

    @Override
    public final Unit invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6) {
        switch (this.mode) {
            case 0: {
                // The arguments arrive untyped and are cast by position: name, customer type,
                // template type, content after the label break, id, printer type. A wrong order
                // throws ClassCastException.
                String name = (String)object;
                CustomerTypeEnum customerType = (CustomerTypeEnum)object2;
                TemplateType templateType = (TemplateType)object3;
                String contentAfterBreak = (String)object4;
                UUID id = (UUID)object5;
                String printerType = (String)object6;
                // The quantity sums the copies, so labels with 2 and 3 copies log Qty 5, and an
                // empty list logs 0.
                int n = 0;
                for (ProductLabel label : (Iterable<ProductLabel>) this.labels) {
                    n = label.getNumberOfCopies() + n;
                }
                String appLocation = this.location.toString();
                Analytics analytics = Analytics.getInstance();
                AnalyticEvent event = new AnalyticEvent(AnalyticEventName.PrintedLabels);
                event.putString("Name", name);
                // putInt takes the value before the key, unlike putString.
                event.putInt(n, "Qty");
                event.putString("AppLocation", appLocation);
                // templateType, customerType and id are converted with toString and must be
                // non-null; name, contentAfterBreak and printerType are passed on as given.
                event.putString("TemplateType", templateType.toString());
                event.putString("TemplateCustomerType", customerType.toString());
                event.putString("ContentAfterLabelBreak", contentAfterBreak);
                event.putString("Id", id.toString());
                event.putString("PrinterType", printerType);
                // The event goes to the shared Analytics instance only after every field is set.
                analytics.log(event);
                return Unit.INSTANCE;
            }
            
            // Every mode other than 0 lands here.
            default: {
                String name = (String)object;
                CustomerTypeEnum customerType = (CustomerTypeEnum)object2;
                TemplateType templateType = (TemplateType)object3;
                String contentAfterBreak = (String)object4;
                UUID id = (UUID)object5;
                String printerType = (String)object6;
                int n = 0;
                for (ProductLabel label : (Iterable<ProductLabel>) this.labels) {
                    n = label.getNumberOfCopies() + n;
                }
                String appLocation = this.location.toString();
                Analytics analytics = Analytics.getInstance();
                AnalyticEvent event = new AnalyticEvent(AnalyticEventName.PrintedLabels);
                event.putString("Name", name);
                event.putInt(n, "Qty");
                event.putString("AppLocation", appLocation);
                event.putString("TemplateType", templateType.toString());
                event.putString("TemplateCustomerType", customerType.toString());
                event.putString("ContentAfterLabelBreak", contentAfterBreak);
                event.putString("Id", id.toString());
                event.putString("PrinterType", printerType);
                analytics.log(event);
                return Unit.INSTANCE;
            }
            
        }
    }

}
