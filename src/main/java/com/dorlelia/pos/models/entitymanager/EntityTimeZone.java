/*
 * Serializable time zone holding its id and a daylight-saving flag.
 */
package com.dorlelia.pos.models.entitymanager;

import java.io.Serializable;

public class EntityTimeZone  implements Serializable {
    public String Id;
    public boolean DaylightSavingTimeEnabled;
}
