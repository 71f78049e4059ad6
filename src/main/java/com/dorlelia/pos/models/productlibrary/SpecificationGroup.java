/*
 * Groups specification fields under a name.
 */
package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpecificationGroup implements Serializable {

    public String Name;

    public List<SpecificationField> Fields;

    /**
     * Starts with an empty ArrayList so fields can be added to it right away.
     */
    public SpecificationGroup(String name) {
        this(name, new ArrayList<SpecificationField>());
    }

    /**
     * Keeps the given list reference without copying it.
     */
    public SpecificationGroup(String name, ArrayList<SpecificationField> fields) {
        this.Name = name;
        this.Fields = fields;
    }

}
