package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;

public abstract class Identifiable<T> implements Serializable {

    public T Id;
    public String Name;

    public Identifiable() {
    }

    public Identifiable(String name) {
        this.Name = name;
    }

    public T getId() {
        return this.Id;
    }

    public void setId(T _id) {
        Id = _id;
    }

    public String getName() {
        return this.Name;
    }

    public void setName(String _name) {
        this.Name = _name;
    }

    /**
     * Equality depends on the concrete class and Id, hash only on Id; Name is ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass())
            return false;
        Identifiable<T> r = (Identifiable<T>) obj;
        if (null != r)
            return r.Id.equals(Id);
        else
            return false;
    }

    @Override
    public int hashCode() {
        // Id must be set before the object goes into a hash collection; a null Id throws here.
        return Id.hashCode();
    }
}
