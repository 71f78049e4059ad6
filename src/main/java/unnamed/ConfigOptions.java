/*
 * Interface over options keyed by OptionKey, each possibly held at several CameraX priorities:
 * test for a key, read its value by priority or with a default, and list keys or priorities.
 */
package unnamed;

import androidx.camera.core.impl.Config$OptionPriority;

import java.util.Set;

public interface ConfigOptions {

    boolean containsOption(OptionKey id);

    Object retrieveOptionWithPriority(OptionKey id, Config$OptionPriority priority);

    Set listOptionPriorities(OptionKey optionName);

    void insertAllOptions(PowerOffTimeoutCallback optionMatcher);

    Object retrieveOption(OptionKey id);

    Config$OptionPriority getOptionPriority(OptionKey id);

    Object retrieveOptionOrDefault(OptionKey id, Object valueIfMissing);

    Set listOptions();

}
