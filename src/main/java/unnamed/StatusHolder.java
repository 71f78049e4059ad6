/*
 * Abstract source of a Glide integration Status that subclasses supply through getStatus.
 */
package unnamed;

import com.bumptech.glide.integration.ktx.Status;

public abstract class StatusHolder {
    public StatusHolder(int i) {
        this();
    }

    private StatusHolder() {
    }

    public abstract Status getStatus();
}
