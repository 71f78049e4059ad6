/*
 * Lists the two sort directions, ascending and descending, as lower-case constants.
 */
package com.dorlelia.pos.models.catalog;

import java.io.Serializable;

public enum OrderDir implements Serializable {
    asc,
    desc
}
