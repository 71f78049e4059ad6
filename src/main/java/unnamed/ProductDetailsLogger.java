/*
 * One Function1 class with two behaviours chosen by kind. Kind 0 ignores its argument and logs a
 * debug line for a successful getAllProductDetails call, giving elapsed milliseconds, skip, top
 * and locationId. Any other kind casts the argument to RequestFailure and logs an error line that
 * also includes the failure. Both cases write to the data service's logger and return Unit.
 */
package unnamed;

import com.dorlelia.pos.dataservices.AggregatorDataService;
import com.dorlelia.pos.dataservices.DataServiceBase;
import com.dorlelia.pos.utilities.networking.RequestFailure;

import org.apache.log4j.Category;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProductDetailsLogger implements Function1 {
	public ProductDetailsLogger(
		AggregatorDataService dataService,
        ResponseHandlerConfig respHandlerConfig,
        int skip, int top, int locId, byte kind
	){
		this.kind = kind;
		this.dataService = dataService;
		this.config = respHandlerConfig;
		this.skip = skip;
		this.top = top;
		this.locationId = locId;
	}

     @Override
     public final Object invoke(Object p1) {
		switch (this.kind) {
			case 0: {
				Category logger = ((DataServiceBase)this.dataService).logger;
				StringBuilder message = new StringBuilder();
				message.append("getAllProductDetails success: in ");
				ResponseHandlerConfig config = this.config;
				// durationMs is read when the callback runs, not when it is built, so it shows the
				// config's value at that moment.
				message.append(config.durationMs);
				message.append("ms : skip ");
				message.append(this.skip);
				message.append(", top ");
				message.append(this.top);
				message.append(", locationId: ");
				message.append(this.locationId);
				logger.debug(message.toString());
				return Unit.INSTANCE;
			}
			default: {
				// An argument that is not a RequestFailure throws ClassCastException here.
				RequestFailure failure = (RequestFailure)p1;
				Category errorLogger = ((DataServiceBase)this.dataService).logger;
				StringBuilder message = new StringBuilder();
				message.append("getAllProductDetails failed : ");
				message.append(failure);
				message.append(" : ");
				ResponseHandlerConfig config = this.config;
				message.append(config.durationMs);
				int skip = this.skip;
				int top = this.top;
				StringBuilders.appendIntPair(message, "ms : skip ", skip, ", top ", top);
				message.append(", locationId: ");
				int locId = this.locationId;
				message.append(locId);
				errorLogger.error(message.toString());
				return Unit.INSTANCE;
			}
		}
     }

   /**
    * 0 selects the success log, and every other value selects the failure log.
    */
   public final byte kind;
   public final AggregatorDataService dataService;
   public final ResponseHandlerConfig config;
   public final int skip;
   public final int top;
   public final int locationId;
}
