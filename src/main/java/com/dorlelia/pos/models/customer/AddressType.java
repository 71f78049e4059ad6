/*
 * Holds an address type's id and name, plus constants that name the ids 1 through 4.
 */
package com.dorlelia.pos.models.customer;

import java.io.Serializable;

public class AddressType implements Serializable{

    public static final int None = 1;
    public static final int Home = 2;
    public static final int Shipping = 3;
    public static final int Office = 4;

    public int Id;
    public String Name;

}
