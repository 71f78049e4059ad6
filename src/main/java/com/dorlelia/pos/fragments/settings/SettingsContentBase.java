/*
 * Base for settings fragments that enables or disables the whole content view depending on whether
 * the user holds the edit-device permission. onViewCreated stores the root view, and each onResume
 * passes it with the permission result to PosViewUtils.setEnabledRecursive, so the check reruns
 * whenever the fragment returns to the foreground. The security utility comes from the
 * application's service locator when the object is built. Subclasses may replace it through the
 * setter or by overriding the getter, and doSecurity always reads it through the getter.
 */
package com.dorlelia.pos.fragments.settings;

import android.os.Bundle;
import android.view.View;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.utilities.ISecurityUtility;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PosViewUtils;
import unnamed.SalesServiceLocator;

public class SettingsContentBase extends POSFragmentBase {

    private View _view;

    public ISecurityUtility securityUtility =
        ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).securityUtilityProvider.get();

    /**
     * Throws Kotlin's uninitialized-property exception instead of returning null when the field
     * has been cleared through the setter.
     */
    public ISecurityUtility getSecurityUtility() {
        ISecurityUtility securityUtility = this.securityUtility;
        if (securityUtility == null) {
            Intrinsics.throwUninitializedPropertyAccessException("securityUtility");
            throw null;
        }
        return securityUtility;
    }

    public void setSecurityUtility(ISecurityUtility securityUtility) {
        this.securityUtility = securityUtility;
    }

    public final void destroyInstance() {
    }

    /**
     * Reads the permission through getSecurityUtility, so a subclass that overrides the getter
     * controls which utility decides.
     */
    public void doSecurity() {
        boolean editDevice = getSecurityUtility().hasModulePermission(ISecurityUtility.SecurityModules.EDITDEVICE);
        PosViewUtils.setEnabledRecursive(_view, editDevice);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume before onViewCreated leaves _view null, so the permission check is skipped
        // instead of passing null down.
        if (_view == null)
            System.out.println("..................................... _view is null");
        else
            doSecurity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        _view = view;
    }

    public final View get_view() {
        return _view;
    }

    public final void set_view(View _view) {
        this._view = _view;
    }
}
