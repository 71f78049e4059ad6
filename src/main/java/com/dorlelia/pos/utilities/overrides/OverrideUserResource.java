/*
 * Looks up a sales-override user by username and PIN through the NetworkBoundResource steps.
 * loadFromDb queries the local database. shouldFetch allows the repository's network call only
 * while ConnectionUtil reports connectivity. saveCallResult stores a fetched user back through the
 * repository. The repository supplies the DAO, the security utility used on the PIN, and the
 * network and save calls. Fetch failures are logged at debug level, and the message shown is the
 * localized login-failed string.
 */
package com.dorlelia.pos.utilities.overrides;

import com.dorlelia.pos.R;
import androidx.lifecycle.LiveData;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.models.NetworkBoundResource;
import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorizationUser;
import com.dorlelia.pos.utilities.networking.ConnectionUtil;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.apache.log4j.Logger;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;

import unnamed.CoroutineBuilders;
import unnamed.SettingsDao;
import kotlin.text.StringsKt;
import unnamed.StringUtils;
import kotlin.Unit;

public final class OverrideUserResource extends NetworkBoundResource<SalesOverrideAuthorizationUser>
{
    public final String username;
    public final String pin;
    public final SalesOverrideUsersRepository repository;

    public OverrideUserResource(String username, SalesOverrideUsersRepository repository, String pin)
    {
        this.username = username;
        this.repository = repository;
        this.pin = pin;
    }

    @Override
    public final void onFetchFailed(Exception e)
    {
        Logger.getLogger(SalesOverrideUsersRepository.class).debug(e);
    }

    @Override
    public final String fetchErrorMessage()
    {
        String message = POSApplication.getInstance().getString(R.string.auth_login_failed);
        return message;
    }

    @Override
    public final boolean shouldFetch(SalesOverrideAuthorizationUser data)
    {
        SalesOverrideAuthorizationUser data1 = data;
        // The cached user is ignored: whenever ConnectionUtil's last known state is connected, the
        // network is asked again, and the check may also start a background connectivity probe.
        return ConnectionUtil.isInternetAvailable();
    }

    @Override
    public final LiveData loadFromDb()
    {
        // The base class asks this from its constructor, before this class's fields are set: the user is queried on the
        // main thread's next turn, once the resource is built.
        androidx.lifecycle.MutableLiveData<Object> built = new androidx.lifecycle.MutableLiveData<>();
        built.postValue(Unit.INSTANCE);
        // switchMap runs queryUser once the posted value arrives and forwards whatever the DAO's
        // LiveData emits.
        return androidx.lifecycle.Transformations.switchMap(built, (kotlin.jvm.functions.Function1<Object, LiveData<Object>>) unit -> queryUser());
    }

    private LiveData queryUser()
    {
        Logger.getLogger(SalesOverrideUsersRepository.class).debug("OVERRIDEAUTH----- ROOM-LoadUser: [" + this.username + "]");
        SettingsDao db = this.repository.database;
        String username = this.username;
        // Before the DAO query the username is trimmed, every % is removed and each single quote
        // is doubled; for example, " o'neil% " becomes "o''neil".
        CharSequence trimmed = StringsKt.trim(username);
        String cleanedUsername = trimmed.toString().replace("%", "").replace("'", "''");
        // The DAO matches on the value the security utility derives from the PIN, not on the PIN
        // itself.
        String pinhash = repository.securityUtility.getRoleForUser(this.pin);
        LiveData user = db.getUser(cleanedUsername, pinhash);
        Logger.getLogger(SalesOverrideUsersRepository.class).debug("OVERRIDEAUTH----- ROOM-LoadUser-success: ");
        return user;
    }

    @Override
    public final Object fetchData(Continuation $completion) throws POSException
    {
        String username = this.username;
        String pin = this.pin;
        // Passes the continuation through, so a suspension in the repository's network call
        // reaches this resource's caller.
        return this.repository.fetchUserFromNetwork(username, pin, $completion);
    }

    @Override
    public final Object saveCallResult(SalesOverrideAuthorizationUser networkData, Continuation $completion)
    {
        SalesOverrideAuthorizationUser user = networkData;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The save runs on the Default dispatcher. If it suspends, COROUTINE_SUSPENDED is returned
        // so the caller is resumed later; otherwise Unit marks completion.
        Object result = CoroutineBuilders.withContext(dispatcher,
                (Function2) (scope, continuation) -> this.repository.saveCallResult(this.username, user, (Continuation) continuation), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            return result;
        }
        return Unit.INSTANCE;
    }
}
