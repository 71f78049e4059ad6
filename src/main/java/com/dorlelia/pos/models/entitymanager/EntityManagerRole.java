/*
 * Serializable role holding a single name, set by the constructor.
 */
package com.dorlelia.pos.models.entitymanager;

import java.io.Serializable;

public class EntityManagerRole implements Serializable{
    public EntityManagerRole(String s){
        this.Name = s;
    }
    public String Name;
}
