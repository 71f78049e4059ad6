/*
 * Customer type record with an id and a name, plus three int constants NONE, PERSON and COMPANY.
 */
package com.dorlelia.pos.models.customer;

import java.io.Serializable;

public class CustomerType implements Serializable {
   public static final int NONE = 1;
   public static final int PERSON = 2;
   public static final int COMPANY = 3;
   public int Id;
   public String Name;
}
