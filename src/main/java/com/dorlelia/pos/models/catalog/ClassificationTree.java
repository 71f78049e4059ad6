/*
 * Represents a named tree whose top level holds categories and classifications.
 */
package com.dorlelia.pos.models.catalog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassificationTree implements Serializable {

    public int Id;
    public String Name;
    public List<Category> Categories;
    public List<Classification> Classifications;

    public ClassificationTree() {
        Id = 0;
        Name = "";
        Categories = new ArrayList<>();
        Classifications = new ArrayList<>();
    }

    /**
     * Sums ProductCount over top-level categories only, leaving out classifications and nested
     * categories. For example, counts 4 and 6 give 10, and a null or empty list gives 0.
     */
    public int getProductCount() {
        int count = 0;
        if (Categories == null || Categories.size() == 0)
            return 0;

        for(Category cat : Categories)
            count += cat.ProductCount;


        return count;
    }
}
