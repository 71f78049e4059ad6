/*
 * Builds the parameterised SQL for thirty cart-related INSERT statements and fills each
 * statement's numbered placeholders from one entity object. Both `createQuery` and `bind` branch
 * on the same `tableId` byte, fixed at construction, so one instance always pairs a single
 * statement text with its matching binding code. Identifiers pass through `dao.converters` and
 * nullable parts through `TypeConverters` before they are bound. Nested optional records are
 * flattened into prefixed columns, and every such group binds its full range of positions whether
 * or not the record is present. The placeholder order in `bind` follows the column order in
 * `createQuery`, so the two must always be edited together.
 */
package unnamed;

import com.dorlelia.pos.persistence.room.cart.CartDao2;

import java.time.format.DateTimeFormatter;

/** Binds cart entities to the INSERT statements of the cart tables; {@link #tableId} selects the table. */
public final class CartTable extends RowInsertAdapter {
    /**
     * Selects both the statement text and the binding branch. Values 0 to 28 each name one table.
     * Any other byte, including 29, every value up to 127 and every negative value, falls through
     * to the last branch, the `cart_alpineIqAppliedDiscounts` insert. For example, `tableId` 24
     * yields the 79-column `carts` insert, and `bind` hands the value to `bindCartRow`.
     */
    public final byte tableId;
    /**
     * Only its `converters` field is read here, to turn identifier objects into strings before
     * binding. The branches for tables 21, 22 and 25 never touch it. Every other branch, including
     * the three private helpers, goes through it.
     */
    public final CartDao2 dao;

    /**
     * Both fields are final, so an instance is tied to one table for its whole lifetime. The byte
     * is stored without any range check; an out-of-range value is not rejected and silently
     * selects the last table.
     */
    public CartTable(CartDao2 dao, byte tableId) {
        super();
        this.tableId = tableId;
        this.dao = dao;
    }

