package unnamed;

import android.os.Bundle;

public abstract class NotificationStyle {
    public NotificationBuilder mBuilder;

    public NotificationStyle() {
    }

    // Stores the template name, if there is one, in the given extras.
    public void addCompatExtras(Bundle extras) {
        String templateName = getTemplateName();
        if (templateName != null) {
            extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", templateName);
        }
    }

    public void setBuilder(DeviceRegistry builder) {
    }

    /**
     * Returning null makes addCompatExtras store nothing; subclasses override to supply a template
     * name.
     */
    public String getTemplateName() {
        return null;
    }
}
