/*
 * Evaluates promotion eligibility rules against a cart request, a line item, a product, or a
 * product's package dates, and returns true when the rule holds. Each evaluator dispatches on the
 * rule's concrete type. Leaf rules test one fact, and AllOf, AnyOf and NoneOf nodes recurse into
 * the same evaluator with the same inputs, stopping at the first child that decides the result.
 * isDiscountConditionMet hands package rules to isPackageConditionMet after looking up the dates
 * stored for the given product id. The two uses-package helpers walk the same trees to report
 * whether a package-date comparison occurs anywhere, and getConditionProductIds pulls the
 * condition data out of each discount rule kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.datetime.LocalDate;

import net.elrozo.domain.cart.calculations.discounts.promotion.PackageDateOperator;
import net.elrozo.domain.cart.calculations.discounts.promotion.PackageDatePolarity;
import net.elrozo.domain.cart.calculations.discounts.promotion.PackageDateType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class DiscountConditions {
   /**
    * Checks one cart-level rule against the request's customer, loyalty and payment data; a leaf
    * rule that does not hold falls through to the final return false.
    */
   public static final boolean isCartConditionMet(CartConditionHolder condition, Request productDetails) {
      Customer customer = productDetails.customer;
      if (condition instanceof CartIdCondition) {
         // companyId stays null for a missing customer or identity, so a CartIdCondition cannot
         // match a guest cart.
         CompanyId companyId = null;
         if (customer != null) {
            CustomerIdentity identity = customer.profile.identity;
            if (identity != null) {
               companyId = new CompanyId(identity.companyId);
            }
         }
         // Compares ids by value: a rule with company 42 matches only an identity whose companyId
         // is 42.
         int expectedCompanyId = ((CartIdCondition) condition).companyId;
         if (companyId != null && companyId.value == expectedCompanyId) {
            return true;
         }
      } else if (condition.equals(CartConditionHolder.WithoutIdentity.INSTANCE)) {
         // A null customer satisfies this rule, just like a customer whose profile has no
         // identity.
         if ((customer != null ? customer.profile.identity : null) == null) {
            return true;
         }
      } else if (condition instanceof CartConditionHolder.LoyaltyMember) {
         // A loyalty record on the customer's profile is enough; a null customer fails.
         if ((customer != null ? customer.profile.loyalty : null) != null) {
            return true;
         }
      } else if (condition instanceof CartConditionHolder.NonLoyaltyMember) {
         // A null customer fails both this rule and LoyaltyMember; this rule needs a known
         // customer whose profile has no loyalty record.
         if (customer != null && customer.profile.loyalty == null) {
            return true;
         }
      } else if (condition.equals(CartConditionHolder.NoLoyalty.INSTANCE)) {
         // Reads the loyalty on the request itself, not the profile loyalty used by the two member
         // checks.
         if (productDetails.loyalty == null) {
            return true;
         }
      } else if (condition.equals(CartConditionHolder.NoCouponsOrGiftCards.INSTANCE)) {
         // Coupons, gift cards and loyalty values must all be empty; any single entry in one of
         // them fails the rule.
         if (productDetails.productCoupons.isEmpty() && productDetails.giftCards.isEmpty() && productDetails.loyaltyValues.isEmpty()) {
            return true;
         }
      } else {
         // All-of: an empty list holds, and the loop returns false at the first child that fails.
         // For children true, false, true, it stops after the second.
         if (condition instanceof CartAllOf) {
            ArrayList conditions = ((CartAllOf) condition).conditions;
            if (conditions.isEmpty()) {
               return true;
            }
            Iterator iterator = conditions.iterator();
            do {
               if (!iterator.hasNext()) {
                  return true;
               }
            } while (isCartConditionMet((CartConditionHolder) iterator.next(), productDetails));
            return false;
         }
         // Only none-of and Always are handled inside this block; any-of is evaluated after it.
         if (!(condition instanceof CartAnyOf)) {
            // None-of: true when no child holds, including for an empty list; returns false at the
            // first child that holds.
            if (condition instanceof CartNoneOf) {
               ArrayList conditions = ((CartNoneOf) condition).conditions;
               if (conditions.isEmpty()) {
                  return true;
               }
               Iterator iterator = conditions.iterator();
               do {
                  if (!iterator.hasNext()) {
                     return true;
                  }
               } while (!isCartConditionMet((CartConditionHolder) iterator.next(), productDetails));
               return false;
            }
            if (condition.equals(CartConditionHolder.Always.INSTANCE)) {
               return true;
            }
            // Any other rule type is treated as impossible and reported before returning false.
            Unreachable.noWhenBranchMatched();
            return false;
         }
         // Any-of: returns true at the first child that holds. An empty list skips the loop and
         // reaches the final return false, the opposite of an empty all-of or none-of.
         ArrayList conditions = ((CartAnyOf) condition).conditions;
         if (!conditions.isEmpty()) {
            Iterator iterator = conditions.iterator();
            do {
               if (!iterator.hasNext()) {
                  return false;
               }
            } while (!isCartConditionMet((CartConditionHolder) iterator.next(), productDetails));
            return true;
         }
      }
      return false;
   }

   /**
    * Uses the same evaluation scheme as the cart version, but the leaf rules read the line item's
    * pricing and manual discount.
    */
   public static final boolean isLineConditionMet(LineConditionHolder condition, LineItem lineItem) {
      PricedItem item = lineItem.item;
      // Holds only when the item's pricing is not flagged as on sale.
      if (condition.equals(LineConditionHolder.NoSalePricing.INSTANCE)) {
         if (!item.getPricing().onSale) {
            return true;
         }
      } else if (condition.equals(LineConditionHolder.NoTierPricing.INSTANCE)) {
         // Both tier price types block the rule, so a tier sale price fails it just as a plain
         // tier price does.
         if (!(item.getPricing().priceType instanceof PriceType.TierPrice) && !(item.getPricing().priceType instanceof PriceType.TierSalePrice)) {
            return true;
         }
      } else if (condition.equals(LineConditionHolder.NoGroupPricing.INSTANCE)) {
         if (!(item.getPricing().priceType instanceof PriceType.GroupPrice)) {
            return true;
         }
      } else if (condition.equals(LineConditionHolder.NoManualLineDiscount.INSTANCE)) {
         // A line that already carries a manual discount fails this rule.
         if (item.getManualDiscount() == null) {
            return true;
         }
      } else {
         // All-of, none-of and any-of follow the cart rules: an empty all-of or none-of holds, and
         // an empty any-of fails.
         if (condition instanceof LineAllOf) {
            ArrayList conditions = ((LineAllOf) condition).conditions;
            if (conditions.isEmpty()) {
               return true;
            }
            Iterator iterator = conditions.iterator();
            do {
               if (!iterator.hasNext()) {
                  return true;
               }
            } while (isLineConditionMet((LineConditionHolder) iterator.next(), lineItem));
            return false;
         }
         if (!(condition instanceof LineAnyOf)) {
            if (condition instanceof LineNoneOf) {
               ArrayList conditions = ((LineNoneOf) condition).conditions;
               if (conditions.isEmpty()) {
                  return true;
               }
               Iterator iterator = conditions.iterator();
               do {
                  if (!iterator.hasNext()) {
                     return true;
                  }
               } while (!isLineConditionMet((LineConditionHolder) iterator.next(), lineItem));
               return false;
            }
            // NoneOption places no requirement and always holds.
            if (condition.equals(LineConditionHolder.NoneOption.INSTANCE)) {
               return true;
            }
            Unreachable.noWhenBranchMatched();
            return false;
         }
         ArrayList conditions = ((LineAnyOf) condition).conditions;
         if (!conditions.isEmpty()) {
            Iterator iterator = conditions.iterator();
            do {
               if (!iterator.hasNext()) {
                  return false;
               }
            } while (!isLineConditionMet((LineConditionHolder) iterator.next(), lineItem));
            return true;
         }
      }
      // Leaf rules that do not hold, and an empty any-of, end here.
      return false;
   }

   /**
    * Here the final return is true, so any rule that does not return early holds. An empty all-of,
    * an empty none-of and NoCondition all reach it, and a date rule reaches it only when its
    * comparison passes.
    */
   public static final boolean isPackageConditionMet(PackageCondition condition, PackageDates packageDates, LocalDate date) {
      if (condition instanceof AllOfPackageConditions) {
         ArrayList conditions = ((AllOfPackageConditions) condition).conditions;
         if (!conditions.isEmpty()) {
            Iterator iterator = conditions.iterator();
            do {
               if (!iterator.hasNext()) {
                  return true;
               }
            } while (isPackageConditionMet((PackageCondition) iterator.next(), packageDates, date));
            return false;
         }
      } else {
         // Any-of: an empty list fails; otherwise it returns true at the first child that holds.
         if (condition instanceof AnyOfPackageConditions) {
            ArrayList conditions = ((AnyOfPackageConditions) condition).conditions;
            if (conditions.isEmpty()) {
               return false;
            }
            Iterator iterator = conditions.iterator();
            do {
               if (!iterator.hasNext()) {
                  return false;
               }
            } while (!isPackageConditionMet((PackageCondition) iterator.next(), packageDates, date));
            return true;
         }
         // None-of: returns false at the first child that holds; an empty list falls through to
         // the final return true.
         if (condition instanceof NoneOfPackageConditions) {
            ArrayList conditions = ((NoneOfPackageConditions) condition).conditions;
            if (!conditions.isEmpty()) {
               Iterator iterator = conditions.iterator();
               do {
                  if (!iterator.hasNext()) {
                     return true;
                  }
               } while (!isPackageConditionMet((PackageCondition) iterator.next(), packageDates, date));
               return false;
            }
         } else if (!condition.equals(PackageCondition.NoCondition.INSTANCE)) {
            // Anything other than a date rule at this point is unexpected and is reported.
            if (!(condition instanceof PackageDateCondition)) {
               Unreachable.noWhenBranchMatched();
               return false;
            }
            LocalDate packageDate;
            if (packageDates != null) {
               // The rule's date type selects which of the six recorded dates is compared.
               PackageDateType type = ((PackageDateCondition) condition).type;
               switch (type) {
                  case ExpiryDate:
                     packageDate = packageDates.expiryDate;
                     break;
                  case UseByDate:
                     packageDate = packageDates.useByDate;
                     break;
                  case PackagedDate:
                     packageDate = packageDates.packagedDate;
                     break;
                  case ProductionDate:
                     packageDate = packageDates.productionDate;
                     break;
                  case HarvestDate:
                     packageDate = packageDates.harvestDate;
                     break;
                  case TestDate:
                     packageDate = packageDates.testDate;
                     break;
                  default:
                     Unreachable.noWhenBranchMatched();
                     return false;
               }
            } else {
               packageDate = null;
            }
            // Without package dates, or when the selected date is not recorded, a date rule fails
            // instead of being skipped.
            if (packageDate == null) {
               return false;
            }
            PackageDateCondition dateCondition = (PackageDateCondition) condition;
            int amount = dateCondition.amount;
            // Polarity comes from the date type, so the rule itself supplies only amount and
            // operator.
            PackageDatePolarity polarity = dateCondition.type.getPolarity();
            long laterDays;
            long earlierDays;
            // the polarity decides which of the two dates is subtracted from the other
            switch (polarity) {
               // Exit counts days from the reference date forward to the package date, and Entry
               // counts days since the package date. With the package date at epoch day 20010 and
               // date at 20000, Exit gives 10 and Entry gives -10.
               case Exit:
                  laterDays = packageDate.toEpochDays();
                  earlierDays = date.toEpochDays();
                  break;
               case Entry:
                  laterDays = date.toEpochDays();
                  earlierDays = packageDate.toEpochDays();
                  break;
               default:
                  Unreachable.noWhenBranchMatched();
                  return false;
            }
            // Epoch-day subtraction gives whole days; under Exit, a package date already passed
            // gives a negative difference.
            long difference = laterDays - earlierDays;
            PackageDateOperator operator = dateCondition.operator;
            switch (operator) {
               // IsWithin passes when difference <= amount. With amount 14, a difference of 10
               // passes and 15 fails, and any negative difference also passes.
               case IsWithin:
                  if (difference <= amount) {
                     break;
                  }
                  return false;
               // IsMoreThan is strict: a difference equal to amount fails.
               case IsMoreThan:
                  if (difference > amount) {
                     break;
                  }
                  return false;
               default:
                  Unreachable.noWhenBranchMatched();
                  return false;
            }
         }
      }
      return true;
   }

   /**
    * Checks a product rule against the product and its classification tree, and for package rules
    * against the dates stored for productId as of date; leaf rules that do not hold fall through
    * to the final return false.
    */
   public static final boolean isDiscountConditionMet(TaxClass condition, ProductFull product, ClassificationLookup classificationLookup, String productId, LocalDate date) {
      VatExempt vatExempt = product.vatExempt;
      if (condition instanceof ClassificationTreeNode) {
         ClassificationId classificationId = product.classification.id;
         // A product without a classification id cannot match a classification rule.
         if (classificationId != null) {
            int childId = classificationId.value;
            int parentId = ((ClassificationTreeNode) condition).primaryClassificationId;
            Map parentToChildren = classificationLookup.parentToChildren;
            // Matches the rule's own classification when it is a key of the map, or any id in the
            // set stored under that key. For example, 5 mapping to {7, 8} matches products
            // classified 5, 7 or 8, and an id that is not a key matches nothing.
            if (parentToChildren.containsKey(parentId) && parentId == childId) {
               return true;
            }
            Set children = (Set) parentToChildren.get(parentId);
            if (children != null && children.contains(childId)) {
               return true;
            }
         }
      } else {
         if (condition instanceof TaxClass.Eligible) {
            // Returns the product's eligibility flag directly, unboxed from getValue.
            return (Boolean) product.eligibility.eligible.getValue();
         }
         // Each VAT group rule returns true for its listed variants. Any other known variant falls
         // through to false, and an unrecognized variant is reported as unreachable.
         if (condition.equals(TaxClass.AlphaOrBeta.INSTANCE)) {
            if (vatExempt instanceof VatExempt.Alpha || vatExempt instanceof VatExempt.Beta) {
               return true;
            }
            if (!(vatExempt instanceof VatExempt.Gamma) && !(vatExempt instanceof VatExempt.Delta) && !(vatExempt instanceof VatExempt.Epsilon) && !(vatExempt instanceof VatExempt.Zeta)
                  && !(vatExempt instanceof VatExempt.Eta)) {
               Unreachable.noWhenBranchMatched();
               return false;
            }
         } else {
            if (condition instanceof CatalogProductTaxClass) {
               // The rule's product id is compared with equals against the product's own id.
               return product.productId.equals(((CatalogProductTaxClass) condition).productId);
            }
            if (condition.equals(TaxClass.Gamma.INSTANCE)) {
               if (vatExempt instanceof VatExempt.Gamma) {
                  return true;
               }
               if (!(vatExempt instanceof VatExempt.Alpha) && !(vatExempt instanceof VatExempt.Beta) && !(vatExempt instanceof VatExempt.Delta)
                     && !(vatExempt instanceof VatExempt.Epsilon) && !(vatExempt instanceof VatExempt.Zeta) && !(vatExempt instanceof VatExempt.Eta)) {
                  Unreachable.noWhenBranchMatched();
                  return false;
               }
            } else if (condition.equals(TaxClass.AlphaGammaDeltaZeta.INSTANCE)) {
               if (vatExempt instanceof VatExempt.Alpha || vatExempt instanceof VatExempt.Gamma || vatExempt instanceof VatExempt.Delta || vatExempt instanceof VatExempt.Zeta) {
                  return true;
               }
               if (!(vatExempt instanceof VatExempt.Eta) && !(vatExempt instanceof VatExempt.Beta) && !(vatExempt instanceof VatExempt.Epsilon)) {
                  Unreachable.noWhenBranchMatched();
                  return false;
               }
            } else if (condition.equals(TaxClass.BetaEpsilonEta.INSTANCE)) {
               if (vatExempt instanceof VatExempt.Eta || vatExempt instanceof VatExempt.Beta || vatExempt instanceof VatExempt.Epsilon) {
                  return true;
               }
               if (!(vatExempt instanceof VatExempt.Alpha) && !(vatExempt instanceof VatExempt.Gamma) && !(vatExempt instanceof VatExempt.Delta)
                     && !(vatExempt instanceof VatExempt.Zeta)) {
                  Unreachable.noWhenBranchMatched();
                  return false;
               }
            } else if (condition.equals(TaxClass.DeltaOrEpsilon.INSTANCE)) {
               if (vatExempt instanceof VatExempt.Delta || vatExempt instanceof VatExempt.Epsilon) {
                  return true;
               }
               if (!(vatExempt instanceof VatExempt.Eta) && !(vatExempt instanceof VatExempt.Beta) && !(vatExempt instanceof VatExempt.Alpha)
                     && !(vatExempt instanceof VatExempt.Gamma) && !(vatExempt instanceof VatExempt.Zeta)) {
                  Unreachable.noWhenBranchMatched();
                  return false;
               }
            } else if (condition.equals(TaxClass.EtaOrZeta.INSTANCE)) {
               if (vatExempt instanceof VatExempt.Eta || vatExempt instanceof VatExempt.Zeta) {
                  return true;
               }
               if (!(vatExempt instanceof VatExempt.Delta) && !(vatExempt instanceof VatExempt.Epsilon) && !(vatExempt instanceof VatExempt.Beta)
                     && !(vatExempt instanceof VatExempt.Alpha) && !(vatExempt instanceof VatExempt.Gamma)) {
                  Unreachable.noWhenBranchMatched();
                  return false;
               }
            } else {
               if (condition instanceof PackageTaxClass) {
                  PackageCondition item = ((PackageTaxClass) condition).item;
                  PackageDates packageDates = null;
                  // Without a productId no dates are looked up, so date rules inside the package
                  // rule fail, while NoCondition and empty all-of or none-of groups can still
                  // hold.
                  if (productId != null) {
                     packageDates = (PackageDates) product.packageDates.get(new CatalogProductId(productId));
                  }
                  return isPackageConditionMet(item, packageDates, date);
               }
               if (condition instanceof VendorSkuTaxClass) {
                  List vendorSkus = product.vendorSkus;
                  // True when any vendor SKU has the rule's vendor; a product with no SKUs fails.
                  if (!vendorSkus.isEmpty()) {
                     Iterator iterator = vendorSkus.iterator();
                     do {
                        if (!iterator.hasNext()) {
                           return false;
                        }
                     } while (((VendorSku) iterator.next()).vendor != ((VendorSkuTaxClass) condition).vendor);
                     return true;
                  }
               } else {
                  // Searches the attributes for the first entry whose name passes
                  // StringExt.matches, called with false as its third argument, and whose value
                  // equals the rule's value; only whether such an entry exists is returned.
                  if (condition instanceof NamedTaxClass) {
                     Object match = null;
                     Iterator iterator = product.attributes.iterator();
                     while (iterator.hasNext()) {
                        Object element = iterator.next();
                        NamedEntry entry = (NamedEntry) element;
                        NamedTaxClass named = (NamedTaxClass) condition;
                        if (StringExt.matches(entry.name, named.name, false) && entry.value.equals(named.value)) {
                           match = element;
                           break;
                        }
                     }
                     return match != null;
                  }
                  // Group rules recurse with the same product, lookup, productId and date, so
                  // every nested package rule is judged as of the same day.
                  if (condition instanceof AllOfConditions) {
                     ArrayList conditions = ((AllOfConditions) condition).conditions;
                     if (conditions.isEmpty()) {
                        return true;
                     }
                     Iterator iterator = conditions.iterator();
                     do {
                        if (!iterator.hasNext()) {
                           return true;
                        }
                     } while (isDiscountConditionMet((TaxClass) iterator.next(), product, classificationLookup, productId, date));
                     return false;
                  }
                  if (!(condition instanceof AnyOfConditions)) {
                     if (condition instanceof NoneOfConditions) {
                        ArrayList conditions = ((NoneOfConditions) condition).conditions;
                        if (conditions.isEmpty()) {
                           return true;
                        }
                        Iterator iterator = conditions.iterator();
                        do {
                           if (!iterator.hasNext()) {
                              return true;
                           }
                        } while (!isDiscountConditionMet((TaxClass) iterator.next(), product, classificationLookup, productId, date));
                        return false;
                     }
                     if (condition.equals(TaxClass.Always.INSTANCE)) {
                        return true;
                     }
                     Unreachable.noWhenBranchMatched();
                     return false;
                  }
                  // An empty any-of skips the loop and reaches the final return false.
                  ArrayList conditions = ((AnyOfConditions) condition).conditions;
                  if (!conditions.isEmpty()) {
                     Iterator iterator = conditions.iterator();
                     do {
                        if (!iterator.hasNext()) {
                           return false;
                        }
                     } while (!isDiscountConditionMet((TaxClass) iterator.next(), product, classificationLookup, productId, date));
                     return true;
                  }
               }
            }
         }
      }
      return false;
   }

   /**
    * Fills in defaults chosen by bits of mask. The 4 bit clears productId, and the 8 bit replaces
    * date with today's date in the system default time zone. Mask 12 applies both, and mask 8
    * keeps the given productId.
    */
   public static boolean isDiscountConditionMet$default(TaxClass condition, ProductFull product, ClassificationLookup classificationLookup, String productId, LocalDate date, int mask) {
      if ((mask & 4) != 0) {
         productId = null;
      }
      if ((mask & 8) != 0) {
         WallClock clock = WallClock.INSTANCE;
         date = CalendarDates.todayIn(clock, TimeZones.currentSystemDefault());
      }
      return isDiscountConditionMet(condition, product, classificationLookup, productId, date);
   }

   /**
    * Reports whether a PackageDateCondition appears anywhere in the tree. For all three group
    * kinds the loop stops at the first child containing one and reaches the return true, while an
    * empty group, or running out of children, returns false.
    */
   public static final boolean usesPackageDateRule(PackageCondition condition) {
      if (condition instanceof AllOfPackageConditions) {
         ArrayList conditions = ((AllOfPackageConditions) condition).conditions;
         if (conditions.isEmpty()) {
            return false;
         }
         Iterator iterator = conditions.iterator();
         do {
            if (!iterator.hasNext()) {
               return false;
            }
         } while (!usesPackageDateRule((PackageCondition) iterator.next()));
      } else if (condition instanceof AnyOfPackageConditions) {
         ArrayList conditions = ((AnyOfPackageConditions) condition).conditions;
         if (conditions.isEmpty()) {
            return false;
         }
         Iterator iterator = conditions.iterator();
         do {
            if (!iterator.hasNext()) {
               return false;
            }
         } while (!usesPackageDateRule((PackageCondition) iterator.next()));
      } else {
         if (!(condition instanceof NoneOfPackageConditions)) {
            // NoCondition contains no date comparison.
            if (Intrinsics.areEqual(condition, PackageCondition.NoCondition.INSTANCE)) {
               return false;
            }
            if (condition instanceof PackageDateCondition) {
               return true;
            }
            Unreachable.noWhenBranchMatched();
            return false;
         }
         ArrayList conditions = ((NoneOfPackageConditions) condition).conditions;
         if (conditions.isEmpty()) {
            return false;
         }
         Iterator iterator = conditions.iterator();
         do {
            if (!iterator.hasNext()) {
               return false;
            }
         } while (!usesPackageDateRule((PackageCondition) iterator.next()));
      }
      return true;
   }

   /**
    * Runs the same search over product rules. Only PackageTaxClass leaves are inspected, through
    * usesPackageDateRule, and every other leaf reports false.
    */
   public static final boolean usesPackageDateCondition(TaxClass condition) {
      if (condition instanceof AllOfConditions) {
         ArrayList conditions = ((AllOfConditions) condition).conditions;
         if (conditions.isEmpty()) {
            return false;
         }
         Iterator iterator = conditions.iterator();
         do {
            if (!iterator.hasNext()) {
               return false;
            }
         } while (!usesPackageDateCondition((TaxClass) iterator.next()));
      } else if (condition instanceof AnyOfConditions) {
         ArrayList conditions = ((AnyOfConditions) condition).conditions;
         if (conditions.isEmpty()) {
            return false;
         }
         Iterator iterator = conditions.iterator();
         do {
            if (!iterator.hasNext()) {
               return false;
            }
         } while (!usesPackageDateCondition((TaxClass) iterator.next()));
      } else {
         if (!(condition instanceof NoneOfConditions)) {
            if (condition instanceof PackageTaxClass) {
               return usesPackageDateRule(((PackageTaxClass) condition).item);
            }
            return false;
         }
         ArrayList conditions = ((NoneOfConditions) condition).conditions;
         if (conditions.isEmpty()) {
            return false;
         }
         Iterator iterator = conditions.iterator();
         do {
            if (!iterator.hasNext()) {
               return false;
            }
         } while (!usesPackageDateCondition((TaxClass) iterator.next()));
      }
      return true;
   }

   /**
    * Collects the condition data of a promotion's discount rule; what each list element holds
    * depends on the rule type.
    */
   public static final List getConditionProductIds(PromotionData promotion) {
      DiscountRule rule = promotion.discountRule;
      if (rule instanceof BundlePercentOffRule) {
         ArrayList conditions = ((BundlePercentOffRule) rule).conditions;
         // Presized to the number of conditions, then filled with each wrapper's
         // productOrVariantId in order.
         ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conditions, 10));
         for (ConditionWrapper wrapper : (ArrayList<ConditionWrapper>) conditions) {
            list.add(wrapper.productOrVariantId);
         }
         return list;
      }
      if (rule instanceof BundleTotalDollarRule) {
         ArrayList conditions = ((BundleTotalDollarRule) rule).conditions;
         ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conditions, 10));
         for (ConditionWrapper wrapper : (ArrayList<ConditionWrapper>) conditions) {
            list.add(wrapper.productOrVariantId);
         }
         return list;
      }
      if (rule instanceof BundleTotalDollarOffRule) {
         ArrayList conditions = ((BundleTotalDollarOffRule) rule).conditions;
         ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conditions, 10));
         for (ConditionWrapper wrapper : (ArrayList<ConditionWrapper>) conditions) {
            list.add(wrapper.productOrVariantId);
         }
         return list;
      }
      if (rule instanceof CheapestForDollarRule) {
         // The rule's conditions field is passed to AdapterFactory.listOf unchanged, not mapped to
         // ids.
         return AdapterFactory.listOf(((CheapestForDollarRule) rule).conditions);
      }
      if (rule instanceof CheapestDollarOffRule) {
         return AdapterFactory.listOf(((CheapestDollarOffRule) rule).conditions);
      }
      if (rule instanceof CheapestPercentOffRule) {
         return AdapterFactory.listOf(((CheapestPercentOffRule) rule).conditions);
      }
      if (rule instanceof EachDollarOffRule) {
         return AdapterFactory.listOf(((EachDollarOffRule) rule).conditions);
      }
      if (rule instanceof EachPercentOffRule) {
         return AdapterFactory.listOf(((EachPercentOffRule) rule).conditions);
      }
      if (rule instanceof MatchThenOtherDollarRule) {
         MatchThenOtherDollarRule matchRule = (MatchThenOtherDollarRule) rule;
         // Puts otherConditions before matchConditions in the returned list.
         return CollectionUtils2.listOf(new TaxClass[]{matchRule.otherConditions, matchRule.matchConditions});
      }
      if (rule instanceof MatchThenOtherDollarOffRule) {
         MatchThenOtherDollarOffRule matchRule = (MatchThenOtherDollarOffRule) rule;
         return CollectionUtils2.listOf(new TaxClass[]{matchRule.otherConditions, matchRule.matchConditions});
      }
      if (rule instanceof MatchThenOtherPercentOffRule) {
         MatchThenOtherPercentOffRule matchRule = (MatchThenOtherPercentOffRule) rule;
         return CollectionUtils2.listOf(new TaxClass[]{matchRule.otherConditions, matchRule.matchConditions});
      }
      // A rule type not listed above is reported and yields null.
      Unreachable.noWhenBranchMatched();
      return null;
   }
}
