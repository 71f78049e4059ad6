package com.dorlelia.pos.models.sales.overrides;

import androidx.lifecycle.b0;

import com.dorlelia.pos.models.users.User;

import kotlin.coroutines.Continuation;

/**
 * Methods taking a Continuation are suspending; their result arrives through it.
 */
public interface ISalesOverrideUsersRepository {
    b0 getUserList();
    Object getUserFromCacheSync(int userId, Continuation continuation);
    b0 getUser(String email, String passwordHash);
    b0 getDefaultUser();
    Object saveUser(User model, Continuation continuation);
}
