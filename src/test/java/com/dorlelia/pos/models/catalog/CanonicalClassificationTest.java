package com.dorlelia.pos.models.catalog;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class CanonicalClassificationTest {
    @Test
    public void breadcrumbAndParentIdsFollowTheParentCategories() {
        CanonicalClassification classification = new CanonicalClassification();
        classification.Name = "Gummies";
        assertEquals("Gummies", classification.toString());
        assertEquals("", classification.getParentIds(','));

        classification.ParentCategories = Arrays.asList(
                new Category(3, false, "Edibles", 0), new Category(8, false, "Candy", 3));
        assertEquals("Edibles > Candy > Gummies", classification.toString());
        assertEquals("3/8", classification.getParentIds('/'));
    }
}
