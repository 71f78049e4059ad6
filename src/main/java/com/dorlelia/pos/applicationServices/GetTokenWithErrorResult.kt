/*
 * Passes the username and password to the accounts data service and returns its untyped result
 * unchanged.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.dataservices.AccountsDataService

suspend fun AccountsApplicationService.GetTokenWithErrorResultSync(
    username: String,
    password: String,
): Any? =
    (provider as AccountsDataService).getTokenWithErrorResultSync(username, password)
