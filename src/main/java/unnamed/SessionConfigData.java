/*
 * Final-field holder of the settings for a camera capture session, with value equality. equals
 * compares sessionType and sessionTemplateId numerically and inputConfiguration null-safely. It
 * compares the output list, executor and parameter map with equals, and stateCallback by
 * reference. hashCode folds the same fields in the same order with multiplier 31.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the configuration data used to create a capture session.
 */
public final class SessionConfigData {
    public final int sessionType;
    /**
     * May be null: equals compares it with Intrinsics.areEqual and hashCode counts null as 0.
     */
    public final List inputConfiguration;
    public final ArrayList outputConfigurations;
    public final Executor executor;
    /**
     * Compared by reference in equals, while hashCode uses its hashCode.
     */
    public final androidx.camera.camera2.pipe.compat.m stateCallback;
    public final int sessionTemplateId;
    public final Map sessionParameters;

    public SessionConfigData(int sessionType, ArrayList inputConfiguration, ArrayList outputConfigurations,
            Executor executor, androidx.camera.camera2.pipe.compat.m stateCallback, int sessionTemplateId,
            Map sessionParameters) {
        this.sessionType = sessionType;
        this.inputConfiguration = inputConfiguration;
        this.outputConfigurations = outputConfigurations;
        this.executor = executor;
        this.stateCallback = stateCallback;
        this.sessionTemplateId = sessionTemplateId;
        this.sessionParameters = sessionParameters;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SessionConfigData) {
                SessionConfigData that = (SessionConfigData) o;
                if (sessionType == that.sessionType
                        && Intrinsics.areEqual(inputConfiguration, that.inputConfiguration)
                        && outputConfigurations.equals(that.outputConfigurations)
                        && Intrinsics.areEqual(executor, that.executor)) {
                    // Two distinct callback objects make the configs unequal, whatever their own
                    // equals would say.
                    if (stateCallback != that.stateCallback) {
                        return false;
                    }
                    if (sessionTemplateId == that.sessionTemplateId && sessionParameters.equals(that.sessionParameters)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from sessionType times 31, then adds each field's hash and multiplies by 31; e.g.
        // sessionType 0 with a null input list leaves 0 before ListHashing.combine folds in the
        // output list.
        int result = sessionType * 31;
        List input = this.inputConfiguration;
        result = (result + (input == null ? 0 : input.hashCode())) * 31;
        result = ListHashing.combine(outputConfigurations, result, 31);
        result = (executor.hashCode() + result) * 31;
        result = ((stateCallback.hashCode() + result) * 31 + sessionTemplateId) * 31;
        return MapHashing.combine(sessionParameters, result, 31);
    }

    @Override
    public final String toString() {
        // Always reports sessionColorSpace=null, a value this class does not hold.
        return "SessionConfigData(sessionType=" + sessionType + ", inputConfiguration=" + inputConfiguration
                + ", outputConfigurations=" + outputConfigurations + ", executor=" + executor + ", stateCallback="
                + stateCallback + ", sessionTemplateId=" + sessionTemplateId + ", sessionParameters="
                + sessionParameters + ", sessionColorSpace=null)";
    }
}
