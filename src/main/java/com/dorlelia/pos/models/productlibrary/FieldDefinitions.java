package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;
import java.util.List;

public class FieldDefinitions implements Serializable {

    /**
     * Package-private list that stays null until assigned.
     */
    List<FieldDefinition> fields;

}
