/*
 * Serializable record linking a Source and a Destination by integer ids, with Definition and
 * Version numbers.
 */
package com.dorlelia.pos.models.entitymanager;

import java.io.Serializable;

public class EntityManagerRelationship implements Serializable {
    public int Id;
    public int Destination;
    public int Definition;
    public int Version;
    public int Source;
}
