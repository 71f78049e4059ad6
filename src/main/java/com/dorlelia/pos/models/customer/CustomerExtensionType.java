/*
 * Plain serializable record of an extension type's id, name and data type.
 */
package com.dorlelia.pos.models.customer;

import java.io.Serializable;

public class CustomerExtensionType implements Serializable {
   public int Id;
   public String Name;
   public String DataType;
}
