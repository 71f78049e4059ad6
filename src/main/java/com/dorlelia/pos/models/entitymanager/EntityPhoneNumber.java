/*
 * Serializable phone entry holding number, extension and description strings.
 */
package com.dorlelia.pos.models.entitymanager;

import java.io.Serializable;

public class EntityPhoneNumber implements Serializable{
    public String Number;
    public String Extension;
    public String Description;
}