    /**
     * Binds all 79 placeholders of the `carts` insert from one cart object. Positions 1 to 10 take
     * the cart's own scalars, and 11 to 71 take the attached customer with its nested records.
     * Positions 72 and 73 take the status details, 74 to 76 the cart discount, and 77 to 79 the
     * cart settings. Each optional nested record has an else-branch that covers exactly the same
     * positions as its populated branch, so no placeholder is skipped when a record is absent.
     */
    private final void bindCartRow(Cursor2 statement, Object value) {
        // The cast throws `ClassCastException` if this method is handed anything other than
        // `CartContents`. The `bind` dispatch only reaches here when `tableId` is 24.
        CartContents cartContents = (CartContents) value;
        // The converted id can come back null, and that case writes SQL NULL into position 1
        // rather than calling `bindString` with null. The same convert-then-null-check pattern
        // repeats for every identifier in this file.
        String cartId = this.dao.converters.uuidToStringOrNew(cartContents.cartId);
        if (cartId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, cartId);
        }
        // The boxed `Long` lets the row id be absent. Null binds NULL, and any other value is
        // unboxed and bound as a 64-bit integer.
        Long id = cartContents.id;
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, id.longValue());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The same mapping is
        // used for every boolean column in this file.
        statement.bindLong(3, (long) (cartContents.isCurrentCart ? 1 : 0));
        String cartName = cartContents.cartName;
        if (cartName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, cartName);
        }
        // `companyId`, `locationId` and `cartStatus` have no null branch and are bound straight
        // from the object. These columns are always written from the field's value, unlike the
        // optional columns around them.
        statement.bindLong(5, cartContents.companyId);
        statement.bindLong(6, cartContents.locationId);
        statement.bindString(7, cartContents.cartStatus);
        statement.bindLong(8, (long) (cartContents.isCustomerAttached ? 1 : 0));
        String traceabilityStatus = cartContents.traceabilityStatus;
        if (traceabilityStatus == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, traceabilityStatus);
        }
        String inventoryHoldId = cartContents.inventoryHoldId;
        if (inventoryHoldId == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, inventoryHoldId);
        }
        // The customer block spans positions 11 to 71, which is 61 placeholders. When the customer
        // is present, each of its nested records (billing, shipping, medical, government id,
        // account, purchase history) is checked for null on its own. A missing inner record
        // therefore only blanks its own range.
        CustomerRecord customerRecord = cartContents.customer;
        if (customerRecord != null) {
            String customerId = this.dao.converters.uuidToStringOrNew(customerRecord.id);
            if (customerId == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, customerId);
            }
            // The two name fields are bound directly with no null branch, while mobile number,
            // email and the other optional strings around them each have one.
            statement.bindString(12, customerRecord.primaryName);
            statement.bindString(13, customerRecord.familyName);
            // The birth date goes through `TypeConverters.toEpochMillis`. Whenever that yields
            // null, position 14 gets NULL; otherwise the long result is bound.
            Long dateOfBirth = TypeConverters.toEpochMillis(customerRecord.dateOfBirth);
            if (dateOfBirth == null) {
                statement.bindNull(14);
            } else {
                statement.bindLong(14, dateOfBirth.longValue());
            }
            String mobileNumber = customerRecord.mobileNumber;
            if (mobileNumber == null) {
                statement.bindNull(15);
            } else {
                statement.bindString(15, mobileNumber);
            }
            String email = customerRecord.email;
            if (email == null) {
                statement.bindNull(16);
            } else {
                statement.bindString(16, email);
            }
            // `pricingGroup` is a nullable `Integer`. It is widened to long for `bindLong`; for
            // example, 3 binds as 3L.
            Integer pricingGroup = customerRecord.pricingGroup;
            if (pricingGroup == null) {
                statement.bindNull(17);
            } else {
                statement.bindLong(17, (long) pricingGroup.intValue());
            }
            String pricingGroupName = customerRecord.pricingGroupName;
            if (pricingGroupName == null) {
                statement.bindNull(18);
            } else {
                statement.bindString(18, pricingGroupName);
            }
            // The three loyalty point counters are bound directly as longs with no null handling,
            // so they are always written.
            statement.bindLong(19, customerRecord.loyaltyPointsEarned);
            statement.bindLong(20, customerRecord.currentLoyaltyPoints);
            statement.bindLong(21, customerRecord.lifetimeLoyaltyPoints);
            // These four flags are read from their own boolean fields and bound as 1 or 0 at
            // positions 22 to 25. They are written independently of whether the matching nested
            // records, bound further down, are actually present.
            statement.bindLong(22, (long) (customerRecord.hasBillingAddress ? 1 : 0));
            statement.bindLong(23, (long) (customerRecord.hasShippingAddress ? 1 : 0));
            statement.bindLong(24, (long) (customerRecord.hasMedicalInformation ? 1 : 0));
            statement.bindLong(25, (long) (customerRecord.hasGovernmentIdData ? 1 : 0));
            // This id uses `uuidToString` rather than the `uuidToStringOrNew` used for the
            // customer id. Both results are null-checked the same way before binding.
            String taxByCustomerGroupId = this.dao.converters.uuidToString(customerRecord.taxByCustomerGroupId);
            if (taxByCustomerGroupId == null) {
                statement.bindNull(26);
            } else {
                statement.bindString(26, taxByCustomerGroupId);
            }
            statement.bindString(27, customerRecord.notes);
            // The integer type id is widened to long. The customer location string that follows is
            // bound without a null branch.
            statement.bindLong(28, (long) customerRecord.customerTypeId);
            statement.bindString(29, customerRecord.customerLocation);
            statement.bindLong(30, (long) (customerRecord.allowMarketing ? 1 : 0));
            String prescriberLicenseNumber = customerRecord.prescriberLicenseNumber;
            if (prescriberLicenseNumber == null) {
                statement.bindNull(31);
            } else {
                statement.bindString(31, prescriberLicenseNumber);
            }
            // The billing address fills ten positions, 32 to 41, in the order id, country code,
            // country, locality, state code, state, postal code, PO box, street 1, street 2. This
            // is the same field order used for the shipping and delivery addresses.
            AddressRecord billingAddress = customerRecord.billingAddress;
            if (billingAddress != null) {
                String billingAddressId = this.dao.converters.uuidToStringOrNew(billingAddress.addressId);
                if (billingAddressId == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, billingAddressId);
                }
                // Apart from the address id, every address field is bound directly with no null
                // branch.
                statement.bindString(33, billingAddress.countryCode);
                statement.bindString(34, billingAddress.country);
                statement.bindString(35, billingAddress.locality);
                statement.bindString(36, billingAddress.stateCode);
                statement.bindString(37, billingAddress.state);
                statement.bindString(38, billingAddress.postalCode);
                statement.bindString(39, billingAddress.postOfficeBoxNumber);
                statement.bindString(40, billingAddress.streetAddress1);
                statement.bindString(41, billingAddress.streetAddress2);
            } else {
                // When there is no billing address, the helper is handed positions 32 to 35 and
                // then 36 to 39. Positions 40 and 41 get explicit nulls. That covers the same ten
                // positions the populated branch binds.
                MiscUtils.writeFourInts(statement, 32, 33, 34, 35);
                MiscUtils.writeFourInts(statement, 36, 37, 38, 39);
                statement.bindNull(40);
                statement.bindNull(41);
            }
            // The shipping address repeats the billing layout shifted by ten, covering positions
            // 42 to 51.
            AddressRecord shippingAddress = customerRecord.shippingAddress;
            if (shippingAddress != null) {
                String shippingAddressId = this.dao.converters.uuidToStringOrNew(shippingAddress.addressId);
                if (shippingAddressId == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, shippingAddressId);
                }
                statement.bindString(43, shippingAddress.countryCode);
                statement.bindString(44, shippingAddress.country);
                statement.bindString(45, shippingAddress.locality);
                statement.bindString(46, shippingAddress.stateCode);
                statement.bindString(47, shippingAddress.state);
                statement.bindString(48, shippingAddress.postalCode);
                statement.bindString(49, shippingAddress.postOfficeBoxNumber);
                statement.bindString(50, shippingAddress.streetAddress1);
                statement.bindString(51, shippingAddress.streetAddress2);
            } else {
                // The fallback mirrors the billing one: the helper gets 42 to 45 and 46 to 49, and
                // positions 50 and 51 are nulled, for ten positions in all.
                MiscUtils.writeFourInts(statement, 42, 43, 44, 45);
                MiscUtils.writeFourInts(statement, 46, 47, 48, 49);
                statement.bindNull(50);
                statement.bindNull(51);
            }
            // The medical information block covers positions 52 to 62, which is eleven
            // placeholders. Every value in it except the `hasCaregiver` flag has its own null
            // branch.
            MedicalInfoRecord medicalInfoRecord = customerRecord.medicalInformation;
            if (medicalInfoRecord != null) {
                String medicalCardNumber = medicalInfoRecord.medicalCardNumber;
                if (medicalCardNumber == null) {
                    statement.bindNull(52);
                } else {
                    statement.bindString(52, medicalCardNumber);
                }
                // Each date in this block (card expiry, card issued, recommendation expiry,
                // caregiver birth date) is converted with `toEpochMillis`. A null result binds
                // NULL at that date's position.
                Long cardExpiryDate = TypeConverters.toEpochMillis(medicalInfoRecord.cardExpiryDate);
                if (cardExpiryDate == null) {
                    statement.bindNull(53);
                } else {
                    statement.bindLong(53, cardExpiryDate.longValue());
                }
                Long cardIssuedDate = TypeConverters.toEpochMillis(medicalInfoRecord.cardIssuedDate);
                if (cardIssuedDate == null) {
                    statement.bindNull(54);
                } else {
                    statement.bindLong(54, cardIssuedDate.longValue());
                }
                String medicalRecommendationNumber = medicalInfoRecord.medicalRecommendationNumber;
                if (medicalRecommendationNumber == null) {
                    statement.bindNull(55);
                } else {
                    statement.bindString(55, medicalRecommendationNumber);
                }
                Long medicalRecommendationExpiryDate = TypeConverters.toEpochMillis(medicalInfoRecord.medicalRecommendationExpiryDate);
                if (medicalRecommendationExpiryDate == null) {
                    statement.bindNull(56);
                } else {
                    statement.bindLong(56, medicalRecommendationExpiryDate.longValue());
                }
                String caregiverMedicalStateId = medicalInfoRecord.caregiverMedicalStateId;
                if (caregiverMedicalStateId == null) {
                    statement.bindNull(57);
                } else {
                    statement.bindString(57, caregiverMedicalStateId);
                }
                String caregiverFirstName = medicalInfoRecord.caregiverFirstName;
                if (caregiverFirstName == null) {
                    statement.bindNull(58);
                } else {
                    statement.bindString(58, caregiverFirstName);
                }
                String caregiverLastName = medicalInfoRecord.caregiverLastName;
                if (caregiverLastName == null) {
                    statement.bindNull(59);
                } else {
                    statement.bindString(59, caregiverLastName);
                }
                Long caregiverDob = TypeConverters.toEpochMillis(medicalInfoRecord.caregiverDob);
                if (caregiverDob == null) {
                    statement.bindNull(60);
                } else {
                    statement.bindLong(60, caregiverDob.longValue());
                }
                // `hasCaregiver` is a primitive flag bound as 1 or 0 at position 61. It is written
                // even when the caregiver name fields are null.
                statement.bindLong(61, (long) (medicalInfoRecord.hasCaregiver ? 1 : 0));
                // The gram limit passes through `TypeConverters.toPlainString`, and a null result
                // binds NULL at position 62.
                String gramLimit = TypeConverters.toPlainString(medicalInfoRecord.gramLimit);
                if (gramLimit == null) {
                    statement.bindNull(62);
                } else {
                    statement.bindString(62, gramLimit);
                }
            } else {
                // With no medical record, the helper covers 52 to 55 and 56 to 59, and positions
                // 60, 61 and 62 are nulled explicitly. That is 8 plus 3, matching the eleven
                // positions of the populated branch.
                MiscUtils.writeFourInts(statement, 52, 53, 54, 55);
                MiscUtils.writeFourInts(statement, 56, 57, 58, 59);
                statement.bindNull(60);
                statement.bindNull(61);
                statement.bindNull(62);
            }
            // The government id data takes positions 63 and 64, the id number and the expiry date
            // converted to epoch millis. Both are nulled when the record is absent.
            GovernmentIdRecord governmentIdRecord = customerRecord.governmentIdData;
            if (governmentIdRecord != null) {
                String governmentIdNumber = governmentIdRecord.governmentIdNumber;
                if (governmentIdNumber == null) {
                    statement.bindNull(63);
                } else {
                    statement.bindString(63, governmentIdNumber);
                }
                Long expiryDate = TypeConverters.toEpochMillis(governmentIdRecord.expiryDate);
                if (expiryDate == null) {
                    statement.bindNull(64);
                } else {
                    statement.bindLong(64, expiryDate.longValue());
                }
            } else {
                statement.bindNull(63);
                statement.bindNull(64);
            }
            // Account information takes positions 65 and 66. `balance` is dereferenced directly,
            // so it must be non-null whenever `accountInformation` is present.
            CustomerAccountData2 accountInformation = customerRecord.accountInformation;
            if (accountInformation != null) {
                String accountId = this.dao.converters.uuidToStringOrNew(accountInformation.accountId);
                if (accountId == null) {
                    statement.bindNull(65);
                } else {
                    statement.bindString(65, accountId);
                }
                String balance = accountInformation.balance.toPlainString();
                if (balance == null) {
                    statement.bindNull(66);
                } else {
                    statement.bindString(66, balance);
                }
            } else {
                statement.bindNull(65);
                statement.bindNull(66);
            }
            // The purchase history details fill positions 67 to 71: two error strings, each
            // followed by its 1/0 result flag, then the history type string.
            CustomerPurchaseHistoryDetails customerPurchaseHistoryDetails = customerRecord.purchaseHistoryDetails;
            if (customerPurchaseHistoryDetails != null) {
                String loopingResultError = customerPurchaseHistoryDetails.loopingResultError;
                if (loopingResultError == null) {
                    statement.bindNull(67);
                } else {
                    statement.bindString(67, loopingResultError);
                }
                statement.bindLong(68, (long) (customerPurchaseHistoryDetails.hasLoopingResult ? 1 : 0));
                String traceabilityResultError = customerPurchaseHistoryDetails.traceabilityResultError;
                if (traceabilityResultError == null) {
                    statement.bindNull(69);
                } else {
                    statement.bindString(69, traceabilityResultError);
                }
                statement.bindLong(70, (long) (customerPurchaseHistoryDetails.hasTraceabilityResult ? 1 : 0));
                // The history type has no null branch and is bound directly.
                statement.bindString(71, customerPurchaseHistoryDetails.traceabilityPurchaseHistoryType);
            } else {
                // The fallback hands 67 to 70 to the helper and nulls 71, covering the five
                // positions of the populated branch.
                MiscUtils.writeFourInts(statement, 67, 68, 69, 70);
                statement.bindNull(71);
            }
        } else {
            // With no customer at all, fifteen helper calls cover positions 11 to 70, which is 15
            // × 4 = 60. The explicit null at 71 then completes the 61-position customer block.
            MiscUtils.writeFourInts(statement, 11, 12, 13, 14);
            MiscUtils.writeFourInts(statement, 15, 16, 17, 18);
            MiscUtils.writeFourInts(statement, 19, 20, 21, 22);
            MiscUtils.writeFourInts(statement, 23, 24, 25, 26);
            MiscUtils.writeFourInts(statement, 27, 28, 29, 30);
            MiscUtils.writeFourInts(statement, 31, 32, 33, 34);
            MiscUtils.writeFourInts(statement, 35, 36, 37, 38);
            MiscUtils.writeFourInts(statement, 39, 40, 41, 42);
            MiscUtils.writeFourInts(statement, 43, 44, 45, 46);
            MiscUtils.writeFourInts(statement, 47, 48, 49, 50);
            MiscUtils.writeFourInts(statement, 51, 52, 53, 54);
            MiscUtils.writeFourInts(statement, 55, 56, 57, 58);
            MiscUtils.writeFourInts(statement, 59, 60, 61, 62);
            MiscUtils.writeFourInts(statement, 63, 64, 65, 66);
            MiscUtils.writeFourInts(statement, 67, 68, 69, 70);
            statement.bindNull(71);
        }
        // Cart status details fill positions 72 and 73. The sale id uses `uuidToString`, and both
        // values are null-checked.
        CartStatusDetailsRecord cartStatusDetailsRecord = cartContents.cartStatusDetails;
        if (cartStatusDetailsRecord != null) {
            String saleId = this.dao.converters.uuidToString(cartStatusDetailsRecord.saleId);
            if (saleId == null) {
                statement.bindNull(72);
            } else {
                statement.bindString(72, saleId);
            }
            String receiptNumber = cartStatusDetailsRecord.receiptNumber;
            if (receiptNumber == null) {
                statement.bindNull(73);
            } else {
                statement.bindString(73, receiptNumber);
            }
        } else {
            statement.bindNull(72);
            statement.bindNull(73);
        }
        // The cart discount fills positions 74 to 76. `type` and `amount` are dereferenced without
        // checks, so both must be set on a present discount. The reason code id is optional.
        CartDiscountRecord cartDiscountRecord = cartContents.cartDiscount;
        if (cartDiscountRecord != null) {
            statement.bindString(74, cartDiscountRecord.type);
            String amount = cartDiscountRecord.amount.toPlainString();
            if (amount == null) {
                statement.bindNull(75);
            } else {
                statement.bindString(75, amount);
            }
            String reasonCodeId = this.dao.converters.uuidToString(cartDiscountRecord.reasonCodeId);
            if (reasonCodeId == null) {
                statement.bindNull(76);
            } else {
                statement.bindString(76, reasonCodeId);
            }
        } else {
            statement.bindNull(74);
            statement.bindNull(75);
            statement.bindNull(76);
        }
        // `cartSettings` has no null branch and is dereferenced immediately. Every cart passed in
        // must therefore carry settings. Positions 77 and 78 are always written, while 79 may be
        // NULL.
        CartSettingsRecord cartSettingsRecord = cartContents.cartSettings;
        statement.bindString(77, cartSettingsRecord.pricingScheme);
        statement.bindString(78, cartSettingsRecord.loyaltyTaxApplication);
        String springBigLoyaltyTaxApplication = cartSettingsRecord.springBigLoyaltyTaxApplication;
        if (springBigLoyaltyTaxApplication == null) {
            statement.bindNull(79);
        } else {
            statement.bindString(79, springBigLoyaltyTaxApplication);
        }
    }

    /**
     * Despite its name, this helper binds a `LineItemCalculatedPromotionEntity` for table 26,
     * `cart_lineItem_discount_promotions`. It fills four positions: line item id, index, promotion
     * id and discount amount. It is reached only through `bind` when `tableId` is 26.
     */
    private final void bindCartAmountRow(Cursor2 statement, Object value) {
        LineItemCalculatedPromotionEntity lineItemCalculatedPromotionEntity = (LineItemCalculatedPromotionEntity) value;
        statement.bindString(1, lineItemCalculatedPromotionEntity.lineItemId);
        // The int index is widened to long; for example, index 0 binds as 0L.
        statement.bindLong(2, (long) lineItemCalculatedPromotionEntity.index);
        String promotionId = this.dao.converters.uuidToStringOrNew(lineItemCalculatedPromotionEntity.promotionId);
        if (promotionId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, promotionId);
        }
        // The discount amount is rendered with `toPlainString` and bound as text. `discountAmount`
        // must be non-null because it is dereferenced.
        String discountAmount = lineItemCalculatedPromotionEntity.discountAmount.toPlainString();
        if (discountAmount == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, discountAmount);
        }
    }

    /**
     * Despite its name, this helper binds a `LineItemTaxEntity` for table 27, `cart_lineItem_tax`,
     * in column order: line item id, tax id, amount and the exempt flag. For example, an exempt
     * line binds 1 at position 4 and a taxable one binds 0.
     */
    private final void bindCartExemptRow(Cursor2 statement, Object value) {
        LineItemTaxEntity itemSource = (LineItemTaxEntity) value;
        statement.bindString(1, itemSource.lineItemId);
        String taxId = this.dao.converters.uuidToStringOrNew(itemSource.taxId);
        if (taxId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, taxId);
        }
        // `amount` is dereferenced directly, so a tax row must always carry an amount.
        String amount = itemSource.amount.toPlainString();
        if (amount == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, amount);
        }
        statement.bindLong(4, (long) (itemSource.isExempt ? 1 : 0));
    }

    /**
     * Despite its name, this helper binds a `LoyaltyRewardEntity` for table 28,
     * `cart_loyaltyRewards`. It fills seven positions: cart id, index, discount id, loyalty id,
     * amount, points and name.
     */
    private final void bindCartDiscountRow(Cursor2 statement, Object value) {
        LoyaltyRewardEntity loyaltyRewardEntity = (LoyaltyRewardEntity) value;
        String cartId = this.dao.converters.uuidToStringOrNew(loyaltyRewardEntity.cartId);
        if (cartId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, cartId);
        }
        statement.bindLong(2, (long) loyaltyRewardEntity.index);
        String discountId = this.dao.converters.uuidToStringOrNew(loyaltyRewardEntity.discountId);
        if (discountId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, discountId);
        }
        // The loyalty id is bound as a long with no widening cast, while `points` and `index` are
        // ints cast to long. `name` is bound without a null branch.
        statement.bindLong(4, loyaltyRewardEntity.loyaltyId);
        String amount = loyaltyRewardEntity.amount.toPlainString();
        if (amount == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, amount);
        }
        statement.bindLong(6, (long) loyaltyRewardEntity.points);
        statement.bindString(7, loyaltyRewardEntity.name);
    }

    /**
     * Maps the stored `tableId` to its INSERT text through a chain of equality checks. Because the
     * tested values are distinct, their order does not affect the result. Every statement uses
     * `INSERT OR ABORT`: under SQLite's conflict rules, a constraint violation stops the current
     * statement, undoes that statement's own changes and reports an error, while earlier
     * statements in the same transaction are kept.
     */
    @Override
    public final String createQuery() {
        byte table = this.tableId;
        if (table == 0) {
            // Tables 0 and 1 share an identical six-column layout. `bind` fills them with the same
            // sequence of calls on two different row classes.
            return "INSERT OR ABORT INTO `cart_catalogItem_manufacturer_skus` (`cartId`,`catalogId`,`value`,`description`,`entityName`,`entityId`) VALUES (?,?,?,?,?,?)";
        }
        if (table == 1) {
            return "INSERT OR ABORT INTO `cart_catalogItem_upcs` (`cartId`,`catalogId`,`value`,`description`,`entityName`,`entityId`) VALUES (?,?,?,?,?,?)";
        }
        if (table == 2) {
            // Tables 2 to 5 are tax tables keyed by cart id and tax id. They carry, respectively,
            // totals, descriptive details, the auto-exempt flag, and nothing beyond the two keys.
            return "INSERT OR ABORT INTO `cart_taxValues` (`cartId`,`taxId`,`taxTotal`,`exemptTotal`) VALUES (?,?,?,?)";
        }
        if (table == 3) {
            return "INSERT OR ABORT INTO `cart_taxDetails` (`cartId`,`name`,`taxId`,`rate`,`layer`,`taxType`) VALUES (?,?,?,?,?,?)";
        }
        if (table == 4) {
            return "INSERT OR ABORT INTO `cart_taxExemptions` (`cartId`,`taxId`,`isAutoExempt`) VALUES (?,?,?)";
        }
        if (table == 5) {
            return "INSERT OR ABORT INTO `cart_taxExemptionOverrides` (`cartId`,`taxId`) VALUES (?,?)";
        }
        if (table == 6) {
            return "INSERT OR ABORT INTO `cart_saleOverrideGrantRequired` (`cartId`,`index`,`grantType`) VALUES (?,?,?)";
        }
        if (table == 7) {
            return "INSERT OR ABORT INTO `cart_saleOverrideGrant` (`cartId`,`index`,`grantType`,`userId`,`userName`,`thresholdPercent`) VALUES (?,?,?,?,?,?)";
        }
        if (table == 8) {
            // This statement has 35 placeholders. The `orderFulfillment_` and
            // `orderFulfillment_deliveryAddress_` columns are the flattened fields of the nested
            // fulfilment record and its delivery address, which `bind` fills at positions 18 to
            // 35.
            return "INSERT OR ABORT INTO `cart_metaData` (`cartId`,`metaDataNumber`,`type`,`receiptNumber`,`userId`,`userName`,`deviceId`,`deviceName`,`createdOnDate`,`locationComments`,`orderId`,`orderNumber`,`orderStatus`,`metricSaleViewType`,`metricSaleViewSortType`,`inventoryHoldId`,`scanToConfirmJson`,`orderFulfillment_type`,`orderFulfillment_reference`,`orderFulfillment_source`,`orderFulfillment_sourceType`,`orderFulfillment_pointOfSaleOrderVersion`,`orderFulfillment_mobileOrdersOrderVersion`,`orderFulfillment_notes`,`orderFulfillment_timeslot`,`orderFulfillment_deliveryAddress_addressId`,`orderFulfillment_deliveryAddress_countryCode`,`orderFulfillment_deliveryAddress_country`,`orderFulfillment_deliveryAddress_locality`,`orderFulfillment_deliveryAddress_stateCode`,`orderFulfillment_deliveryAddress_state`,`orderFulfillment_deliveryAddress_postalCode`,`orderFulfillment_deliveryAddress_postOfficeBoxNumber`,`orderFulfillment_deliveryAddress_streetAddress1`,`orderFulfillment_deliveryAddress_streetAddress2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
        if (table == 9) {
            // The 21 payment columns hold money values as text produced by `toPlainString`, ids
            // produced by the converters, and `timeTakenUtc` as a raw long.
            return "INSERT OR ABORT INTO `cart_payments` (`cartId`,`index`,`paymentId`,`paymentType`,`mappedPaymentMethodId`,`last4`,`paymentTransactionId`,`customerAccountId`,`paymentReference`,`amount`,`excessPaymentAmount`,`excessPaymentAmountType`,`timeTakenUtc`,`drawerId`,`takenByUser`,`paymentMethodName`,`allowOverPayment`,`maxPositiveTransactionAmount`,`maxNegativeTransactionAmount`,`cardType`,`tip`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
        if (table == 10) {
            // Unlike most tables here, the line item insert leads with its own `id` column before
            // `cartId`. Its last nine columns are the flattened manual discount and the three
            // calculated discounts.
            return "INSERT OR ABORT INTO `cart_lineItems` (`id`,`cartId`,`lineNumber`,`linePrice`,`calculatedCalculatedTaxTotalIncludedInPrice`,`isSale`,`quantity`,`catalogId`,`lineItemType`,`package_`,`batch`,`isActivated`,`retailIdCodes`,`manualDiscount_amount`,`manualDiscount_discountReason`,`manualDiscount_discountType`,`calculatedDiscounts_manual_amount`,`calculatedDiscounts_manual_discountReason`,`calculatedDiscounts_cart_amount`,`calculatedDiscounts_cart_discountReason`,`calculatedDiscounts_promotion_amount`,`calculatedDiscounts_promotion_promotionId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
        if (table == 11) {
            return "INSERT OR ABORT INTO `cart_gift_card_activations` (`cartId`,`index`,`activationType`,`giftCardNumber`,`giftCardDisplayName`,`amount`,`referenceCount`,`transactionType`,`finalBalance`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
        if (table == 12) {
            return "INSERT OR ABORT INTO `cart_purchaseLimitCalculationGauges` (`cartId`,`index`,`amountUsed`,`limit`,`unit`,`fullTitle`,`shortTitle`,`subtitle`,`gaugeState`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
        if (table == 13) {
            return "INSERT OR ABORT INTO `cart_loopingPurchaseHistories` (`cartId`,`index`,`period`,`field`,`amount`) VALUES (?,?,?,?,?)";
        }
        if (table == 14) {
            return "INSERT OR ABORT INTO `cart_traceabilityPurchaseHistories` (`cartId`,`index`,`period`,`amount`,`type`) VALUES (?,?,?,?,?)";
        }
        if (table == 15) {
            return "INSERT OR ABORT INTO `cart_traceabilityPurchaseHistoriesAmountsUsed` (`cartId`,`index`,`period`,`amount`,`type`) VALUES (?,?,?,?,?)";
        }
        if (table == 16) {
            return "INSERT OR ABORT INTO `cart_traceabilityPurchaseHistoriesAmountsAllowed` (`cartId`,`index`,`period`,`amount`,`type`) VALUES (?,?,?,?,?)";
        }
        if (table == 17) {
            return "INSERT OR ABORT INTO `cart_promotion_details` (`cartId`,`name`,`promotionId`,`discountId`) VALUES (?,?,?,?)";
        }
        if (table == 18) {
            return "INSERT OR ABORT INTO `cart_promotion_details_2` (`cartId`,`name`,`type`,`promotionId`,`numberOfTimesApplied`) VALUES (?,?,?,?,?)";
        }
        if (table == 19) {
            return "INSERT OR ABORT INTO `cart_purchaseLimitCalculationErrors` (`cartId`,`index`,`errorType`,`traceabilityProvider`,`catalogId`,`expectedUnit`,`actualUnit`,`expectedField`,`loopingPeriod`,`productName`,`traceabilityPeriod`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }
        if (table == 20) {
            return "INSERT OR ABORT INTO `cart_springbigloyalty_invoiceapplied` (`cartId`,`position`,`type`,`id`,`name`,`redemptionId`,`value`,`appliedTime`,`discountType`,`discountAmount`,`pointsUsed`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }
        if (table == 21) {
            // Tables 21, 22, 25, 26 and 27 are keyed by line item id rather than cart id, and
            // their `bind` branches take that id as a plain string with no converter.
            return "INSERT OR ABORT INTO `cart_lineItem_discount_loyaltyReward` (`lineItemId`,`loyaltyRewardNumber`,`loyaltyId`,`amount`) VALUES (?,?,?,?)";
        }
        if (table == 22) {
            return "INSERT OR ABORT INTO `cart_lineItem_discount_springBigAppliedDiscount` (`lineItemId`,`loyaltyRewardNumber`,`springBigDiscountId`,`amount`) VALUES (?,?,?,?)";
        }
        if (table == 23) {
            return "INSERT OR ABORT INTO `cart_confirmation_lines` (`cartId`,`index`,`catalogId`,`name`,`sku`,`soldAtPrice`,`unitPrice`,`quantityType`,`quantityValue`,`packageNumber`,`batch`,`confirmedStatusType`,`confirmedStatusValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
        if (table == 24) {
            // The widest statement, with 79 placeholders, stores a whole cart with its customer,
            // addresses, medical, id, account and history details flattened into prefixed columns.
            // `bindCartRow` fills it, and its position numbers must track this column list
            // exactly.
            return "INSERT OR ABORT INTO `carts` (`cartId`,`id`,`isCurrentCart`,`cartName`,`companyId`,`locationId`,`cartStatus`,`isCustomerAttached`,`traceabilityStatus`,`inventoryHoldId`,`customer_id`,`customer_primaryName`,`customer_familyName`,`customer_dateOfBirth`,`customer_mobileNumber`,`customer_email`,`customer_pricingGroup`,`customer_pricingGroupName`,`customer_loyaltyPointsEarned`,`customer_currentLoyaltyPoints`,`customer_lifetimeLoyaltyPoints`,`customer_hasBillingAddress`,`customer_hasShippingAddress`,`customer_hasMedicalInformation`,`customer_hasGovernmentIdData`,`customer_taxByCustomerGroupId`,`customer_notes`,`customer_customerTypeId`,`customer_customerLocation`,`customer_allowMarketing`,`customer_prescriberLicenseNumber`,`customer_billingAddress_addressId`,`customer_billingAddress_countryCode`,`customer_billingAddress_country`,`customer_billingAddress_locality`,`customer_billingAddress_stateCode`,`customer_billingAddress_state`,`customer_billingAddress_postalCode`,`customer_billingAddress_postOfficeBoxNumber`,`customer_billingAddress_streetAddress1`,`customer_billingAddress_streetAddress2`,`customer_shippingAddress_addressId`,`customer_shippingAddress_countryCode`,`customer_shippingAddress_country`,`customer_shippingAddress_locality`,`customer_shippingAddress_stateCode`,`customer_shippingAddress_state`,`customer_shippingAddress_postalCode`,`customer_shippingAddress_postOfficeBoxNumber`,`customer_shippingAddress_streetAddress1`,`customer_shippingAddress_streetAddress2`,`customer_medicalInformation_medicalCardNumber`,`customer_medicalInformation_cardExpiryDate`,`customer_medicalInformation_cardIssuedDate`,`customer_medicalInformation_medicalRecommendationNumber`,`customer_medicalInformation_medicalRecommendationExpiryDate`,`customer_medicalInformation_caregiverMedicalStateId`,`customer_medicalInformation_caregiverFirstName`,`customer_medicalInformation_caregiverLastName`,`customer_medicalInformation_caregiverDOB`,`customer_medicalInformation_hasCaregiver`,`customer_medicalInformation_gramLimit`,`customer_governmentIdData_governmentIdNumber`,`customer_governmentIdData_expiryDate`,`customer_accountInformation_id`,`customer_accountInformation_balance`,`customer_purchaseHistoryDetails_loopingResultError`,`customer_purchaseHistoryDetails_hasLoopingResult`,`customer_purchaseHistoryDetails_traceabilityResultError`,`customer_purchaseHistoryDetails_hasTraceabilityResult`,`customer_purchaseHistoryDetails_traceabilityPurchaseHistoryType`,`cartStatusDetails_saleId`,`cartStatusDetails_receiptNumber`,`cartDiscount_type`,`cartDiscount_amount`,`cartDiscount_reasonCodeId`,`cartSettings_pricingScheme`,`cartSettings_loyaltyTaxApplication`,`cartSettings_springBigLoyaltyTaxApplication`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
        if (table == 25) {
            return "INSERT OR ABORT INTO `cart_lineItem_discount_alpineIqAppliedDiscount` (`lineItemId`,`loyaltyRewardNumber`,`alpineIqDiscountId`,`amount`) VALUES (?,?,?,?)";
        }
        if (table == 26) {
            return "INSERT OR ABORT INTO `cart_lineItem_discount_promotions` (`lineItemId`,`index`,`promotionId`,`discountAmount`) VALUES (?,?,?,?)";
        }
        if (table == 27) {
            return "INSERT OR ABORT INTO `cart_lineItem_tax` (`lineItemId`,`taxId`,`amount`,`isExempt`) VALUES (?,?,?,?)";
        }
        if (table == 28) {
            return "INSERT OR ABORT INTO `cart_loyaltyRewards` (`cartId`,`index`,`discountId`,`loyaltyId`,`amount`,`points`,`name`) VALUES (?,?,?,?,?,?,?)";
        }
        // This is the fallback for every `tableId` not matched above, not only 29. A value such as
        // 30 or -1 also selects this statement.
        return "INSERT OR ABORT INTO `cart_alpineIqAppliedDiscounts` (`cartId`,`index`,`alpineIqId`,`name`,`redemptionId`,`value`,`appliedTime`,`discountType`,`discountAmount`,`pointsUsed`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Writes one entity's values into the 1-based placeholders of the statement that `createQuery`
     * returns for the same `tableId`. Each branch casts `value` to the class it expects, so
     * passing the wrong class throws `ClassCastException`. Optional values bind NULL, booleans
     * bind 1 or 0, money-like values bind text, and ids bind converter strings.
     */
    @Override
    public final void bind(Cursor2 statement, Object value) {
        byte table = this.tableId;
        // Table 0 returns early while the later tables use an else-if chain. Either way exactly
        // one branch runs per call.
        if (table == 0) {
            CartDao2 cartDao = this.dao;
            // `cartId` and `catalogId` go through the converter with a null check. `value`,
            // `description` and `entityName` are bound as given, and `entityId` as a long.
            TagRow tagRow = (TagRow) value;
            String cartId = cartDao.converters.uuidToStringOrNew(tagRow.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            String catalogId = cartDao.converters.uuidToStringOrNew(tagRow.catalogId);
            if (catalogId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, catalogId);
            }
            statement.bindString(3, tagRow.value);
            statement.bindString(4, tagRow.description);
            statement.bindString(5, tagRow.entityName);
            statement.bindLong(6, tagRow.entityId);
            return;
        }
        if (table == 1) {
            CartDao2 cartDao = this.dao;
            // Table 1 repeats table 0's binding step for step on a `LinkRow`, so the two table
            // layouts must stay identical.
            LinkRow linkRow = (LinkRow) value;
            String cartId = cartDao.converters.uuidToStringOrNew(linkRow.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            String catalogId = cartDao.converters.uuidToStringOrNew(linkRow.catalogId);
            if (catalogId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, catalogId);
            }
            statement.bindString(3, linkRow.value);
            statement.bindString(4, linkRow.description);
            statement.bindString(5, linkRow.entityName);
            statement.bindLong(6, linkRow.entityId);
        } else if (table == 2) {
            CartDao2 cartDao = this.dao;
            // Both totals are dereferenced before the null check on the rendered string, so a tax
            // value row needs both `taxTotal` and `exemptTotal` set.
            TaxValueEntity taxValueEntity = (TaxValueEntity) value;
            String cartId = cartDao.converters.uuidToStringOrNew(taxValueEntity.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            String taxId = cartDao.converters.uuidToStringOrNew(taxValueEntity.taxId);
            if (taxId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, taxId);
            }
            String taxTotal = taxValueEntity.taxTotal.toPlainString();
            if (taxTotal == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, taxTotal);
            }
            String exemptTotal = taxValueEntity.exemptTotal.toPlainString();
            if (exemptTotal == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, exemptTotal);
            }
        } else if (table == 3) {
            CartDao2 cartDao = this.dao;
            // The positions follow the column list, so `name` sits at 2 before `taxId` at 3.
            // `layer` is an int widened to long, and `taxType` has no null branch.
            TaxDetailsEntity taxDetailsEntity = (TaxDetailsEntity) value;
            String cartId = cartDao.converters.uuidToStringOrNew(taxDetailsEntity.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            statement.bindString(2, taxDetailsEntity.name);
            String taxId = cartDao.converters.uuidToStringOrNew(taxDetailsEntity.taxId);
            if (taxId == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, taxId);
            }
            String rate = taxDetailsEntity.rate.toPlainString();
            if (rate == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, rate);
            }
            statement.bindLong(5, (long) taxDetailsEntity.layer);
            statement.bindString(6, taxDetailsEntity.taxType);
        } else if (table == 4) {
            CartDao2 cartDao = this.dao;
            // The exemption stores only the two ids and a 1/0 auto-exempt flag.
            TaxExemptionEntity taxExemptionEntity = (TaxExemptionEntity) value;
            String cartId = cartDao.converters.uuidToStringOrNew(taxExemptionEntity.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            String taxId = cartDao.converters.uuidToStringOrNew(taxExemptionEntity.taxId);
            if (taxId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, taxId);
            }
            statement.bindLong(3, (long) (taxExemptionEntity.isAutoExempt ? 1 : 0));
        } else if (table == 5) {
            CartDao2 cartDao = this.dao;
            // The override row has just the two id positions. A null from either conversion binds
            // NULL.
            TaxExemptionOverrideEntity taxExemptionOverrideEntity = (TaxExemptionOverrideEntity) value;
            String cartId = cartDao.converters.uuidToStringOrNew(taxExemptionOverrideEntity.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            String taxId = cartDao.converters.uuidToStringOrNew(taxExemptionOverrideEntity.taxId);
            if (taxId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, taxId);
            }
        } else if (table == 6) {
            CartDao2 cartDao = this.dao;
            // `index` is passed to `bindLong` without a cast here, while most other index fields
            // are cast from int. `grantType` is bound without a null branch.
            SaleOverrideGrantRequiredEntity saleOverrideGrantRequiredEntity = (SaleOverrideGrantRequiredEntity) value;
            String cartId = cartDao.converters.uuidToStringOrNew(saleOverrideGrantRequiredEntity.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            statement.bindLong(2, saleOverrideGrantRequiredEntity.index);
            statement.bindString(3, saleOverrideGrantRequiredEntity.grantType);
        } else if (table == 7) {
            CartDao2 cartDao = this.dao;
            // The grant row adds the user's int id, widened to long, the user name, and the
            // threshold percent as plain text. The threshold must be non-null because it is
            // dereferenced.
            SaleOverrideGrantEntity saleOverrideGrantEntity = (SaleOverrideGrantEntity) value;
            String cartId = cartDao.converters.uuidToStringOrNew(saleOverrideGrantEntity.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            statement.bindLong(2, saleOverrideGrantEntity.index);
            statement.bindString(3, saleOverrideGrantEntity.grantType);
            statement.bindLong(4, (long) saleOverrideGrantEntity.userId);
            statement.bindString(5, saleOverrideGrantEntity.userName);
            String thresholdPercent = saleOverrideGrantEntity.thresholdPercent.toPlainString();
            if (thresholdPercent == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, thresholdPercent);
            }
        } else if (table == 8) {
            CartDao2 cartDao = this.dao;
            // Positions 1 to 17 are the metadata scalars, most of them optional with their own
            // null branch. Only `cartId`, `metaDataNumber` and `type` are required.
            CartMetaDataEntity cartMetaDataEntity = (CartMetaDataEntity) value;
            String cartId = cartDao.converters.uuidToStringOrNew(cartMetaDataEntity.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            statement.bindLong(2, cartMetaDataEntity.metaDataNumber);
            statement.bindString(3, cartMetaDataEntity.type);
            String receiptNumber = cartMetaDataEntity.receiptNumber;
            if (receiptNumber == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, receiptNumber);
            }
            // `userId` and `deviceId` are nullable `Integer`s here, so an unknown user or device
            // binds NULL. By contrast, the sale override grant's `userId` is a plain int.
            Integer userId = cartMetaDataEntity.userId;
            if (userId == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, (long) userId.intValue());
            }
            String userName = cartMetaDataEntity.userName;
            if (userName == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, userName);
            }
            Integer deviceId = cartMetaDataEntity.deviceId;
            if (deviceId == null) {
                statement.bindNull(7);
            } else {
                statement.bindLong(7, (long) deviceId.intValue());
            }
            String deviceName = cartMetaDataEntity.deviceName;
            if (deviceName == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, deviceName);
            }
            // `createdOnDate` is already a `Long` and is bound as-is. No date converter is applied
            // in this branch.
            Long createdOnDate = cartMetaDataEntity.createdOnDate;
            if (createdOnDate == null) {
                statement.bindNull(9);
            } else {
                statement.bindLong(9, createdOnDate.longValue());
            }
            String locationComments = cartMetaDataEntity.locationComments;
            if (locationComments == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, locationComments);
            }
            // `orderId` uses `uuidToString`, while `cartId` above uses `uuidToStringOrNew`. Both
            // are null-checked before binding.
            String orderId = cartDao.converters.uuidToString(cartMetaDataEntity.orderId);
            if (orderId == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, orderId);
            }
            String orderNumber = cartMetaDataEntity.orderNumber;
            if (orderNumber == null) {
                statement.bindNull(12);
            } else {
                statement.bindString(12, orderNumber);
            }
            String orderStatus = cartMetaDataEntity.orderStatus;
            if (orderStatus == null) {
                statement.bindNull(13);
            } else {
                statement.bindString(13, orderStatus);
            }
            String metricSaleViewType = cartMetaDataEntity.metricSaleViewType;
            if (metricSaleViewType == null) {
                statement.bindNull(14);
            } else {
                statement.bindString(14, metricSaleViewType);
            }
            String metricSaleViewSortType = cartMetaDataEntity.metricSaleViewSortType;
            if (metricSaleViewSortType == null) {
                statement.bindNull(15);
            } else {
                statement.bindString(15, metricSaleViewSortType);
            }
            String inventoryHoldId = cartMetaDataEntity.inventoryHoldId;
            if (inventoryHoldId == null) {
                statement.bindNull(16);
            } else {
                statement.bindString(16, inventoryHoldId);
            }
            String scanToConfirmJson = cartMetaDataEntity.scanToConfirmJson;
            if (scanToConfirmJson == null) {
                statement.bindNull(17);
            } else {
                statement.bindString(17, scanToConfirmJson);
            }
            // The fulfilment record fills positions 18 to 35. Its `type` and `reference` are bound
            // directly, while source, source type, versions, notes and timeslot may each be NULL.
            OrderFulfilmentEntity orderFulfilmentEntity = cartMetaDataEntity.orderFulfillment;
            if (orderFulfilmentEntity != null) {
                statement.bindString(18, orderFulfilmentEntity.type);
                statement.bindString(19, orderFulfilmentEntity.reference);
                String source = orderFulfilmentEntity.source;
                if (source == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, source);
                }
                String sourceType = orderFulfilmentEntity.sourceType;
                if (sourceType == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, sourceType);
                }
                // The point-of-sale order version goes through the id converter like other
                // identifiers, whereas the mobile orders version is a nullable `Integer` widened
                // to long.
                String pointOfSaleOrderVersion = cartDao.converters.uuidToStringOrNew(orderFulfilmentEntity.pointOfSaleOrderVersion);
                if (pointOfSaleOrderVersion == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, pointOfSaleOrderVersion);
                }
                Integer mobileOrdersOrderVersion = orderFulfilmentEntity.mobileOrdersOrderVersion;
                if (mobileOrdersOrderVersion == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, (long) mobileOrdersOrderVersion.intValue());
                }
                String notes = orderFulfilmentEntity.notes;
                if (notes == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, notes);
                }
                String timeslot = orderFulfilmentEntity.timeslot;
                if (timeslot == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, timeslot);
                }
                // The delivery address uses the same ten-field order as the carts table's billing
                // and shipping addresses, here at positions 26 to 35.
                AddressRecord deliveryAddress = orderFulfilmentEntity.address;
                if (deliveryAddress != null) {
                    String addressId = cartDao.converters.uuidToStringOrNew(deliveryAddress.addressId);
                    if (addressId == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, addressId);
                    }
                    statement.bindString(27, deliveryAddress.countryCode);
                    statement.bindString(28, deliveryAddress.country);
                    statement.bindString(29, deliveryAddress.locality);
                    statement.bindString(30, deliveryAddress.stateCode);
                    statement.bindString(31, deliveryAddress.state);
                    statement.bindString(32, deliveryAddress.postalCode);
                    statement.bindString(33, deliveryAddress.postOfficeBoxNumber);
                    statement.bindString(34, deliveryAddress.streetAddress1);
                    statement.bindString(35, deliveryAddress.streetAddress2);
                } else {
                    // With a fulfilment but no address, the helper gets 26 to 29 and 30 to 33, and
                    // positions 34 and 35 are nulled. That makes ten positions, as in the
                    // populated branch.
                    MiscUtils.writeFourInts(statement, 26, 27, 28, 29);
                    MiscUtils.writeFourInts(statement, 30, 31, 32, 33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                }
            } else {
                // With no fulfilment at all, four helper calls cover 18 to 33 (16 positions) and
                // two explicit nulls cover 34 and 35. Together that is the 18 positions from 18 to
                // 35.
                MiscUtils.writeFourInts(statement, 18, 19, 20, 21);
                MiscUtils.writeFourInts(statement, 22, 23, 24, 25);
                MiscUtils.writeFourInts(statement, 26, 27, 28, 29);
                MiscUtils.writeFourInts(statement, 30, 31, 32, 33);
                statement.bindNull(34);
                statement.bindNull(35);
            }
        } else if (table == 9) {
            CartDao2 cartDao = this.dao;
            // A payment fills 21 positions. The index and mapped method id are ints widened to
            // long, and `paymentType`, `last4` and `paymentMethodName` are bound without null
            // branches.
            CartPayment cartPayment = (CartPayment) value;
            String cartId = cartDao.converters.uuidToStringOrNew(cartPayment.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            statement.bindLong(2, (long) cartPayment.index);
            String paymentId = cartDao.converters.uuidToStringOrNew(cartPayment.paymentId);
            if (paymentId == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, paymentId);
            }
            statement.bindString(4, cartPayment.paymentType);
            statement.bindLong(5, (long) cartPayment.mappedPaymentMethodId);
            statement.bindString(6, cartPayment.last4);
            Long paymentTransactionId = cartPayment.paymentTransactionId;
            if (paymentTransactionId == null) {
                statement.bindNull(7);
            } else {
                statement.bindLong(7, paymentTransactionId.longValue());
            }
            // The customer account id and, further down, the drawer id use `uuidToString`, while
            // `cartId` and `paymentId` use `uuidToStringOrNew`. All four are null-checked the same
            // way.
            String customerAccountId = cartDao.converters.uuidToString(cartPayment.customerAccountId);
            if (customerAccountId == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, customerAccountId);
            }
            String paymentReference = cartPayment.paymentReference;
            if (paymentReference == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, paymentReference);
            }
            // `amount` and `excessPaymentAmount` are dereferenced directly and must be present.
            // The two max transaction amounts and the tip go through
            // `TypeConverters.toPlainString` and may come out null.
            String amount = cartPayment.amount.toPlainString();
            if (amount == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, amount);
            }
            String excessPaymentAmount = cartPayment.excessPaymentAmount.toPlainString();
            if (excessPaymentAmount == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, excessPaymentAmount);
            }
            statement.bindString(12, cartPayment.excessPaymentAmountType);
            // `timeTakenUtc` and `takenByUser` are bound directly as longs with no conversion.
            statement.bindLong(13, cartPayment.timeTakenUtc);
            String drawerId = cartDao.converters.uuidToString(cartPayment.drawerId);
            if (drawerId == null) {
                statement.bindNull(14);
            } else {
                statement.bindString(14, drawerId);
            }
            statement.bindLong(15, cartPayment.takenByUser);
            statement.bindString(16, cartPayment.paymentMethodName);
            statement.bindLong(17, (long) (cartPayment.allowOverPayment ? 1 : 0));
            String maxPositiveTransactionAmount = TypeConverters.toPlainString(cartPayment.maxPositiveTransactionAmount);
            if (maxPositiveTransactionAmount == null) {
                statement.bindNull(18);
            } else {
                statement.bindString(18, maxPositiveTransactionAmount);
            }
            String maxNegativeTransactionAmount = TypeConverters.toPlainString(cartPayment.maxNegativeTransactionAmount);
            if (maxNegativeTransactionAmount == null) {
                statement.bindNull(19);
            } else {
                statement.bindString(19, maxNegativeTransactionAmount);
            }
            String cardType = cartPayment.cardType;
            if (cardType == null) {
                statement.bindNull(20);
            } else {
                statement.bindString(20, cardType);
            }
            String tip = TypeConverters.toPlainString(cartPayment.tip);
            if (tip == null) {
                statement.bindNull(21);
            } else {
                statement.bindString(21, tip);
            }
        } else if (table == 10) {
            CartDao2 cartDao = this.dao;
            // A line item fills 22 positions, starting with its own string `id` at 1 and the
            // converted cart id at 2. `lineNumber` is an int widened to long.
            LineItemData lineItemData = (LineItemData) value;
            statement.bindString(1, lineItemData.id);
            String cartId = cartDao.converters.uuidToStringOrNew(lineItemData.cartId);
            if (cartId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, cartId);
            }
            statement.bindLong(3, (long) lineItemData.lineNumber);
            String linePrice = lineItemData.linePrice.toPlainString();
            if (linePrice == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, linePrice);
            }
            // This fills the column listed as `calculatedCalculatedTaxTotalIncludedInPrice` in the
            // statement, using the nullable converter, so a null result binds NULL.
            String calculatedTaxTotalIncludedInPrice = TypeConverters.toPlainString(lineItemData.calculatedTaxTotalIncludedInPrice);
            if (calculatedTaxTotalIncludedInPrice == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, calculatedTaxTotalIncludedInPrice);
            }
            statement.bindLong(6, (long) (lineItemData.isSale ? 1 : 0));
            // `linePrice` and `quantity` are dereferenced directly, so every line item must carry
            // both.
            String quantity = lineItemData.quantity.toPlainString();
            if (quantity == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, quantity);
            }
            String catalogId = cartDao.converters.uuidToStringOrNew(lineItemData.catalogId);
            if (catalogId == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, catalogId);
            }
            statement.bindString(9, lineItemData.lineItemType);
            String packageNumber = lineItemData.packageNumber;
            if (packageNumber == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, packageNumber);
            }
            String batch = lineItemData.batch;
            if (batch == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, batch);
            }
            // `isActivated` is a nullable `Boolean` with three outcomes: null binds NULL, true
            // binds 1 and false binds 0. The intermediate `Integer` keeps the null case apart from
            // false.
            Boolean isActivated = lineItemData.isActivated;
            Integer isActivatedFlag = isActivated != null ? Integer.valueOf(isActivated.booleanValue() ? 1 : 0) : null;
            if (isActivatedFlag == null) {
                statement.bindNull(12);
            } else {
                statement.bindLong(12, (long) isActivatedFlag.intValue());
            }
            String retailIdCodes = lineItemData.retailIdCodes;
            if (retailIdCodes == null) {
                statement.bindNull(13);
            } else {
                statement.bindString(13, retailIdCodes);
            }
            // The manual discount occupies positions 14 to 16: plain-text amount, converted reason
            // id and discount type. All three are nulled when no manual discount is set.
            ManualDiscount3 manualDiscount = lineItemData.manualDiscount;
            if (manualDiscount != null) {
                String amount = manualDiscount.amount.toPlainString();
                if (amount == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, amount);
                }
                String discountReason = cartDao.converters.uuidToString(manualDiscount.discountReason);
                if (discountReason == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, discountReason);
                }
                statement.bindString(16, manualDiscount.discountType);
            } else {
                statement.bindNull(14);
                statement.bindNull(15);
                statement.bindNull(16);
            }
            // `calculatedDiscounts` holds three independent parts, each given two positions:
            // manual at 17 and 18, cart at 19 and 20, and promotion at 21 and 22. Each part is
            // null-checked separately, so one missing part blanks only its own pair.
            OptionSource calculatedDiscounts = lineItemData.calculatedDiscounts;
            if (calculatedDiscounts != null) {
                CalculatedDiscount2 manualCalculatedDiscount = calculatedDiscounts.manual;
                if (manualCalculatedDiscount != null) {
                    String amount = manualCalculatedDiscount.amount.toPlainString();
                    if (amount == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, amount);
                    }
                    String discountReason = cartDao.converters.uuidToString(manualCalculatedDiscount.discountReason);
                    if (discountReason == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, discountReason);
                    }
                } else {
                    statement.bindNull(17);
                    statement.bindNull(18);
                }
                CalculatedDiscount2 cartCalculatedDiscount = calculatedDiscounts.cart;
                if (cartCalculatedDiscount != null) {
                    String amount = cartCalculatedDiscount.amount.toPlainString();
                    if (amount == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, amount);
                    }
                    String discountReason = cartDao.converters.uuidToString(cartCalculatedDiscount.discountReason);
                    if (discountReason == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, discountReason);
                    }
                } else {
                    statement.bindNull(19);
                    statement.bindNull(20);
                }
                PartSource promotionDiscount = calculatedDiscounts.promotion;
                if (promotionDiscount != null) {
                    String amount = promotionDiscount.amount.toPlainString();
                    if (amount == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, amount);
                    }
                    // The promotion id uses `uuidToStringOrNew`, while the two discount reasons
                    // above use `uuidToString`.
                    String promotionId = cartDao.converters.uuidToStringOrNew(promotionDiscount.promotionId);
                    if (promotionId == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, promotionId);
                    }
                } else {
                    statement.bindNull(21);
                    statement.bindNull(22);
                }
            } else {
                // With no calculated discounts at all, the helper covers 17 to 20 and the explicit
                // nulls cover 21 and 22, matching the six positions of the populated branch.
                MiscUtils.writeFourInts(statement, 17, 18, 19, 20);
                statement.bindNull(21);
                statement.bindNull(22);
            }
        } else if (table == 11) {
            CartDao2 cartDao = this.dao;
            // The gift card activation fills nine positions. `activationType`,
            // `giftCardDisplayName` and `transactionType` are required strings, `amount` is
            // dereferenced directly, and `finalBalance` goes through the nullable converter.
            TransactionRequestDto transactionRequestDto = (TransactionRequestDto) value;
            String cartId = cartDao.converters.uuidToStringOrNew(transactionRequestDto.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            statement.bindLong(2, (long) transactionRequestDto.index);
            statement.bindString(3, transactionRequestDto.activationType);
            String giftCardNumber = transactionRequestDto.giftCardNumber;
            if (giftCardNumber == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, giftCardNumber);
            }
            statement.bindString(5, transactionRequestDto.giftCardDisplayName);
            String amount = transactionRequestDto.amount.toPlainString();
            if (amount == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, amount);
            }
            statement.bindLong(7, (long) transactionRequestDto.referenceCount);
            statement.bindString(8, transactionRequestDto.transactionType);
            String finalBalance = TypeConverters.toPlainString(transactionRequestDto.finalBalance);
            if (finalBalance == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, finalBalance);
            }
        } else if (table == 12) {
            CartDao2 cartDao = this.dao;
            // The gauge row binds `amountUsed` and `limit` as plain text and requires both. `unit`
            // and the two titles are bound directly, `subtitle` may be NULL, and `gaugeState` is
            // bound last at position 9.
            PurchaseLimitCalculationGaugeEntity purchaseLimitCalculationGaugeEntity = (PurchaseLimitCalculationGaugeEntity) value;
            String cartId = cartDao.converters.uuidToStringOrNew(purchaseLimitCalculationGaugeEntity.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            statement.bindLong(2, (long) purchaseLimitCalculationGaugeEntity.index);
            String amountUsed = purchaseLimitCalculationGaugeEntity.amountUsed.toPlainString();
            if (amountUsed == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, amountUsed);
            }
            String limit = purchaseLimitCalculationGaugeEntity.limit.toPlainString();
            if (limit == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, limit);
            }
            statement.bindString(5, purchaseLimitCalculationGaugeEntity.unit);
            statement.bindString(6, purchaseLimitCalculationGaugeEntity.fullTitle);
            statement.bindString(7, purchaseLimitCalculationGaugeEntity.shortTitle);
            String subtitle = purchaseLimitCalculationGaugeEntity.subtitle;
            if (subtitle == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, subtitle);
            }
            statement.bindString(9, purchaseLimitCalculationGaugeEntity.gaugeState);
        } else if (table == 13) {
            CartDao2 cartDao = this.dao;
            // The looping history row is cart id, index, period, field and amount. Period and
            // field are bound without null branches.
            LoopingPurchaseHistoryEntity loopingPurchaseHistoryEntity = (LoopingPurchaseHistoryEntity) value;
            String cartId = cartDao.converters.uuidToStringOrNew(loopingPurchaseHistoryEntity.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            statement.bindLong(2, (long) loopingPurchaseHistoryEntity.index);
            statement.bindString(3, loopingPurchaseHistoryEntity.period);
            statement.bindString(4, loopingPurchaseHistoryEntity.field);
            String amount = loopingPurchaseHistoryEntity.amount.toPlainString();
            if (amount == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, amount);
            }
        } else if (table == 14) {
            CartDao2 cartDao = this.dao;
            // Tables 14, 15 and 16 share the layout cart id, index, period, amount, type but use
            // three different entity classes. A change to one layout must be repeated in the other
            // two branches.
            TraceabilityAmountEntity traceabilityAmountEntity = (TraceabilityAmountEntity) value;
            String cartId = cartDao.converters.uuidToStringOrNew(traceabilityAmountEntity.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            statement.bindLong(2, (long) traceabilityAmountEntity.index);
            statement.bindString(3, traceabilityAmountEntity.period);
            String amount = traceabilityAmountEntity.amount.toPlainString();
            if (amount == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, amount);
            }
            statement.bindString(5, traceabilityAmountEntity.type);
        } else if (table == 15) {
            CartDao2 cartDao = this.dao;
            TraceabilityAmountEntity2 amountsUsedEntity = (TraceabilityAmountEntity2) value;
            String cartId = cartDao.converters.uuidToStringOrNew(amountsUsedEntity.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            statement.bindLong(2, (long) amountsUsedEntity.index);
            statement.bindString(3, amountsUsedEntity.period);
            String amount = amountsUsedEntity.amount.toPlainString();
            if (amount == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, amount);
            }
            statement.bindString(5, amountsUsedEntity.type);
        } else if (table == 16) {
            CartDao2 cartDao = this.dao;
            TraceabilityAmountsAllowedEntity traceabilityAmountsAllowedEntity = (TraceabilityAmountsAllowedEntity) value;
            String cartId = cartDao.converters.uuidToStringOrNew(traceabilityAmountsAllowedEntity.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            statement.bindLong(2, (long) traceabilityAmountsAllowedEntity.index);
            statement.bindString(3, traceabilityAmountsAllowedEntity.period);
            String amount = traceabilityAmountsAllowedEntity.amount.toPlainString();
            if (amount == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, amount);
            }
            statement.bindString(5, traceabilityAmountsAllowedEntity.type);
        } else if (table == 17) {
            CartDao2 cartDao = this.dao;
            // The first promotion detail table binds the cart id, the name, and two ids that each
            // go through `uuidToStringOrNew` with a null check.
            CartPromotionDetail cartPromotionDetail = (CartPromotionDetail) value;
            String cartId = cartDao.converters.uuidToStringOrNew(cartPromotionDetail.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            statement.bindString(2, cartPromotionDetail.name);
            String promotionId = cartDao.converters.uuidToStringOrNew(cartPromotionDetail.promotionId);
            if (promotionId == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, promotionId);
            }
            String discountId = cartDao.converters.uuidToStringOrNew(cartPromotionDetail.discountId);
            if (discountId == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, discountId);
            }
        } else if (table == 18) {
            CartDao2 cartDao = this.dao;
            // The second promotion detail table adds a required `type` string and an int applied
            // count, widened to long at position 5.
            V2PromotionDetailEntity v2PromotionDetailEntity = (V2PromotionDetailEntity) value;
            String cartId = cartDao.converters.uuidToStringOrNew(v2PromotionDetailEntity.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            statement.bindString(2, v2PromotionDetailEntity.name);
            statement.bindString(3, v2PromotionDetailEntity.type);
            String promotionId = cartDao.converters.uuidToStringOrNew(v2PromotionDetailEntity.promotionId);
            if (promotionId == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, promotionId);
            }
            statement.bindLong(5, (long) v2PromotionDetailEntity.numberOfTimesApplied);
        } else if (table == 19) {
            CartDao2 cartDao = this.dao;
            // The error row has three required values (cart id, index, error type). The other
            // eight positions are optional, and `catalogId` uses `uuidToString`.
            PurchaseLimitCalculationErrorEntity purchaseLimitCalculationErrorEntity = (PurchaseLimitCalculationErrorEntity) value;
            String cartId = cartDao.converters.uuidToStringOrNew(purchaseLimitCalculationErrorEntity.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            statement.bindLong(2, (long) purchaseLimitCalculationErrorEntity.index);
            statement.bindString(3, purchaseLimitCalculationErrorEntity.errorType);
            String traceabilityProvider = purchaseLimitCalculationErrorEntity.traceabilityProvider;
            if (traceabilityProvider == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, traceabilityProvider);
            }
            String catalogId = cartDao.converters.uuidToString(purchaseLimitCalculationErrorEntity.catalogId);
            if (catalogId == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, catalogId);
            }
            String expectedUnit = purchaseLimitCalculationErrorEntity.expectedUnit;
            if (expectedUnit == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, expectedUnit);
            }
            String actualUnit = purchaseLimitCalculationErrorEntity.actualUnit;
            if (actualUnit == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, actualUnit);
            }
            String expectedField = purchaseLimitCalculationErrorEntity.expectedField;
            if (expectedField == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, expectedField);
            }
            String loopingPeriod = purchaseLimitCalculationErrorEntity.loopingPeriod;
            if (loopingPeriod == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, loopingPeriod);
            }
            String productName = purchaseLimitCalculationErrorEntity.productName;
            if (productName == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, productName);
            }
            String traceabilityPeriod = purchaseLimitCalculationErrorEntity.traceabilityPeriod;
            if (traceabilityPeriod == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, traceabilityPeriod);
            }
        } else if (table == 20) {
            CartDao2 cartDao = this.dao;
            // The applied invoice row binds `id` and `redemptionId` as longs, the value as plain
            // text, and the applied time as ISO text. The discount amount is optional text and
            // `pointsUsed` is a nullable `Long`.
            SpringBigInvoiceAppliedEntity springBigInvoiceAppliedEntity = (SpringBigInvoiceAppliedEntity) value;
            String cartId = cartDao.converters.uuidToStringOrNew(springBigInvoiceAppliedEntity.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            statement.bindLong(2, (long) springBigInvoiceAppliedEntity.position);
            statement.bindString(3, springBigInvoiceAppliedEntity.type);
            statement.bindLong(4, springBigInvoiceAppliedEntity.id);
            statement.bindString(5, springBigInvoiceAppliedEntity.name);
            statement.bindLong(6, springBigInvoiceAppliedEntity.redemptionId);
            String rewardValue = springBigInvoiceAppliedEntity.value.toPlainString();
            if (rewardValue == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, rewardValue);
            }
            // `DateTimeFormatter.ISO_INSTANT` writes the time as UTC ISO-8601 text ending in Z.
            // `format` throws `DateTimeException` if the object cannot supply an instant.
            String appliedTime = DateTimeFormatter.ISO_INSTANT.format(springBigInvoiceAppliedEntity.appliedTime);
            if (appliedTime == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, appliedTime);
            }
            statement.bindString(9, springBigInvoiceAppliedEntity.discountType);
            String discountAmount = TypeConverters.toPlainString(springBigInvoiceAppliedEntity.discountAmount);
            if (discountAmount == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, discountAmount);
            }
            Long pointsUsed = springBigInvoiceAppliedEntity.pointsUsed;
            if (pointsUsed == null) {
                statement.bindNull(11);
            } else {
                statement.bindLong(11, pointsUsed.longValue());
            }
        } else if (table == 21) {
            // This branch and the two that follow do not read `dao`. The line item id is already a
            // string and the numeric ids are bound as longs.
            LineItemLoyaltyReward lineItemLoyaltyReward = (LineItemLoyaltyReward) value;
            statement.bindString(1, lineItemLoyaltyReward.lineItemId);
            statement.bindLong(2, lineItemLoyaltyReward.loyaltyRewardNumber);
            statement.bindLong(3, lineItemLoyaltyReward.loyaltyId);
            String amount = lineItemLoyaltyReward.amount.toPlainString();
            if (amount == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, amount);
            }
        } else if (table == 22) {
            // Same four-position shape as table 21, with the discount id at position 3 in place of
            // the loyalty id.
            LineItemSpringBigAppliedDiscountEntity lineItemSpringBigAppliedDiscountEntity = (LineItemSpringBigAppliedDiscountEntity) value;
            statement.bindString(1, lineItemSpringBigAppliedDiscountEntity.lineItemId);
            statement.bindLong(2, lineItemSpringBigAppliedDiscountEntity.loyaltyRewardNumber);
            statement.bindLong(3, lineItemSpringBigAppliedDiscountEntity.springBigDiscountId);
            String amount = lineItemSpringBigAppliedDiscountEntity.amount.toPlainString();
            if (amount == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, amount);
            }
        } else if (table == 23) {
            CartDao2 cartDao = this.dao;
            ConfirmationLineEntity confirmationLineEntity = (ConfirmationLineEntity) value;
            String cartId = cartDao.converters.uuidToStringOrNew(confirmationLineEntity.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            statement.bindLong(2, (long) confirmationLineEntity.index);
            String catalogId = cartDao.converters.uuidToStringOrNew(confirmationLineEntity.catalogId);
            if (catalogId == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, catalogId);
            }
            statement.bindString(4, confirmationLineEntity.name);
            String sku = confirmationLineEntity.sku;
            if (sku == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, sku);
            }
            String soldAtPrice = confirmationLineEntity.soldAtPrice.toPlainString();
            if (soldAtPrice == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, soldAtPrice);
            }
            String unitPrice = confirmationLineEntity.unitPrice.toPlainString();
            if (unitPrice == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, unitPrice);
            }
            statement.bindString(8, confirmationLineEntity.quantityType);
            String quantityValue = confirmationLineEntity.quantityValue.toPlainString();
            if (quantityValue == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, quantityValue);
            }
            String packageNumber = confirmationLineEntity.packageNumber;
            if (packageNumber == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, packageNumber);
            }
            String batch = confirmationLineEntity.batch;
            if (batch == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, batch);
            }
            statement.bindString(12, confirmationLineEntity.confirmedStatusType);
            Integer confirmedStatusValue = confirmationLineEntity.confirmedStatusValue;
            if (confirmedStatusValue == null) {
                statement.bindNull(13);
            } else {
                statement.bindLong(13, (long) confirmedStatusValue.intValue());
            }
        } else if (table == 24) {
            // The 79-position cart binding is kept in its own method; this branch only forwards
            // the statement and value.
            bindCartRow(statement, value);
        } else if (table == 25) {
            // Table 25 binds the same four-position shape as tables 21 and 22. Its discount id is
            // a string rather than a long, so it goes through `bindString` at position 3.
            TaxSource taxSource = (TaxSource) value;
            statement.bindString(1, taxSource.lineItemId);
            statement.bindLong(2, taxSource.loyaltyRewardNumber);
            statement.bindString(3, taxSource.alpineIqDiscountId);
            String amount = taxSource.amount.toPlainString();
            if (amount == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, amount);
            }
        } else if (table == 26) {
            // Tables 26, 27 and 28 are each delegated to a private helper that performs its own
            // cast, so the class check happens inside the helper.
            bindCartAmountRow(statement, value);
        } else if (table == 27) {
            bindCartExemptRow(statement, value);
        } else if (table == 28) {
            bindCartDiscountRow(statement, value);
        } else {
            // This branch handles every `tableId` outside 0 to 28 and pairs with the fallback
            // statement in `createQuery`. It expects a `Discount5` and fills ten positions.
            CartDao2 cartDao = this.dao;
            Discount5 discount = (Discount5) value;
            String cartId = cartDao.converters.uuidToStringOrNew(discount.cartId);
            if (cartId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, cartId);
            }
            statement.bindLong(2, (long) discount.index);
            // The id, name and redemption id are all bound as strings without null branches,
            // unlike the numeric `redemptionId` used for table 20.
            statement.bindString(3, discount.alpineIqId);
            statement.bindString(4, discount.name);
            statement.bindString(5, discount.redemptionId);
            String discountValue = discount.value.toPlainString();
            if (discountValue == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, discountValue);
            }
            String appliedTime = DateTimeFormatter.ISO_INSTANT.format(discount.appliedTime);
            if (appliedTime == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, appliedTime);
            }
            statement.bindString(8, discount.discountType);
            String discountAmount = TypeConverters.toPlainString(discount.discountAmount);
            if (discountAmount == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, discountAmount);
            }
            // Here `pointsUsed` is rendered with `toPlainString` and dereferenced directly, so it
            // must be non-null. Table 20's `pointsUsed` is instead a nullable `Long`.
            String pointsUsed = discount.pointsUsed.toPlainString();
            if (pointsUsed == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, pointsUsed);
            }
        }
    }
}
