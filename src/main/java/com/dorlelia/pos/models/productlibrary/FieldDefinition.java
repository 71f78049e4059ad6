package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;
import java.util.List;

/**
 * Describes one field; InputType is kept as raw text.
 */
public class FieldDefinition implements Serializable {

    public int Id;
    public String LanguageInvariantName;
    public String InputType;
    public boolean HasUnit;
    public String LanguageInvariantUnit;
    public boolean IsRequired;
    public List<Option> Options;
}
