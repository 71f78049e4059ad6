/*
 * Logs the outcome of an HTTP request through a log4j Logger, choosing the message by a kind byte
 * fixed at construction. Kinds 0 and 1 report a finished or failed DELETE, kinds 2 and 3 a
 * finished or failed GET, kinds 4 and 5 a finished POST, and every other kind a finished PUT.
 * Successes are logged at debug with the response status code, failures at error with the
 * RequestFailure; each path returns Unit and logs nothing when the logger is null.
 */
package unnamed;

import com.dorlelia.pos.utilities.networking.RequestFailure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.apache.log4j.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class HttpLoggingCallback implements Function1 {
    public final Logger logger;
    public final String name;
    /**
     * Printed followed by "ms" in each message; the class measures no time itself, so the value is
     * logged exactly as passed.
     */
    public final long startTimeMillis;
    public final byte kind;

    public HttpLoggingCallback(Logger logger, String name, long startTimeMillis, byte kind) {
        this.kind = kind;
        this.logger = logger;
        this.name = name;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                NetworkResponse response = (NetworkResponse)p1;
                // getClass throws NullPointerException on a null response before anything is
                // logged.
                response.getClass();
                if (this.logger != null) {
                    this.logger.debug("Finished DELETE " + this.name + " : " + response.statusCode + " : " + this.startTimeMillis + "ms");
                }
                return Unit.INSTANCE;
            }

            case 1: {
                RequestFailure failure = (RequestFailure)p1;
                failure.getClass();
                if (this.logger != null) {
                    // appendWithLong receives the time, the prefix, the name and the separator;
                    // "ms : " and the failure are appended after its result.
                    this.logger.error(MiscHelpers.appendWithLong(this.startTimeMillis, "Failed DELETE ", this.name, " : ").append("ms : ").append(failure).toString());
                }
                return Unit.INSTANCE;
            }

            case 2: {
                NetworkResponse response = (NetworkResponse)p1;
                response.getClass();
                // Throws if the AppContext singleton is null; the GET, POST and PUT success paths
                // check it, but the DELETE paths do not.
                AppContext.INSTANCE.getClass();
                if (this.logger != null) {
                    this.logger.debug("Finished GET " + this.name + " : " + response.statusCode + " : " + this.startTimeMillis + "ms");
                }
                return Unit.INSTANCE;
            }

            case 3: {
                RequestFailure failure = (RequestFailure)p1;
                failure.getClass();
                if (this.logger != null) {
                    this.logger.error(MiscHelpers.appendWithLong(this.startTimeMillis, "Failed GET ", this.name, " : ").append("ms : ").append(failure).toString());
                }
                return Unit.INSTANCE;
            }

            case 4: {
                NetworkResponse response = (NetworkResponse)p1;
                response.getClass();
                AppContext.INSTANCE.getClass();
                if (this.logger != null) {
                    this.logger.debug("Finished POST " + this.name + " : " + response.statusCode + " : " + this.startTimeMillis + "ms");
                }
                return Unit.INSTANCE;
            }

            // Produces the same text as kind 4.
            case 5: {
                NetworkResponse response = (NetworkResponse)p1;
                response.getClass();
                AppContext.INSTANCE.getClass();
                if (this.logger != null) {
                    this.logger.debug("Finished POST " + this.name + " : " + response.statusCode + " : " + this.startTimeMillis + "ms");
                }
                return Unit.INSTANCE;
            }

            // Every kind above 5 lands here, so an unlisted kind is logged as a PUT.
            default: {
                NetworkResponse response = (NetworkResponse)p1;
                response.getClass();
                AppContext.INSTANCE.getClass();
                if (this.logger != null) {
                    this.logger.debug("Finished PUT " + this.name + " : " + response.statusCode + " : " + this.startTimeMillis + "ms");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
