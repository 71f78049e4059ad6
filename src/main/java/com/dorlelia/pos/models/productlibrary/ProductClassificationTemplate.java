package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;

public class ProductClassificationTemplate extends Identifiable<Integer> implements Serializable {

    @Override
    public String toString() {
        // Shows Name only; equality still goes by Id.
        return Name;
    }
}
