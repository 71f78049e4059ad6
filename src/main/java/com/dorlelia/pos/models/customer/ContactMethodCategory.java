/*
 * Holds a contact method category's id and name, with constants for the phone (1) and email (2)
 * ids.
 */
package com.dorlelia.pos.models.customer;

import java.io.Serializable;

public class ContactMethodCategory implements Serializable {

    public static final int PHONE = 1;
    public static final int EMAIL = 2;

    public String Name;
    public int Id;
}
