package com.dorlelia.pos.models.customer;

import com.dorlelia.pos.constants.enums.CustomerDocumentClassification;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.a;

import unnamed.an1;
import unnamed.p11;

public final class CustomerDocumentDataKt {
   /**
    * The result comes from data.copy, so callers must keep the returned object.
    */
   public static final CustomerDocumentData addDocument(CustomerDocumentData data, CustomerDocument document) {
      return data.copy(a.Y(data.getDocuments(), document));
   }

   /**
    * Documents of other classifications are skipped; input order is kept.
    */
   public static final List<CustomerDocument> filterProfilePhotoDocuments(List<CustomerDocument> documents) {
      ArrayList result = p11.x(documents);

      for (CustomerDocument document : documents) {
         if (CustomerDocumentClassification.ProfilePhoto == document.getDocumentClassification()) {
            result.add(document);
         }
      }

      return result;
   }

   /**
    * Takes the first document after sorting by date added; null when there is no profile photo.
    */
   private static final CustomerDocument getLatestProfilePhotoDocument(List<CustomerDocument> documents) {
      List<CustomerDocument> sorted = sortCustomerDocumentsByDateAddedLocal(filterProfilePhotoDocuments(documents));
      return !sorted.isEmpty() ? sorted.get(0) : null;
   }

   public static final CustomerDocument getProfilePhotoDocument(CustomerDocumentData data) {
      return getLatestProfilePhotoDocument(data.getDocuments());
   }

   /**
    * Orders by getDateAddedLocal through an1.a; the direction follows that comparison.
    */
   public static final List<CustomerDocument> sortCustomerDocumentsByDateAddedLocal(List<CustomerDocument> documents) {
      return a.c0(documents, new Comparator<CustomerDocument>() {
         @Override
         public final int compare(CustomerDocument first, CustomerDocument second) {
            return an1.a(first.getDateAddedLocal(), second.getDateAddedLocal());
         }
      });
   }
}
