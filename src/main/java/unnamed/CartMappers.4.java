package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.time.ZoneOffset;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import kotlin.uuid.Uuid;

import kotlinx.datetime.LocalDate;
import kotlin.Lazy;

/**
 * Converts stored cart rows into invoice and cart objects. All members are static.
 */
public abstract class CartMappers {
    public static final Lazy clock = kotlin.LazyKt.lazy(new DefaultValueProvider3((byte) 4));

    /**
     * Builds the invoice from the stored cart. The sale comes from toSale, and each payment row
     * becomes the payment object its type name selects. Gift card activations are kept only for
     * the two handled statuses.
     */
    public static final Invoice2 toInvoice(CartAndEntities cartAndEntities, ZoneOffset offset) {
        int sequence2;
        ExcessPayment excessPayment;
        List payments;
        // getClass() is used only as a null check, and each such call throws NullPointerException
        // when the reference is null.
        cartAndEntities.getClass();
        Cart sale = toSale(cartAndEntities, offset);
        payments = cartAndEntities.payments;
        payments.getClass();

        // The payment results keep the order of this iterable, which is built with
        // IntFieldComparator.
        Iterable sortedPayments = kotlin.collections.CollectionsKt.sortedWith(payments, new IntFieldComparator());

        ArrayList<PaymentResult> arrayList = new ArrayList();

        // Each stored payment row becomes the payment type its type name selects; unknown types are skipped
        for (PaymentEntity physicalCurrencyPayment : (Iterable<PaymentEntity>) sortedPayments) {
            // A Java switch on a String throws NullPointerException when the value is null, so
            // every payment row needs a type name. A name with no case leaves paymentResult null,
            // and the row is dropped below.
            String paymentType = physicalCurrencyPayment.paymentType;

            // These three locals hold reference, label and detail. The long names do not match the
            // fields they read, so check the field on the right before reusing one.
            String onlinePaymentReceipt = physicalCurrencyPayment.reference;
            String integratedCardPaymentReceipt = physicalCurrencyPayment.label;
            String integratedCardPaymentReceipt2 = physicalCurrencyPayment.detail;
            int paymentSequence = physicalCurrencyPayment.sequence;

            PaymentResult paymentResult = null;
            switch (paymentType) {
                case "CustomerAccount":
                    int paymentSeq = paymentSequence;
                    ExcessPayment excess = toExcessPayment(physicalCurrencyPayment, offset);
                    UUID uuid = physicalCurrencyPayment.customerId;

                    uuid.getClass();
                    // customerId must be non-null for a CustomerAccount row. The line above throws
                    // before conversion otherwise.
                    Uuid kmmUuid = MiscUtils.createUuid(uuid, Uuid.Companion, uuid.getMostSignificantBits());
                    HeaderEntry customerAccountPayment = new HeaderEntry(paymentSeq, kmmUuid, excess);
                    paymentResult = customerAccountPayment;
                    break;

                case "OnlinePayment":
                    ExcessPayment excess2 = toExcessPayment(physicalCurrencyPayment, offset);

                    // The detail defaults to "" while the reference is passed as stored and may be
                    // null. The gift-card case below follows the same rule.
                    if (integratedCardPaymentReceipt2 == null) {
                        integratedCardPaymentReceipt2 = "";
                    }
                    OnlinePayment onlinePayment = new OnlinePayment(paymentSequence, excess2, integratedCardPaymentReceipt2, onlinePaymentReceipt);

                    paymentResult = onlinePayment;
                    break;

                case "IntegratedCard":
                    int paymentSeq3 = paymentSequence;
                    ExcessPayment excess4 = toExcessPayment(physicalCurrencyPayment, offset);
                    // The auth code is the stored reference and may be null. Only the numeric
                    // field gets a default.
                    String authCode = physicalCurrencyPayment.reference;

                    Long cardNumber = physicalCurrencyPayment.numeric;
                    // A missing numeric value becomes 0, so 0 cannot be told apart from an absent
                    // card number.
                    long lastFour = cardNumber != null ? cardNumber.longValue() : 0L;
                    ItemName integratedCardPayment = new ItemName(paymentSeq3, authCode, lastFour, excess4);
                    paymentResult = integratedCardPayment;
                    break;

                case "IntegratedGiftCard":
                    int gcPaymentSeq = paymentSequence;
                    ExcessPayment excess5 = toExcessPayment(physicalCurrencyPayment, offset);

                    if (integratedCardPaymentReceipt2 == null) {
                        integratedCardPaymentReceipt2 = "";
                    }
                    FooterEntry integratedGiftCardPayment = new FooterEntry(gcPaymentSeq, excess5, integratedCardPaymentReceipt2, onlinePaymentReceipt);
                    paymentResult = integratedGiftCardPayment;
                    break;

                case "NonIntegratedCard":
                    int nonIntegratedPaymentSeq = paymentSequence;
                    ExcessPayment excess6 = toExcessPayment(physicalCurrencyPayment, offset);

                    DividerEntry nonIntegratedCardPayment = new DividerEntry(nonIntegratedPaymentSeq, excess6);
                    paymentResult = nonIntegratedCardPayment;
                    break;

                case "PhysicalCurrency":
                    int physicalPaymentSeq = paymentSequence;
                    ExcessPayment excess7 = toExcessPayment(physicalCurrencyPayment, offset);

                    BlankEntry physicalCurrencyPayment2 = new BlankEntry(physicalPaymentSeq, excess7);
                    paymentResult = physicalCurrencyPayment2;
                    break;

                case "Other":
                    int otherPaymentSeq = paymentSequence;
                    ExcessPayment excess8 = toExcessPayment(physicalCurrencyPayment, offset);

                    LineBreakEntry otherPayment = new LineBreakEntry(otherPaymentSeq, excess8);
                    paymentResult = otherPayment;
                    break;

                case "CovaPayDatacap":

                    sequence2 = paymentSequence;
                    excessPayment = toExcessPayment(physicalCurrencyPayment, offset);
                    String covaPayDatacapPaymentReceipt = physicalCurrencyPayment.reference;
                    // Datacap passes detail exactly as stored, so it may be null here. Only the
                    // label is replaced with "" when missing.
                    String covaPayDatacapPaymentReceipt2 = physicalCurrencyPayment.detail;

                    if (integratedCardPaymentReceipt == null) {
                        integratedCardPaymentReceipt = "";
                    }
                    ItemReferenceCode covaPayDatacapPayment = new ItemReferenceCode(sequence2, integratedCardPaymentReceipt, covaPayDatacapPaymentReceipt, covaPayDatacapPaymentReceipt2, excessPayment);
                    paymentResult = covaPayDatacapPayment;
                    break;

                case "CovaPayCashlessATM":

                    sequence2 = paymentSequence;
                    excessPayment = toExcessPayment(physicalCurrencyPayment, offset);
                    String covaPayCashlessATMPaymentReceipt = physicalCurrencyPayment.reference;
                    // CashlessATM, Adyen and Breeo all build the same set of values: label or "",
                    // reference as stored, and detail or "".
                    String covaPayCashlessATMPaymentReceipt2 = integratedCardPaymentReceipt2 == null ? "" : integratedCardPaymentReceipt2;

                    if (integratedCardPaymentReceipt == null) {
                        integratedCardPaymentReceipt = "";
                    }
                    ItemAttribute covaPayCashlessATMPayment = new ItemAttribute(sequence2, integratedCardPaymentReceipt, covaPayCashlessATMPaymentReceipt, covaPayCashlessATMPaymentReceipt2, excessPayment);

                    paymentResult = covaPayCashlessATMPayment;
                    break;

                case "CovaPayStronghold":
                    ExcessPayment excess9 = toExcessPayment(physicalCurrencyPayment, offset);

                    if (integratedCardPaymentReceipt2 == null) {
                        integratedCardPaymentReceipt2 = "";
                    }
                    // Stronghold keeps only the detail, defaulting to "". The reference and label
                    // are not used.
                    SpacerEntry covaPayStrongholdPayment = new SpacerEntry(paymentSequence, integratedCardPaymentReceipt2, excess9);
                    paymentResult = covaPayStrongholdPayment;
                    break;

                case "CovaPayAdyen":

                    sequence2 = paymentSequence;
                    excessPayment = toExcessPayment(physicalCurrencyPayment, offset);
                    String covaPayAdyenReceipt2 = physicalCurrencyPayment.reference;
                    String covaPayAdyenReceipt22 = integratedCardPaymentReceipt2 == null ? "" : integratedCardPaymentReceipt2;

                    if (integratedCardPaymentReceipt == null) {
                        integratedCardPaymentReceipt = "";
                    }
                    ItemDescription covaPayAdyenPayment = new ItemDescription(sequence2, integratedCardPaymentReceipt, covaPayAdyenReceipt2, covaPayAdyenReceipt22, excessPayment, false, 96);

                    paymentResult = covaPayAdyenPayment;
                    break;

                case "CovaPayBreeo":

                    sequence2 = paymentSequence;
                    excessPayment = toExcessPayment(physicalCurrencyPayment, offset);
                    String covaPayBreeoPaymentReceipt = physicalCurrencyPayment.reference;
                    String covaPayBreeoPaymentReceipt2 = integratedCardPaymentReceipt2 == null ? "" : integratedCardPaymentReceipt2;

                    if (integratedCardPaymentReceipt == null) {
                        integratedCardPaymentReceipt = "";
                    }
                    ItemNote covaPayBreeoPayment = new ItemNote(sequence2, integratedCardPaymentReceipt, covaPayBreeoPaymentReceipt, covaPayBreeoPaymentReceipt2, excessPayment);

                    paymentResult = covaPayBreeoPayment;
                    break;

                default:
                    break;
            }

            if (paymentResult != null) {
                arrayList.add(paymentResult);
            }

        }

        List activationData = cartAndEntities.giftCardActivations;

        ArrayList destList = CommonUtils3.createEmptyList(activationData);

        for (TransactionRequestDto dtoRequest : (List<TransactionRequestDto>) activationData) {

            NonInstantiableBase result = null;

            String status = dtoRequest.status;

            // Each activation row is checked against two status names. Rows that match neither add
            // nothing, so the result list can be shorter than the stored list.
            if (Intrinsics.areEqual(status, "Completed")) {

                String data = dtoRequest.giftCardNumber;
                // A completed activation with no gift card number is carried with "".
                if (data == null) {
                    data = "";
                }

                TransactionRequest dto2 = toTransactionRequest(dtoRequest);

                Object companion = DollarValue.Companion;
                BigDecimal convertedAmount = dtoRequest.amount;

                // getClass() throws NullPointerException on null, so a completed activation must
                // have an amount. A Required row never reads it.
                convertedAmount.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal paymentDetail = BigDecimalConverter.toBignum(convertedAmount);

                CompletedState completedState = new CompletedState(data, dto2, new DollarValue(paymentDetail));
                result = completedState;

            } else if (Intrinsics.areEqual(status, "Required")) {

                TransactionRequest requiredRequest = toTransactionRequest(dtoRequest);
                result = requiredRequest;

            }

            if (result != null) {
                destList.add(result);
            }
        }

        // Payments with an unknown type and activations with other statuses are already gone at
        // this point. Both lists may be empty.
        return new Invoice2(sale, arrayList, destList);
    }

