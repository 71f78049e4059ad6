/*
 * Serializable store location carrying address, phone, time zone, roles and relationship data.
 * Identity is based only on Id, and helper getters give display text and defaults.
 */
package com.dorlelia.pos.models.entitymanager;

import java.io.Serializable;

public class EntityManagerLocation implements Serializable {


    public EntityManagerRelationship[] Relationships;
    public String LastModifiedUtc;
    public String CreatedUtc;
    public Object[] Contacts;
    public EntityPhoneNumber[] StorePhoneNumbers;
    public String CorrelationId;
    public int Version;
    public String LocationType;
    public String LocationSubType;
    public EntityManagerRole[] Roles;
    public String SortName;
    public String Description;
    /**
     * Defaults to an empty string so toString does not return null unless a caller sets Name to
     * null.
     */
    public String Name = "";

    public boolean isCashedOut = false;

    public EntityAddress Address;
    public EntityTimeZone TimeZone;

    public Integer Id;
    public StoreArea Area;

    public EntityManagerLocation() {

    }

    public EntityManagerLocation(String name) {
        this();
        this.Name = name;
    }

    public EntityManagerLocation(int id, String name) {
        this(name);
        this.Id = id;
    }

    @Override
    public String toString() {
        return this.Name;
    }

    public String getIdName() {
        // Id 7 with name "Main" gives "7 (Main)". A null Id prints as "null".
        return (this.Id + " (") + this.Name + ")";
    }

    @Override
    public boolean equals(Object o) {
        // Two locations are equal when both Ids are null or both hold equal values. Other fields
        // are ignored, and hashCode follows the same rule.
        return o instanceof EntityManagerLocation && (((EntityManagerLocation) o).Id == null && this.Id == null
                || ((EntityManagerLocation) o).Id != null && ((EntityManagerLocation) o).Id.equals(this.Id));
    }

    @Override
    public int hashCode() {
        return this.Id == null ? 0 : this.Id.hashCode();
    }

    /**
     * Uses only the first stored number, and gives an empty string when the array is null or
     * empty.
     */
    public String getPhoneNumber() {
        if (this.StorePhoneNumbers == null || this.StorePhoneNumbers.length == 0) {
            return "";
        } else {
            return this.StorePhoneNumbers[0].Number;
        }
    }

    /**
     * Lazily creates and stores an empty address, so this getter changes the object and never
     * returns null.
     */
    public EntityAddress getAddress() {
        if (Address == null)
            Address = new EntityAddress();
        return Address;
    }

}
