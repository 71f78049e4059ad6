/*
 * Wraps an array of UserManagerUser records in the field items.
 */
package com.dorlelia.pos.models.users;

import java.io.Serializable;

public class UserManagerUsers implements Serializable {
    public UserManagerUser[] items;
}