    /**
     * Flattens a Cart into CartContents, with statuses, discount type, pricing scheme and
     * traceability written as fixed strings. Any cart status, discount, pricing scheme or state
     * flag outside the handled subtypes ends in Unreachable.fail().
     */
    public static final CartContents toCartContents(Cart cart) {
        CartStatusDetailsRecord cartStatusDetails;

        cart.getClass();
        SaleStatus cartStatus = cart.cartStatus;

        // Completed and ClosedForEdit take their details from the tag, and SentToServices from the
        // sale identifier. OpenForEdit alone gets a record with both fields null.
        if (cartStatus instanceof CompletedStatus) {

            User createUuid = ((CompletedStatus) cartStatus).tag;
            Uuid tagId = createUuid.id;

            // The Kotlin Uuid is rebuilt bit for bit as a java.util.UUID, so both hold the same
            // 128-bit value.
            UUID uuid = new UUID(tagId.getMostSignificantBits(), tagId.getLeastSignificantBits());

            String tagName = createUuid.name;

            CartStatusDetailsRecord cartStatusDetailsRecord2 = new CartStatusDetailsRecord(uuid, tagName);

            cartStatusDetails = cartStatusDetailsRecord2;
        } else if (cartStatus instanceof ClosedForEditStatus) {

            User createUuid3 = ((ClosedForEditStatus) cartStatus).tag;

            Uuid tagId3 = createUuid3.id;

            UUID uuid3 = new UUID(tagId3.getMostSignificantBits(), tagId3.getLeastSignificantBits());

            String tagName3 = createUuid3.name;

            CartStatusDetailsRecord cartStatusDetailsRecord5 = new CartStatusDetailsRecord(uuid3, tagName3);

            cartStatusDetails = cartStatusDetailsRecord5;
        } else if (cartStatus instanceof SaleStatus.OpenForEdit) {
            CartStatusDetailsRecord cartStatusDetailsRecord7 = new CartStatusDetailsRecord(null, null);

            cartStatusDetails = cartStatusDetailsRecord7;
        } else if (cartStatus instanceof SentToServices) {

            User saleIdentifier = ((SentToServices) cartStatus).saleIdentifier;

            Uuid tagId2 = saleIdentifier.id;

            UUID finalResult = new UUID(tagId2.getMostSignificantBits(), tagId2.getLeastSignificantBits());

            String name2 = saleIdentifier.name;

            CartStatusDetailsRecord cartStatusDetailsRecord4 = new CartStatusDetailsRecord(finalResult, name2);

            cartStatusDetails = cartStatusDetailsRecord4;
        } else {
                Unreachable.fail();
                return null;
            }

        boolean isCurrentCart = cart.isCurrentCart;

        Uuid cartId = cart.cartId;

        UUID cartUuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());

