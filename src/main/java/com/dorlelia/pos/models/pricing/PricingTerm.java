/*
 * Plain data holder for a named pricing term tied to an entity, with an active flag. Each accessor
 * reads or writes one field directly.
 */
package com.dorlelia.pos.models.pricing;

import java.io.Serializable;

public class PricingTerm implements Serializable {

	public int EntityId;
	public String Name;
	public int Id;
	public boolean Active;

	public int getEntityId() {
		return EntityId;
	}

	public int getId() {
		return Id;
	}

	public String getName() {
		return Name;
	}

	public boolean isActive() {
		return Active;
	}

	public void setActive(boolean active) {
		Active = active;
	}

	public void setEntityId(int entityId) {
		EntityId = entityId;
	}

	public void setId(int id) {
		Id = id;
	}

	public void setName(String name) {
		Name = name;
	}
}
