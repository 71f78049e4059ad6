/*
 * Captures a cart DAO and thirty-one lists of cart records. When invoked with a device session, it
 * hands each list, together with that session, to the DAO adapter of the same name. The
 * constructor stores the given list references without copying them, so changes a caller makes to
 * a list before invoke are the ones applied. The adapters run one after another in field order, on
 * one session, and there is no branching or filtering between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CartSaveAction implements Function1 {
   /**
    * Source of the adapter fields that invoke uses. Each adapter receives exactly one of the lists
    * below.
    */
   public final com.dorlelia.pos.persistence.room.cart.CartDao2 cartDao;
   /**
    * Each list field pairs with the DAO adapter of the same name in invoke. Nothing here checks
    * for null, so what a null or empty list does is up to that adapter.
    */
   public final ArrayList lineItems;
   public final ArrayList discounts;
   public final ArrayList taxes;
   public final ArrayList payments;
   public final ArrayList coupons;
   public final List giftCards;
   public final List notes;
   public final ArrayList modifiers;
   public final ArrayList tenders;
   public final ArrayList promotions;
   public final ArrayList couponCodes;
   public final List customers;
   public final List addresses;
   public final List shippingLines;
   public final List metaData;
   public final List traceability;
   public final List statuses;
   public final List totals;
   public final List timestamps;
   public final List statusUpdates;
   public final List totalsUpdates;
   public final List customerUpdates;
   public final List deletions;
   public final List accounts;
   public final List taxesUpdates;
   public final List confirmations;
   public final List discountDeletes;
   public final List taxDeletes;
   public final List paymentDeletes;
   public final ArrayList noteDeletes;
   public final List customerDeletes;

   /**
    * Each parameter lands in the field of the same name. Java checks only the declared types, so
    * swapping two List arguments would still compile but would send those records to the wrong
    * adapters.
    */
   public CartSaveAction(
           com.dorlelia.pos.persistence.room.cart.CartDao2 cartDao,
           ArrayList lineItems,
           ArrayList discounts,
           ArrayList taxes,
           ArrayList payments,
           ArrayList coupons,
           List giftCards,
           List notes,
           ArrayList modifiers,
           ArrayList tenders,
           ArrayList promotions,
           ArrayList couponCodes,
           List customers,
           List addresses,
           List shippingLines,
           List metaData,
           List traceability,
           List statuses,
           List totals,
           List timestamps,
           List statusUpdates,
           List totalsUpdates,
           List customerUpdates,
           List deletions,
           List accounts,
           List taxesUpdates,
           List confirmations,
           List discountDeletes,
           List taxDeletes,
           List paymentDeletes,
           ArrayList noteDeletes,
           List customerDeletes
   ) {
      this.cartDao = cartDao;
      this.lineItems = lineItems;
      this.discounts = discounts;
      this.taxes = taxes;
      this.payments = payments;
      this.coupons = coupons;
      this.giftCards = giftCards;
      this.notes = notes;
      this.modifiers = modifiers;
      this.tenders = tenders;
      this.promotions = promotions;
      this.couponCodes = couponCodes;
      this.customers = customers;
      this.addresses = addresses;
      this.shippingLines = shippingLines;
      this.metaData = metaData;
      this.traceability = traceability;
      this.statuses = statuses;
      this.totals = totals;
      this.timestamps = timestamps;
      this.statusUpdates = statusUpdates;
      this.totalsUpdates = totalsUpdates;
      this.customerUpdates = customerUpdates;
      this.deletions = deletions;
      this.accounts = accounts;
      this.taxesUpdates = taxesUpdates;
      this.confirmations = confirmations;
      this.discountDeletes = discountDeletes;
      this.taxDeletes = taxDeletes;
      this.paymentDeletes = paymentDeletes;
      this.noteDeletes = noteDeletes;
      this.customerDeletes = customerDeletes;
   }

   /**
    * Applies all captured lists in a single pass against the given session. The captured fields
    * are only read, so the action can be invoked more than once and reapplies the same lists each
    * time.
    */
   @Override
   public final Object invoke(Object input) {
      // The input must be a DeviceSession. Any other type throws ClassCastException, and null
      // fails at getClass before any adapter runs.
      DeviceSession session = (DeviceSession) input;
      session.getClass();
      com.dorlelia.pos.persistence.room.cart.CartDao2 dao = this.cartDao;
      // If an adapter throws, the lists after it are not applied by this call, and the adapter
      // calls that already ran are not undone here.
      dao.lineItemsAdapter.apply(session, this.lineItems);
      dao.discountsAdapter.apply(session, this.discounts);
      dao.taxesAdapter.apply(session, this.taxes);
      dao.paymentsAdapter.apply(session, this.payments);
      dao.couponsAdapter.apply(session, this.coupons);
      dao.giftCardsAdapter.apply(session, this.giftCards);
      dao.notesAdapter.apply(session, this.notes);
      dao.modifiersAdapter.apply(session, this.modifiers);
      dao.tendersAdapter.apply(session, this.tenders);
      dao.promotionsAdapter.apply(session, this.promotions);
      dao.couponCodesAdapter.apply(session, this.couponCodes);
      dao.customersAdapter.apply(session, this.customers);
      dao.addressesAdapter.apply(session, this.addresses);
      dao.shippingLinesAdapter.apply(session, this.shippingLines);
      dao.metaDataAdapter.apply(session, this.metaData);
      dao.traceabilityAdapter.apply(session, this.traceability);
      dao.statusesAdapter.apply(session, this.statuses);
      dao.totalsAdapter.apply(session, this.totals);
      dao.timestampsAdapter.apply(session, this.timestamps);
      dao.statusUpdatesAdapter.apply(session, this.statusUpdates);
      dao.totalsUpdatesAdapter.apply(session, this.totalsUpdates);
      dao.customerUpdatesAdapter.apply(session, this.customerUpdates);
      dao.deletionsAdapter.apply(session, this.deletions);
      dao.accountsAdapter.apply(session, this.accounts);
      dao.taxesUpdatesAdapter.apply(session, this.taxesUpdates);
      dao.confirmationsAdapter.apply(session, this.confirmations);
      dao.discountDeletesAdapter.apply(session, this.discountDeletes);
      dao.taxDeletesAdapter.apply(session, this.taxDeletes);
      dao.paymentDeletesAdapter.apply(session, this.paymentDeletes);
      dao.noteDeletesAdapter.apply(session, this.noteDeletes);
      dao.customerDeletesAdapter.apply(session, this.customerDeletes);
      // Returns Unit because this function value exists only for its side effects.
      return Unit.INSTANCE;
   }
}
