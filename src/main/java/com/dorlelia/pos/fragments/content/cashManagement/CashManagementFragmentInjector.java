package com.dorlelia.pos.fragments.content.cashManagement;

import unnamed.Injector;
import unnamed.SecurityService;

public abstract class CashManagementFragmentInjector implements Injector {

	/**
	 * Sets consoleComponent directly, so this must run before the fragment uses it.
	 */
	public static void injectConsoleComponent(CashManagementFragmentBase instance, SecurityService consoleComponent) {
		instance.consoleComponent = consoleComponent;
	}
}
