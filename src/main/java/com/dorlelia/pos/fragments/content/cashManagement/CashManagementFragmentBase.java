/*
 * Gives cash-management screens the console currently shown when it is a CashManagementLauncher,
 * resolving the security service from the application graph on first use through
 * CashManagementFragmentInjector.
 */
package com.dorlelia.pos.fragments.content.cashManagement;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.fragments.POSFragmentBase;

import unnamed.CashManagementLauncher;
import unnamed.SalesServiceLocator;
import unnamed.SecurityService;

public class CashManagementFragmentBase extends POSFragmentBase {

    SecurityService consoleComponent;

    public CashManagementLauncher getConsole() {
        if (consoleComponent == null) {
        	CashManagementFragmentInjector.injectConsoleComponent(this, (SecurityService) ((SalesServiceLocator)POSApplication.getInstance().getAppGraph()).securityServiceProvider.get());
        }
        // The service object is read as a ConsoleNavController; null is returned when no console
        // is current or it is some other kind.
        return ((ConsoleNavController) consoleComponent).currentConsole instanceof CashManagementLauncher
                ? (CashManagementLauncher) ((ConsoleNavController) consoleComponent).currentConsole
                : null;
    }
}
