package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;
import java.util.List;

public class Options implements Serializable {
    /**
     * A list of options that stays null until assigned.
     */
    public List<Option> _options;
}
