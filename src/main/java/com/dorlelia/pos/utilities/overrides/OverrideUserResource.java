package com.dorlelia.pos.utilities.overrides;

import com.dorlelia.pos.R;
import androidx.lifecycle.LiveData;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.models.NetworkBoundResource;
import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorizationUser;
import com.dorlelia.pos.utilities.networking.ConnectionUtil;

import java.util.Comparator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.apache.log4j.Logger;

import unnamed.AppDatabase;
import unnamed.CheckoutSupportUtils;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.ExecutorHolder2;
import unnamed.LiveDataQuery;
import kotlin.text.StringsKt;
import unnamed.StringUtils;
import unnamed.SwitchLambda2;
import kotlin.Unit;

/**
 * Loads an override user by username and PIN from the local database, refetching from the network
 * when connected and saving the result.
 */
public final class OverrideUserResource extends NetworkBoundResource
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
        // Only logs; the exception is not rethrown from here.
        this.repository.logger.debug(e);
    }

    @Override
    public final String fetchErrorMessage()
    {
        String message = POSApplication.getInstance().getString(R.string.auth_login_failed);
        return message;
    }

    @Override
    public final boolean shouldFetch(Object data)
    {
        // The cached value is ignored; whether to fetch depends only on the connectivity flag.
        SalesOverrideAuthorizationUser data1 = (SalesOverrideAuthorizationUser) data;
        return ConnectionUtil.isInternetAvailable();
    }

    @Override
    public final LiveData loadFromDb()
    {
        // Logs the username only, never the PIN.
        Logger.getLogger(SalesOverrideUsersRepository.class).debug("OVERRIDEAUTH----- ROOM-LoadUser: [" + this.username + "]");
        AppDatabase db = this.repository.database;
        String username = this.username;
        // Trimmed username with % removed and single quotes doubled, e.g. " O'Neil% " becomes
        // "O''Neil".
        CharSequence trimmed = StringsKt.trim(username);
        Comparator comparator = StringUtils.defaultComparator;
        String cleanedUsername = trimmed.toString().replace("%", "").replace("'", "''");
        // The query receives only the hash, so the local lookup never sees the plain PIN.
        String pinhash = repository.securityUtility.hash(this.pin);
        // The LiveData re-runs whenever the salesoverrideauthorizationuser table is invalidated,
        // so a saved network result reaches observers.
        LiveDataQuery user = db.roomDatabase.getInvalidationTracker().createLiveData(
                new String[]{"salesoverrideauthorizationuser"}, new SwitchLambda2(cleanedUsername, pinhash, (byte) 18));
        // Logged once the LiveData is created, before any query has run.
        Logger.getLogger(SalesOverrideUsersRepository.class).debug("OVERRIDEAUTH----- ROOM-LoadUser-success: ");
        return (LiveData) (user);
    }

    @Override
    public final Object fetchData(Continuation $completion) throws POSException
    {
        String username = this.username;
        String pin = this.pin;
        // The network fetch gets the raw PIN, unlike the local lookup, which uses its hash.
        return this.repository.fetchUserFromNetwork(username, pin, $completion);
    }

    @Override
    public final Object saveCallResult(Object networkData, Continuation $completion)
    {
        SalesOverrideAuthorizationUser user = (SalesOverrideAuthorizationUser) networkData;
        CoroutineDispatcher dispatcher = ExecutorHolder2.defaultDispatcher;
        Object result = CheckoutSupportUtils.runBlockingOnDefaultThread(dispatcher,
                new SalesOverrideUsersRepository$getUser$1$saveCallResult$2(this.username, user, this.repository, null), $completion);
        // Suspension is passed through to the caller; Unit is returned only when the save finished
        // without suspending.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            return result;
        }
        return Unit.INSTANCE;
    }
}
