/*
 * Sets the eventAnalyser and appUtilities fields of a PurchaseLimitEngineRule. injectMembers pulls
 * each value from its Dagger Provider, while the static inject methods take a given value.
 * injectMembers fetches the analyser first, then the utilities, calling get() afresh on every
 * injection, so any scoping is left to the providers. The Object overload casts and delegates, so
 * passing any other type throws ClassCastException.
 */
package com.dorlelia.pos.models.sales;

import unnamed.AppUtilities;
import unnamed.EventAnalyser;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PurchaseLimitEngineRule_MembersInjector implements MembersInjector {
    private final Provider<EventAnalyser> eventAnalyserProvider;

    private final Provider<AppUtilities> appUtilitiesProvider;

    private PurchaseLimitEngineRule_MembersInjector(
            Provider<EventAnalyser> eventAnalyserProvider,
            Provider<AppUtilities> appUtilitiesProvider) {
        this.eventAnalyserProvider = eventAnalyserProvider;
        this.appUtilitiesProvider = appUtilitiesProvider;
    }

    public static MembersInjector create(
            Provider<EventAnalyser> eventAnalyserProvider,
            Provider<AppUtilities> appUtilitiesProvider) {
        return new PurchaseLimitEngineRule_MembersInjector(eventAnalyserProvider, appUtilitiesProvider);
    }

    public static void injectAppUtilities(PurchaseLimitEngineRule instance, AppUtilities pAppUtilities) {
        instance.appUtilities = pAppUtilities;
    }

    public static void injectEventAnalyser(PurchaseLimitEngineRule instance, EventAnalyser pEventAnalyser) {
        instance.eventAnalyser = pEventAnalyser;
    }

    public void injectMembers(PurchaseLimitEngineRule instance) {
        injectEventAnalyser(instance, eventAnalyserProvider.get());
        injectAppUtilities(instance, appUtilitiesProvider.get());
    }

    @Override public void injectMembers(Object instance) {
        injectMembers((PurchaseLimitEngineRule) instance);
    }
}
