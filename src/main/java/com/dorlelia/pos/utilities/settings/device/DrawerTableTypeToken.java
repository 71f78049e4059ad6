/*
 * Subclassing keeps the generic type Hashtable<Integer, Drawer> at run time, so Gson can rebuild
 * the table's entries.
 */
package com.dorlelia.pos.utilities.settings.device;

import com.dorlelia.pos.models.cashmanagement.Drawer;

import java.util.Hashtable;

import com.google.gson.reflect.TypeToken;

class DrawerTableTypeToken extends TypeToken<Hashtable<Integer, Drawer>> {
    public DrawerTableTypeToken() {
    }
}
