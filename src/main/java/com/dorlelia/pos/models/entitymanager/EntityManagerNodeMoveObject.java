/*
 * Serializable pair of parent node ids, a source and a destination, fixed by the constructor.
 */
package com.dorlelia.pos.models.entitymanager;

import java.io.Serializable;

public class EntityManagerNodeMoveObject implements Serializable {
    public int SourceParentNodeId;
    public int DestinationParentNodeId;

    public EntityManagerNodeMoveObject(int sourceParentNodeId, int destinationParentNodeId) {
        this.SourceParentNodeId = sourceParentNodeId;
        this.DestinationParentNodeId = destinationParentNodeId;
    }
}
