package com.dorlelia.pos

/**
 * Holds the app-version service that LoginController asks, after a login, whether this version of
 * the app must be updated.
 */
class AppVersionManager(val dataService: AppVersionManagementDataService)
