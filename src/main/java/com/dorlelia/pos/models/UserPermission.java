package com.dorlelia.pos.models;

import java.io.Serializable;

public class UserPermission implements Serializable {
    /**
     * UserPermission holds the value of the permission for a specific user and a specific permission.
     */
    public boolean Granted;
    /**
     * Granted defaults to false, so an unset permission reads as not granted.
     */
    public String Permission;
}
