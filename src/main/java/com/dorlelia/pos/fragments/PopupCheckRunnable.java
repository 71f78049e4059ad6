/*
 * Delivers a pending popup result and prepares a scale for a fragment. If the fragment's popup
 * controller has received a result and PopupFragmentManager has an active fragment, it clears the
 * flag, pops the popup stack when that is non-empty, and passes the active fragment's stored
 * closed value and data to its notifyMessageBoxClosed. Then, if the current screen is a
 * WeightListener and at least one scale is configured, it initializes the scale.
 */
package com.dorlelia.pos.fragments;

import java.util.Stack;

import unnamed.AppContext;
import unnamed.DefaultPopupController;
import unnamed.PopupFragmentManager;
import unnamed.WeightListener;

public final class PopupCheckRunnable implements Runnable {
    public final POSFragmentBase fragment;

    public PopupCheckRunnable(POSFragmentBase pOSFragmentBase) {
        this.fragment = pOSFragmentBase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        POSFragmentBase pOSFragmentBase = this.fragment;
        if (((DefaultPopupController) pOSFragmentBase._popupController).popupResultReceived && PopupFragmentManager.peekActiveFragment() != null) {
            POSFragmentBase peekActiveFragment = PopupFragmentManager.peekActiveFragment();
            ((DefaultPopupController) pOSFragmentBase._popupController).popupResultReceived = false;
            Stack stack = PopupFragmentManager.popupStack;
            if (stack.size() > 0) {
                stack.pop();
            }
            // Value and data are read from the active fragment's controller, which need not be the
            // controller whose flag was checked above.
            peekActiveFragment.notifyMessageBoxClosed(((DefaultPopupController) peekActiveFragment.getPopupController()).closedValue, ((DefaultPopupController) peekActiveFragment.getPopupController()).closedData);
        }
        if (!(pOSFragmentBase.current instanceof WeightListener)) {
            return;
        }
        if (AppContext.deviceSettings.getScales().size() > 0) {
            POSFragmentBase.initializeScale(pOSFragmentBase);
        }
    }
}
