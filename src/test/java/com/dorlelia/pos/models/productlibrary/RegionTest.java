package com.dorlelia.pos.models.productlibrary;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RegionTest {
    private static String label(String country, String state) {
        Region region = new Region();
        region.setCountryCode(country);
        region.setStateCode(state);
        return region.toString();
    }

    @Test
    public void labelShowsTheStateOnlyAfterACountry() {
        assertEquals("US, WA", label("US", "WA"));
        assertEquals("CA", label("CA", " "));
        assertEquals("", label(" ", "WA"));
    }

    @Test
    public void aCodeNeverSetCountsAsBlank() {
        Region region = new Region();
        assertEquals("", region.toString());
        region.setCountryCode("CA");
        assertEquals("CA", region.toString());
    }
}
