/*
 * Holds a contact method type and its category by name and id, plus constants for four type ids:
 * mobile and company phone, home and work email.
 */
package com.dorlelia.pos.models.customer;

import java.io.Serializable;

public class ContactMethodType implements Serializable {

    public static final int Phone_Mobile = 3;
    public static final int Phone_Company = 4;
    public static final int Email_Home = 9;
    public static final int Email_Work = 10;

    public int Id;
    public String Name;
    public String ContactMethodCategory;
    public int ContactMethodCategoryId;
}
