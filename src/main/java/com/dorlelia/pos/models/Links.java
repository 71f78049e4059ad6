/*
 * Serializable holder for a single next link string.
 */
package com.dorlelia.pos.models;

import java.io.Serializable;

public class Links implements Serializable {
    public String next;
}
