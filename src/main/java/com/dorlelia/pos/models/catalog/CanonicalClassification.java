/*
 * Holds a classification and the chain of parent categories above it. It turns that chain into a
 * delimited id string or a readable path such as "A > B > Name".
 */
package com.dorlelia.pos.models.catalog;

import java.io.Serializable;
import java.util.List;

public class CanonicalClassification implements Serializable {
	public int	Id; 
	public String Name; 					
	public List<Category> ParentCategories; 
	public int TreeId;

	public String getParentIds(char delimeter)
	{
		String result = "";
		
		if (ParentCategories == null)
			return result;
		
		StringBuilder ids = new StringBuilder();
		for (CatalogTreeNode node : ParentCategories)
		{
			// The delimiter goes only between ids, so parents 4 and 9 with ',' give "4,9", and a
			// null list gives an empty string.
			if (ids.length() > 0)
				ids.append(delimeter);
			ids.append(node.getID());
		}
		
		return ids.toString();
	}
	
	@Override
	public String toString()
	{
		String result = "";

		if (ParentCategories == null )
		{
			return Name;
		}
		
		for (CatalogTreeNode node : ParentCategories)
		{
			// Each parent adds its name plus " > ", so parents A and B before Name C read "A > B >
			// C".
			result += node.Name + " > ";
		}

		result += Name;
		
		return result;
	}
}
