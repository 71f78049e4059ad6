/*
 * Represents a category node that holds child categories and classifications and can order both by
 * their Order field. One sort() call on a root orders the whole subtree: it sorts the child
 * categories, recurses into each, then sorts this node's classifications.
 */
package com.dorlelia.pos.models.catalog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Category extends CatalogTreeNode implements Serializable {

    /**
     * The id every category starts with through the no-argument constructor.
     */
    public final static int ALL_ID = 0;
    public boolean isTreeId = false;
    public List<Category> Categories;
    public List<Classification> Classifications;

    public Category() {
        super();
        Id = ALL_ID;
        Categories = new ArrayList<>();
        Classifications = new ArrayList<>();
        Name = "";
        Order = 0;
        ProductCount=0;
        isTreeId=false;
        // A new category starts with ParentId -1 until the four-argument constructor or a caller
        // sets it.
        this.ParentId = -1;
    }

    /* Recursively sort categories and classifications */

    private void sortCategories() {
        if (Categories != null && !Categories.isEmpty()) {
            Collections.sort(Categories, new Comparator<Category>() {
                public int compare(Category category1, Category category2) {
                    // Subtracting gives ascending order: with Orders 3 and 1 the result is 2, so
                    // Order 1 comes first. Collections.sort is stable, so equal Orders keep their
                    // relative position.
                    return category1.Order - category2.Order;
                }
            });

            // Children recurse only after this list is ordered, and each child's sort() repeats
            // the same steps for its own subtree.
            for (Category cat : Categories)
                cat.sort();
        }
    }

    private void sortClassifications() {
        if (Classifications != null && !Classifications.isEmpty()) {
            Collections.sort(Classifications, new Comparator<Classification>() {
                public int compare(Classification cls1, Classification cls2) {
                    return cls1.Order - cls2.Order;
                }
            });
        }
    }

    public void sort() {
        sortCategories();
        sortClassifications();
    }

    public Category(int id, boolean isTreeId, String name, int parentId) {
        // this() runs first so the child lists exist and Order and ProductCount are zeroed before
        // Id, isTreeId, Name and ParentId are overwritten.
        this();
        this.Id = id;
        this.isTreeId = isTreeId;
        this.Name = name;
        this.ParentId = parentId;
    }
}
