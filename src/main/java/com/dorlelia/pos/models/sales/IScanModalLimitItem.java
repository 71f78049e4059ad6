/*
 * Describes an entry shown in the scan limit modal: its text and an icon id.
 */
package com.dorlelia.pos.models.sales;

public interface IScanModalLimitItem {

    String getDescription();

    int getIconId();
}
