/*
 * Serializable company record whose Nodes array roots a tree of EntityManagerNode entries. Its
 * string form is just the name.
 */
package com.dorlelia.pos.models.entitymanager;

import com.dorlelia.pos.models.EntityPicture;

import java.io.Serializable;

public class EntityManagerCompany implements Serializable {
    public int Id;
    public String Name;
    public String Website;
    public String Role;
    public EntityManagerNode[] Nodes;
    public String Description;
    public EntityPicture Logo;

    @Override
    public String toString() {
        // Returns null when Name is unset.
        return this.Name;
    }
}