        String name4 = cart.cartName;
        // label is never assigned, so every fallback to it in this method leaves the target null.
        String label = null;
        if (name4 == null) {
            name4 = label;
        }

        int companyId = cart.companyId;
        int locationId = cart.locationId;

        cartStatus.getClass();

        String status;

        // The status is derived a second time from the same subtype. The names written here are
        // the only values this field can hold.
        if (cartStatus instanceof ClosedForEditStatus) {
            String closedForEditStatusString = "ClosedForEdit";
            status = closedForEditStatusString;
        } else if (cartStatus instanceof CompletedStatus) {
            String completedStatusString = "Completed";
            status = completedStatusString;
        } else if (cartStatus instanceof SaleStatus.OpenForEdit) {
            String openForEditString = "OpenForEdit";
            status = openForEditString;
        } else if (cartStatus instanceof SentToServices) {
            String sentToServicesString = "SentToServices";
            status = sentToServicesString;
        } else {
                Unreachable.fail();
                return null;
            }

        CustomerAccount4 customerAccount = cart.customer;

        // hasCustomer is true exactly when customerData below is non-null.
        boolean hasCustomer = customerAccount != null;
        CustomerRecord customerData = null;

        if (customerAccount != null) {
            CustomerPurchaseHistory purchaseHistory = customerAccount.purchaseHistory;
            ValueResult looping = purchaseHistory.loopingResult;
            Customer2 profile = customerAccount.profile;

            Uuid profileId = profile.id;

            UUID profileIdUuid = new UUID(profileId.getMostSignificantBits(), profileId.getLeastSignificantBits());

            String firstName = profile.firstName;
            String lastName = profile.lastName;

            LocalDate birthDate = profile.birthDate;

            // A missing birth date, or one whose inner value is null, stays null rather than
            // failing. The same rule applies to every date conversion below.
            Date localBirthDate = null;
            if (birthDate != null) {
                java.time.LocalDate localDate = birthDate.getValue$kotlinx_datetime();
                if (localDate != null) {
                    localBirthDate = BitmapConverter.toDate(localDate);
                }
            }

            String phoneNumber = profile.phone;
            String email = profile.email;

            CustomerCategory customerCategory = profile.category;
            // The category id and name are either both set or both null.
            Integer customerCategoryId = customerCategory != null ? Integer.valueOf(customerCategory.id) : null;

            String customerCategoryName = customerCategory != null ? customerCategory.label : null;

            Address2 homeAddress = profile.homeAddress;
            Address2 billingAddress = profile.billingAddress;

            // The has-flags record presence, so they match the nullness of the address, medical
            // and government id records built below.
            boolean hasHomeAddress = homeAddress != null;
            boolean hasBillingAddress = billingAddress != null;

            MedicalInformation3 medicalInfo = profile.medical;
            boolean hasMedicalInfo = medicalInfo != null;


            AddressRecord homeAddressRecord = null;
            if (homeAddress != null) {
                homeAddressRecord = toRecordDto(homeAddress);
            }

            AddressRecord billingAddressRecord = null;
            if (billingAddress != null) {
                billingAddressRecord = toRecordDto(billingAddress);
            }

            MedicalInfoRecord medicalInfoRecord = null;
            if (medicalInfo != null) {

                String medicalCardNumber = medicalInfo.medicalCardNumber;
                CaregiverData caregiverData = medicalInfo.caregiverData;
                String label2 = medicalCardNumber == null ? label : medicalCardNumber;

                LocalDate medicalCardExpiryDate = medicalInfo.medicalCardExpiryDate;
                Date localMedCardExpiryDate = null;
                if (medicalCardExpiryDate != null) {
                    java.time.LocalDate localDate2 = medicalCardExpiryDate.getValue$kotlinx_datetime();
                    if (localDate2 != null) {
                        localMedCardExpiryDate = BitmapConverter.toDate(localDate2);
                    }
                }

                LocalDate medicalCardIssuedDate = medicalInfo.medicalCardIssuedDate;
                Date localCardIssuedDate = null;
                if (medicalCardIssuedDate != null) {
                    java.time.LocalDate localDate3 = medicalCardIssuedDate.getValue$kotlinx_datetime();
                    if (localDate3 != null) {
                        localCardIssuedDate = BitmapConverter.toDate(localDate3);
                    }
                }

                String medicalRecommendationNumber = medicalInfo.medicalRecommendationNumber;
                String label3 = medicalRecommendationNumber == null ? label : medicalRecommendationNumber;

                LocalDate medicalRecommendationExpiryDate = medicalInfo.medicalRecommendationExpiryDate;
                Date localRecExpiryDate = null;
                if (medicalRecommendationExpiryDate != null) {
                    java.time.LocalDate localDate4 = medicalRecommendationExpiryDate.getValue$kotlinx_datetime();

                    if (localDate4 != null) {
                        localRecExpiryDate = BitmapConverter.toDate(localDate4);
                    }
                }

                String caregiverId = null;
                if (caregiverData != null) {
                    caregiverId = caregiverData.caregiverMedicalStateId;
                }

                String caregiverFirstName = null;
                if (caregiverData != null) {
                    caregiverFirstName = caregiverData.caregiverFirstName;
                }

                String caregiverLastName = null;
                if (caregiverData != null) {
                    caregiverLastName = caregiverData.caregiverLastName;
                }

                Date caregiverDob = null;
                if (caregiverData != null) {
                    LocalDate dob = caregiverData.caregiverDOB;
                    if (dob != null) {
                        java.time.LocalDate dobDate = dob.getValue$kotlinx_datetime();
                        if (dobDate != null) {
                            caregiverDob = BitmapConverter.toDate(dobDate);
                        }
                    }
                }

                // isCaregiver is true exactly when caregiver data exists. The caregiver fields
                // above are all null when it does not.
                boolean isCaregiver = caregiverData != null;

                // The gram limit stays null when absent. Otherwise it is converted from the bignum
                // decimal to java.math.BigDecimal.
                com.ionspin.kotlin.bignum.decimal.BigDecimal gramLimitValue = medicalInfo.gramLimit;

                BigDecimal gramLimit = null;
                if (gramLimitValue != null) {
                    gramLimit = DecimalConverter.toBigDecimal(gramLimitValue);
                }

                MedicalInfoRecord medicalInfoRecord2 = new MedicalInfoRecord(label2, localMedCardExpiryDate, localCardIssuedDate, label3, localRecExpiryDate, caregiverId, caregiverFirstName, caregiverLastName, caregiverDob, isCaregiver, gramLimit);

                medicalInfoRecord = medicalInfoRecord2;
            }

            int customerScore = customerAccount.rank;
            PagingInfo paging = customerAccount.paging;
            int pageNum = paging.pageNumber;
            int pageSize = paging.pageSize;


            ExternalId externalId = profile.externalId;
            Uuid externalUuid = null;
            if (externalId != null) {
                externalUuid = externalId.uuid;
            }

            // The external UUID is null when either the external id or its uuid is missing.
            UUID externalUuidFinal = null;
            if (externalUuid != null) {
                long mostSig = externalUuid.getMostSignificantBits();
                long leastSig = externalUuid.getLeastSignificantBits();
                externalUuidFinal = new UUID(mostSig, leastSig);
            }

            DatedText dlObject = profile.governmentId;
            boolean hasGovId = dlObject != null;
            GovernmentIdRecord govId = null;
            if (dlObject != null) {
                String dlNumber = dlObject.value;
                LocalDate dlExp = dlObject.date;

                Date dlExpDate = null;
                if (dlExp != null) {
                    java.time.LocalDate dlDate = dlExp.getValue$kotlinx_datetime();
                    if (dlDate != null) {
                        dlExpDate = BitmapConverter.toDate(dlDate);
                    }
                }

                // The government id record keeps the number as stored, and its expiry date may be
                // null.
                GovernmentIdRecord govId2 = new GovernmentIdRecord(dlExpDate, dlNumber);
                govId = govId2;
            }

            String accountNumber = profile.accountNumber;

            RecordStatus recordStatus = profile.status;

            // Status codes are Active to 1, Deleted to 2 and Pending to 3. Any other status, null
            // included, keeps the starting value 1, so it is stored the same as Active.
            int status2 = 1;

            if (Intrinsics.areEqual(recordStatus, RecordStatus.Active.INSTANCE)) {
                status2 = 1;
            } else if (Intrinsics.areEqual(recordStatus, RecordStatus.Deleted.INSTANCE)) {
                status2 = 2;
            } else if (Intrinsics.areEqual(recordStatus, RecordStatus.Pending.INSTANCE)) {
                status2 = 3;
            }

            ContactBlock contact = customerAccount.contact;

            AccountInformation accountInfo = null;
            if (contact != null) {
                Uuid id2 = contact.id;

                UUID firstTermUUID = new UUID(id2.getMostSignificantBits(), id2.getLeastSignificantBits());

                // balance is read without a check, so a contact block must carry a balance.
                BigDecimal tempDecimal = DecimalConverter.toBigDecimal(contact.balance.value);

                AccountInformation accountInformationRecord = new AccountInformation(tempDecimal, firstTermUUID);

                accountInfo = accountInformationRecord;
            }

            String referralCode = customerAccount.referralCode;
            // A missing referral code stays null.
            referralCode = referralCode == null ? label : referralCode;

            ValueResult resultTrace = purchaseHistory.traceabilityResult;


            String tempLoopingResultLabel = null;

            // The looping result becomes "Unit" on Failure, null on Success and null when absent.
            // Any other result type ends the mapping through Unreachable.fail().
            if (looping instanceof Failure) {
                tempLoopingResultLabel = "Unit";
            } else if (looping instanceof Success) {
                tempLoopingResultLabel = null;
            } else if (looping != null) {
                Unreachable.fail();
                return null;
            }


            String errorString = null;

            // Each of the four traceability errors maps to a fixed name. An error outside these
            // four, or a result that is neither Success nor Failure, ends the mapping through
            // Unreachable.fail().
            if (resultTrace instanceof Failure) {
                SealedMarker3 error = (SealedMarker3) ((Failure) resultTrace).error;
                if (Intrinsics.areEqual(error, SealedMarker3.Tertiary.INSTANCE)) {
                    errorString = "NetworkError";

                } else if (Intrinsics.areEqual(error, SealedMarker3.Quaternary.INSTANCE)) {
                    errorString = "PatientNotFound";
                } else if (Intrinsics.areEqual(error, SealedMarker3.Secondary.INSTANCE)) {
                    errorString = "MedicalIdIsEmpty";

                } else if (Intrinsics.areEqual(error, SealedMarker3.Primary.INSTANCE)) {
                    errorString = "CardIsInvalid";

                } else {
                        Unreachable.fail();
                        return null;
                    }
            } else if (resultTrace instanceof Success) {
                errorString = null;
            } else if (resultTrace != null) {
                Unreachable.fail();
                return null;
            }

            // The looping label is null both for Success and for no result at all. This flag is
            // the only way to tell those two apart, and hasTrace does the same for the error
            // string.
            boolean hasLoopingResult = looping != null;

            boolean hasTrace = resultTrace != null;
            // Defaults to "Default". With a traceability result present, Success takes the
            // response type, or "Default" if that type is null, and Failure gives the four-letter
            // string "null", not a null reference. Code reading this field must treat "null" as a
            // failure marker.
            String tempCustomerPtype = "Default";


            if (resultTrace != null) {
                if (resultTrace instanceof Success) {

                    tempCustomerPtype = ((TraceabilityResponse2) ((Success) resultTrace).value).type;
                } else if (resultTrace instanceof Failure) {
                    tempCustomerPtype = "null";
                } else {
                        Unreachable.fail();
                        return null;
                    }

                if (tempCustomerPtype == null) {
                    tempCustomerPtype = "Default";
                }
            }

            CustomerPurchaseHistoryDetails purchaseDetails = new CustomerPurchaseHistoryDetails(tempLoopingResultLabel, errorString, tempCustomerPtype, hasLoopingResult, hasTrace);

            String stateName = "InState";

            StateFlag customerStateFlag = profile.stateFlag;

            // Only InState and OutOfState are accepted, and anything else ends the mapping.
            if (Intrinsics.areEqual(customerStateFlag, StateFlag.InState.INSTANCE)) {

                stateName = "InState";
            } else if (Intrinsics.areEqual(customerStateFlag, StateFlag.OutOfState.INSTANCE)) {
                String localInState = "OutOfState";
                stateName = localInState;
            } else {
                    Unreachable.fail();
                    return null;
                }

            boolean optedIn = profile.optedIn;

            CustomerRecord customerData2 = new CustomerRecord(profileIdUuid,
                    firstName, lastName, localBirthDate, phoneNumber, email, customerCategoryId, customerCategoryName,
                    customerScore, pageNum, pageSize,
                    hasHomeAddress, hasBillingAddress, hasMedicalInfo, hasGovId, externalUuidFinal, accountNumber,
                    status2, stateName, optedIn, referralCode,
                    homeAddressRecord, billingAddressRecord, medicalInfoRecord, govId, accountInfo, purchaseDetails);

            customerData = customerData2;
        }

