/*
 * Serializable tree node whose Nodes array holds its children, giving a recursive hierarchy.
 */
package com.dorlelia.pos.models.entitymanager;

import java.io.Serializable;

public class EntityManagerNode implements Serializable {
    public int Id;
    public String Name;
    public String Description;
    public String Role;
    public EntityManagerNode[] Nodes;

    @Override
    public String toString() {
        return this.Name;
    }
}
