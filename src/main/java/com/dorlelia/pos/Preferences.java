/*
 * Application subclass created once, when the class is first used, through its holder class, and
 * reached as Preferences.instance. Its application context is whatever activity was last assigned,
 * so that context is null until activity is set.
 */
package com.dorlelia.pos;

import android.content.Context;

import com.dorlelia.pos.activities.POSActivityBase;

public class Preferences extends POSApplication {
    public static final int defaultValue = 0;
    /** The one instance, as its callers (MainActivity, UserLoginView) reach it: Preferences.instance. */
    public static final Preferences instance = InstanceHolder.INSTANCE;
    public POSActivityBase activity;

    private Preferences(){}

    @Override
    public final Context getApplicationContext(){
        return this.activity;
    }

    public static class InstanceHolder {
        private InstanceHolder(){}
        public final static Preferences INSTANCE = new Preferences();
    }
}
