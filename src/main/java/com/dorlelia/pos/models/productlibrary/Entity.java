package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;

/**
 * An entity keyed by Integer; toString returns Name, which may be null.
 */
public class Entity extends Identifiable<Integer> implements Serializable {


    @Override
    public String toString() {
        return Name;
    }
}
