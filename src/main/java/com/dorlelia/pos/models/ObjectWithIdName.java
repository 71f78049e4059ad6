package com.dorlelia.pos.models;

import java.io.Serializable;

/**
 * A complex object that has an Id and Name property.
 */
public abstract class ObjectWithIdName implements Serializable {
    /**
     * Subclasses supply both values; the id is a primitive and cannot be null.
     */
    public abstract int getId();

    public abstract String getName();
}
