/*
 * Models a link between a parent customer and a child customer, with an int Id and primary and
 * family names. The no-argument and parent-plus-name constructors both route through the two-id
 * constructor, so every instance starts with Id -1, both ids set to DEFAULT_ID and empty names.
 * isEmpty tests for that starting state, and compare searches a list by parent id and primary
 * name.
 */
package com.dorlelia.pos.models.customer;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import unnamed.StringUtils;

public class RelatedCustomer implements Serializable {
   private static final UUID DEFAULT_ID = new UUID(0L, 0L);
   public int Id;
   public UUID ParentCustomerId;
   public UUID ChildCustomerId;
   public String PrimaryName;
   public String FamilyName;

   public RelatedCustomer() {
      this(DEFAULT_ID, DEFAULT_ID);
   }

   public RelatedCustomer(UUID parentCustomerId, UUID childCustomerId) {
      this.Id = -1;
      this.ParentCustomerId = parentCustomerId;
      this.ChildCustomerId = childCustomerId;
      this.PrimaryName = "";
      this.FamilyName = "";
   }

   /**
    * After this(), ChildCustomerId stays DEFAULT_ID and FamilyName stays empty.
    */
   public RelatedCustomer(UUID parentCustomerId, String primaryName) {
      this();
      this.ParentCustomerId = parentCustomerId;
      this.PrimaryName = primaryName;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof RelatedCustomer)) {
         return false;
      }

      RelatedCustomer rhs = (RelatedCustomer)other;
      if (this.Id != rhs.Id) {
         return false;
      } else if (!this.ParentCustomerId.equals(rhs.ParentCustomerId)) {
         return false;
      } else if (!this.ChildCustomerId.equals(rhs.ChildCustomerId)) {
         return false;
      } else if (!StringUtils.equalsNullSafe(this.PrimaryName, rhs.PrimaryName)) {
         return false;
      } else {
         return StringUtils.equalsNullSafe(this.FamilyName, rhs.FamilyName);
      }
   }

   /**
    * Id is not consulted, so a record with a set Id but default ids and blank names still counts
    * as empty.
    */
   public boolean isEmpty() {
      return this.ParentCustomerId.equals(DEFAULT_ID) && this.ChildCustomerId.equals(DEFAULT_ID) && StringUtils.isBlank(this.PrimaryName) && StringUtils.isBlank(this.FamilyName);
   }

   // returns 0 when a customer with the same parent and primary name is in the list, otherwise 2
   public int compare(List<RelatedCustomer> customers) {
      if (customers == null) {
         return 2;
      } else {
         for(int i = 0; i < customers.size(); ++i) {
            RelatedCustomer rhs = customers.get(i);
            if (this.ParentCustomerId.equals(rhs.ParentCustomerId) && StringUtils.equalsNullSafe(this.PrimaryName, rhs.PrimaryName)) {
               return 0;
            }
         }

         return 2;
      }
   }
}
