package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;
import java.util.List;

public class ListOfStringsWrapper implements Serializable {

    public List<String> stringList;

    public ListOfStringsWrapper(List<String> stringList) {
        // Keeps the caller's list reference, so later changes to that list show here.
        this.stringList = stringList;
    }
}