        Discount discount = cart.cartDiscount;
        CartDiscountRecord cartDiscount = null;

        if (discount != null) {
            // The empty starting value is never written out. Every path either sets "Dollar" or
            // "Percent", or fails.
            String discountType = "";

            boolean isDiscountDollar = discount instanceof DollarDiscount2;

            if (isDiscountDollar) {
                String discountTypeDollar = "Dollar";
                discountType = discountTypeDollar;
            } else if (discount instanceof PercentDiscount) {
                String discountTypePercent = "Percent";
                discountType = discountTypePercent;
            } else {
                    Unreachable.fail();
                    return null;
                }

            // The same output field carries a dollar amount or a percentage, and discountType
            // tells which. A 10 percent discount and a $10 discount both write 10.
            com.ionspin.kotlin.bignum.decimal.BigDecimal discountResult = null;

            if (isDiscountDollar) {
                DollarValue discountAmount = ((DollarDiscount2) discount).amount;
                discountResult = discountAmount.value;
            } else if (discount instanceof PercentDiscount) {
                discountResult = ((PercentDiscount) discount).percentage;
            } else {
                    Unreachable.fail();
                    return null;
                }

            BigDecimal discountResult2 = DecimalConverter.toBigDecimal(discountResult);
            Uuid uuid3 = discount.getId();

            UUID uuid4 = null;

            // A discount without an id is written with a null UUID.
            if (uuid3 != null) {
                long mostSigBits = uuid3.getMostSignificantBits();
                long leastSigBits = uuid3.getLeastSignificantBits();
                uuid4 = new UUID(mostSigBits, leastSigBits);
            }

            CartDiscountRecord cartDiscountRecord = new CartDiscountRecord(uuid4, discountResult2, discountType);

            cartDiscount = cartDiscountRecord;
        }

