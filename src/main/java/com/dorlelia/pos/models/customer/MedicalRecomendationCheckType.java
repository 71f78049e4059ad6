/*
 * Medical recommendation check type holding a name and a url; toString yields the name alone, or
 * null when it is unset.
 */
package com.dorlelia.pos.models.customer;

public class MedicalRecomendationCheckType {
   public String Name;
   public String Url;

   public MedicalRecomendationCheckType(String name, String url) {
      this.Name = name;
      this.Url = url;
   }

   public MedicalRecomendationCheckType() {
   }

   @Override
   public String toString() {
      return this.Name;
   }
}
