/*
 * Contract for loading override-capable users: LiveData lookups for the list, by credentials or
 * for the default user, plus coroutine-style calls that read one user from cache by id and save a
 * user.
 */
package com.dorlelia.pos.models.sales.overrides;

import androidx.lifecycle.LiveData;

import com.dorlelia.pos.models.users.User;

import kotlin.coroutines.Continuation;

public interface ISalesOverrideUsersRepository {
    LiveData getUserList();
    Object getUserFromCacheSync(int userId, Continuation<? super SalesOverrideAuthorizationUser> continuation);
    LiveData getUser(String email, String passwordHash);
    LiveData getDefaultUser();
    Object saveUser(User model, Continuation continuation);
}
