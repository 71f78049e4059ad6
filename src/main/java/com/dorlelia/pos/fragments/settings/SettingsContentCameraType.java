/*
 * Lists every camera type style and stores the chosen one in the device settings. The constructor
 * preselects the currently stored type. SelectionChanged writes the new name and sends an
 * analytics event with the old and new values, but only when they differ. It then closes the
 * screen through the activity's back action.
 */
package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.R;
import com.dorlelia.pos.constants.enums.CameraTypeStyles;
import com.dorlelia.pos.constants.enums.SettingsPanes;
import com.dorlelia.pos.fragments.SelectListFragmentBase;
import com.dorlelia.pos.utilities.analytics.AnalyticEventName;
import com.dorlelia.pos.utilities.settings.device.DeviceSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.Analytics;
import unnamed.AnalyticEvent;
import unnamed.AppContext;

public final class SettingsContentCameraType extends SelectListFragmentBase<CameraTypeStyles> {

    public SettingsContentCameraType() {
        super();

        searchable = false;
        TitleID = R.string.settings_camera_type;
        showSelected = true;

        // valueOf needs the stored string to be an exact constant name: another string throws
        // IllegalArgumentException and null throws NullPointerException, both during construction.
        CameraTypeStyles camType = CameraTypeStyles.valueOf(AppContext.deviceSettings.getCameraType());
        setSelectedItem(camType);

    }

    public SettingsPanes getType() {
        return SettingsPanes.General;
    }

    @Override
    public void SelectionChanged(CameraTypeStyles item)
    {
        DeviceSettings ds = AppContext.deviceSettings;

        String oldValue = ds.getCameraType();
        String newValue = item != null ? item.name() : null;

        // Objects.equals treats two nulls as equal, so picking the type that is already stored
        // writes nothing and tracks no event; the screen still closes below.
        if (!Objects.equals(newValue, oldValue)) {

            ds.setCameraType(newValue);

            Analytics an = Analytics.Companion.getInstance();
            AnalyticEvent event = new AnalyticEvent(AnalyticEventName.CameraTypeChanged);
            // Brackets wrap each value, so a null value appears in the event as [null].
            event.addParameter("OldValue", "[" + oldValue + "]");
            event.addParameter("NewValue", "[" + newValue + "]");

            an.track(event);
        }

        requireActivity().onBackPressed();
    }

    @Override
    public List<CameraTypeStyles> getItems() {
        // The list follows the enum's declaration order.
        List<CameraTypeStyles> tmp = new ArrayList<>();
            CameraTypeStyles[] values = CameraTypeStyles.values();
            for (CameraTypeStyles value : values) {
                tmp.add(value);
            }
            return tmp;
    }
}
