package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductCategory extends Identifiable<Integer> implements Serializable{

    /**
     * Both lists are held by reference, so edits made through the getters change this category.
     * Either list may be null until it is set.
     */
    public ArrayList<ProductCategory> Categories;
    public ArrayList<ProductClassification> Classifications;
    public int Order;

    @Override
    public String toString() {
        return Name;
    }

    public ArrayList<ProductCategory> getCategories() {
        return Categories;
    }

    public ArrayList<ProductClassification> getClassifications() {
        return Classifications;
    }

    public int getOrder() {
        return Order;
    }

    public void setCategories(ArrayList<ProductCategory> categories) {
        Categories = categories;
    }

    public void setClassifications(ArrayList<ProductClassification> classifications) {
        Classifications = classifications;
    }

    public void setOrder(int order) {
        Order = order;
    }

}
