/*
 * Holds a location's numeric Id and display Name.
 */
package com.dorlelia.pos.models.sales;

public class POSLocationHolder {
    public int Id;
    public String Name;
}
