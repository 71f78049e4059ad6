package com.dorlelia.pos.models.customer;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerAccountDataKt {
   /**
    * Returns the first account with a matching id, or null when none matches.
    */
   public static final CustomerAccount getAccount(CustomerAccountData accountData, String accountId) {
      for (CustomerAccount it : accountData.getAccountList()) {
         if (Intrinsics.areEqual(it.getId(), accountId)) {
            return it;
         }
      }
      return null;
   }

   /**
    * Sums credit over all accounts, e.g. 10.00 and 5.50 give 15.50; no accounts give zero.
    */
   public static final BigDecimal getAvailableCredit(CustomerAccountData accountData) {
      BigDecimal total = BigDecimal.ZERO;
      for (CustomerAccount it : accountData.getAccountList()) {
         total = total.add(it.getAvailableCredit());
      }
      return total;
   }

   public static final boolean hasAccounts(CustomerAccountData accountData) {
      return !accountData.getAccountList().isEmpty();
   }

   /**
    * True once any account has credit above zero; an empty list, or only zero or negative credit,
    * gives false.
    */
   public static final boolean hasAvailibleCredit(CustomerAccountData accountData) {
      List<CustomerAccount> accounts = accountData.getAccountList();
      if (accounts == null || !accounts.isEmpty()) {
         for (CustomerAccount it : accounts) {
            if (it.getAvailableCredit().compareTo(BigDecimal.ZERO) > 0) {
               return true;
            }
         }
      }
      return false;
   }
}