        CartSettingsRecord cartSettingsRecord = null;

        Settings settings = cart.settings;

        SingletonBase pricingScheme = settings.pricingScheme;

        // Pricing scheme First is written as "TaxExclusive" and Second as "TaxInclusive". Both
        // carry the tax application alias and name from the settings.
        if (Intrinsics.areEqual(pricingScheme, SingletonBase.First.INSTANCE)) {
            String type = "TaxExclusive";
            String appId = taxApplicationAlias(settings);
            String detail = taxApplicationName(settings);
            CartSettingsRecord cartSettingsRecord2 = new CartSettingsRecord(type, appId, detail);
            cartSettingsRecord = cartSettingsRecord2;

        } else if (Intrinsics.areEqual(pricingScheme, SingletonBase.Second.INSTANCE)) {
            String tempPriceSetting = "TaxInclusive";
            String smsBalance = taxApplicationAlias(settings);
            String smsNumber = taxApplicationName(settings);
            CartSettingsRecord cartSettingsRecord3 = new CartSettingsRecord(tempPriceSetting, smsBalance, smsNumber);
            cartSettingsRecord = cartSettingsRecord3;

        } else {
                Unreachable.fail();
                return null;
            }

        // "NotRequired" is also kept for any traceability status outside the four listed, null
        // included.
        String traceabilityStatusString = "NotRequired";

