/*
 * Describes one immutable customer search condition: a criteria string, the field it applies to
 * and how values are matched. The nested enums list the search fields, match operations and
 * extension types. Each enum exposes its constants through getEntries as an EnumEntries list.
 */
package com.dorlelia.pos.models.customer;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import java.io.Serializable;

public final class CRMSearchCriteria implements Serializable {
   public static final int $stable = 0;
   private final String Criteria;
   private final SearchField Field;
   private final SearchOperation Operation;

   /**
    * Values are stored as given, with no null checks, and there are no setters, so a criterion
    * cannot change after construction.
    */
   public CRMSearchCriteria(String Criteria, SearchField Field, SearchOperation Operation) {
      this.Criteria = Criteria;
      this.Field = Field;
      this.Operation = Operation;
   }

   public final String getCriteria() {
      return this.Criteria;
   }

   public final SearchField getField() {
      return this.Field;
   }

   public final SearchOperation getOperation() {
      return this.Operation;
   }

   public static enum ExtensionTypeToSearch {
      DriversLicenseNumber(),
      CardNumber(),
      MedicalRecommendationNumber();

      /**
       * This list is built once, when the enum class initializes, so every getEntries call returns
       * the same instance in declaration order.
       */
      private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

      public static EnumEntries getEntries() {
         return $ENTRIES;
      }
   }

   public static enum SearchField {
      PrimaryName(),
      FamilyName(),
      Extension(),
      ExtensionType(),
      Phone(),
      Contact();

      /**
       * As with the other enums, this list is built once from values() and shared by all
       * getEntries calls.
       */
      private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

      public static EnumEntries getEntries() {
         return $ENTRIES;
      }
   }

   public static enum SearchOperation {
      Equals(),
      BeginsWith(),
      EqualsFormatAgnostic(),
      BeginsWithFormatAgnostic();

      private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

      public static EnumEntries getEntries() {
         return $ENTRIES;
      }
   }
}
