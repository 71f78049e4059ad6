/*
 * Holds a list of classification trees as one serializable container.
 */
package com.dorlelia.pos.models.catalog;

import java.io.Serializable;
import java.util.List;

public class ClassificationTrees implements Serializable{
    public List<ClassificationTree> Trees;

}