        TraceabilityStatus traceabilityStatus = cart.traceabilityStatus;
        if (Intrinsics.areEqual(traceabilityStatus, TraceabilityStatus.NotApproved.INSTANCE)) {
            traceabilityStatusString = "NotApprovedByTraceability";

        } else if (Intrinsics.areEqual(traceabilityStatus, TraceabilityStatus.Approved.INSTANCE)) {
            String localTraceabilityStatusString = "ApprovedByTraceability";
            traceabilityStatusString = localTraceabilityStatusString;

        } else if (Intrinsics.areEqual(traceabilityStatus, TraceabilityStatus.NotRequired.INSTANCE)) {
            String string3 = "NotRequired";
            traceabilityStatusString = string3;

        } else if (Intrinsics.areEqual(traceabilityStatus, TraceabilityStatus.NewSyncNotEnabled.INSTANCE)) {
            String localTraceabilityStatusString2 = "NewSyncSalesNotEnabled";
            traceabilityStatusString = localTraceabilityStatusString2;
        }

        String inventoryHoldId = cart.inventoryHoldId;

        // This mapping always writes -1 for this value.
        Long toBranch = -1L;

        CartContents cartContents = new CartContents(cartUuid, toBranch, isCurrentCart, name4, companyId, locationId, status, hasCustomer, customerData, cartStatusDetails, cartDiscount,
                cartSettingsRecord, traceabilityStatusString, inventoryHoldId);
        return cartContents;
    }

    /**
     * Inverse of the details record built in toCartContents. The record, its uuid and its name
     * must all be non-null.
     */
    public static final User toItemTag(CartStatusDetailsRecord cartStatusDetailsRecord) {
        UUID uuid = null;
        if (cartStatusDetailsRecord != null) {
            uuid = cartStatusDetailsRecord.saleId;
        }

        // With a null record, uuid is still null here, so this line throws NullPointerException.
        // It does so before the name field is read.
        uuid.getClass();

        Uuid uuid2 = CommonUtils3.toKotlinUuid(uuid, Uuid.Companion, uuid.getMostSignificantBits());

        String name = cartStatusDetailsRecord.receiptNumber;

        name.getClass();

        User user = new User(uuid2, name);
        return user;
    }
}
