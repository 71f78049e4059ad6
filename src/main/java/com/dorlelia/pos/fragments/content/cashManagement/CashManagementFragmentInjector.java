/*
 * Dagger member-injection helper that writes a SecurityService into a CashManagementFragmentBase's
 * consoleComponent field, which must be accessible from this package.
 */
package com.dorlelia.pos.fragments.content.cashManagement;

import dagger.MembersInjector;
import unnamed.SecurityService;

public abstract class CashManagementFragmentInjector implements MembersInjector {

	public static void injectConsoleComponent(CashManagementFragmentBase instance, SecurityService consoleComponent) {
		instance.consoleComponent = consoleComponent;
	}
}
