/*
 * Builds label-printing data from a cart. Each line item is matched by UUID to its catalog detail,
 * and each match becomes a PrintLabelDataLine whose type comes from the item's concrete class.
 * Items with no detail are dropped. The transaction time comes from the cart metadata's
 * default-locale entry, then its invoice info, then the current local time. If the cart has a
 * customer, the customer's name, medical card number, caregiver fields and formatted birth dates
 * are collected into customer data, and the invoice timestamp is returned separately.
 */
package com.dorlelia.pos.fragments.content;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.uuid.Uuid;

import kotlinx.datetime.LocalDate;

import unnamed.BatchTrackedEachLine;
import unnamed.BatchTrackedGram2;
import unnamed.BigDecimalConverter;
import unnamed.BitmapConverter;
import unnamed.Cart;
import unnamed.CartTaxKt;
import unnamed.CatalogItemDetail;
import unnamed.CaregiverData;
import unnamed.CommonUtils2;
import unnamed.CustomerProfile;
import unnamed.CustomerAccount4;
import unnamed.DateTimeUtilsKt;
import unnamed.DateUtils;
import unnamed.DefaultLocale;
import unnamed.HashUtil;
import unnamed.InstantFactory;
import unnamed.IntegratedGiftCard;
import unnamed.InvoiceInfo;
import unnamed.NonStockEachLineItem;
import unnamed.NonStockGramLineItem;
import unnamed.RegularEachLineItem;
import unnamed.MedicalInformation3;
import unnamed.OffsetInstant;
import unnamed.RecordBase;
import unnamed.RegularGram;
import unnamed.Unreachable;
import unnamed.UtilityBase;

/**
 * Maps a Cart to PrintLabelData.
 */
public abstract class PrintLabelDataMapper {
    /**
     * Converts a Cart to [PrintLabelData], which describes data needed to generate labels
     * for the items in that cart.
     *
     * @param $this$toPrintLabelData Cart to convert
     * @return PrintLabelData for the cart.
     */
    public static final PrintLabelData toPrintLabelData(Cart $this$toPrintLabelData) {
        // Despite the name, this holds the cart's metaData, which is searched below for the
        // default-locale and invoice entries.
        List lineItems = $this$toPrintLabelData.metaData;


        // These are the cart's real line items, and each one may yield one label line.
        Iterable items = $this$toPrintLabelData.lineItems;
        ArrayList result = new ArrayList<>();

        for (Object element : items) {
            RecordBase model = (RecordBase) element;
            // Stays null when the item has no catalog detail, so the check below skips that item.
            PrintLabelDataLine line = null;
            Map details = $this$toPrintLabelData.catalogItemDetails;
            Uuid key = model.getUuid();
            // The catalog detail is found by the item's UUID in the cart's catalogItemDetails map.
            CatalogItemDetail detail = (CatalogItemDetail) HashUtil.lookup(key, details);
            if (detail != null) {
                Uuid uuid = model.getUuid();
                String catalogName = detail.catalogName;
                String extendedUpc = detail.sku;
                PrintLabelDataLineType lineType;
                // The first matching class decides the line type, so the order of these checks
                // matters if one class extends another.
                if (model instanceof BatchTrackedEachLine) {
                    lineType = PrintLabelDataLineType.BatchTrackedEach.INSTANCE;
                } else if (model instanceof BatchTrackedGram2) {
                    lineType = PrintLabelDataLineType.BatchTrackedGram.INSTANCE;
                } else if (model instanceof IntegratedGiftCard) {
                    lineType = PrintLabelDataLineType.IntegratedGiftCard.INSTANCE;
                } else if (model instanceof NonStockEachLineItem) {
                    lineType = PrintLabelDataLineType.NonStockProductEach.INSTANCE;
                } else if (model instanceof NonStockGramLineItem) {
                    lineType = PrintLabelDataLineType.NonStockProductGram.INSTANCE;
                } else if (model instanceof RegularEachLineItem) {
                    lineType = PrintLabelDataLineType.RegularEach.INSTANCE;
                } else {
                    // Any other record class ends the whole conversion: if noWhenBranchMatched
                    // returns, the method returns null rather than skipping just this item.
                    if (!(model instanceof RegularGram)) {
                        Unreachable.noWhenBranchMatched();
                        return null;
                    }
                    lineType = PrintLabelDataLineType.RegularGram.INSTANCE;
                }

                // Only batch-tracked each and gram lines carry a package id; every other type gets
                // null text.
                String lineText = model instanceof BatchTrackedEachLine ? ((BatchTrackedEachLine) model).packageId : model instanceof BatchTrackedGram2 ? ((BatchTrackedGram2) model).packageId : null;
                UtilityBase lineValue = model.getLineQuantity();
                line = new PrintLabelDataLine(uuid, catalogName, extendedUpc, lineType, lineText, lineValue);
            }

            if (line != null) {
                result.add(line);
            }
        }

        List list = result;
        // Prefer the default locale's timestamp, then the invoice's, then a default instant.
        DefaultLocale defaultLocale = CartTaxKt.findDefaultLocale(lineItems);
        OffsetInstant transactedAt;
        // The assignment inside the condition takes the locale timestamp in the same test. The
        // chain falls through when the locale entry is missing or its timestamp is null. For
        // example, a locale entry with a null timestamp plus an invoice gives the invoice time,
        // and a null invoice timestamp is kept as null rather than replaced by now.
        if (defaultLocale == null || (transactedAt = defaultLocale.timestamp) == null) {
            InvoiceInfo invoice = CartTaxKt.findInvoiceInfo(lineItems);
            if (invoice != null) {
                transactedAt = invoice.timestamp;
            } else {
                transactedAt = InstantFactory.nowInLocal();
            }
        }

        PrintLabelCustomerData customerData = null;
        CustomerAccount4 account = $this$toPrintLabelData.customer;
        if (account != null) {

            CustomerProfile customer = account.profile;

            String dob;
            MedicalInformation3 $this$hasMedicalInfo$iv = customer.medicalInformation;
            // True whenever a medical-information object exists, even if its card number is null.
            final boolean hasMedicalInfo = $this$hasMedicalInfo$iv != null;
            final String medicalCardNumber = $this$hasMedicalInfo$iv != null ? $this$hasMedicalInfo$iv.medicalCardNumber : null;
            final String fullName = DateTimeUtilsKt.fullName(customer);

            String caregiverName;
            if ($this$hasMedicalInfo$iv != null) {
                CaregiverData dataX = $this$hasMedicalInfo$iv.caregiverData;
                if (dataX != null) {
                    String firstName = dataX.caregiverFirstName;
                    String space = " ";
                    String lastName = dataX.caregiverLastName;
                    // The caregiver name is first name, a space, then last name, for example "Ann"
                    // + " " + "Lee" gives "Ann Lee". It is built only when caregiver data exists.
                    caregiverName = CommonUtils2.concatThree(firstName, space, lastName);
                } else {
                    caregiverName = null;
                }
            } else {
                caregiverName = null;
            }

            String caregiverStateId;
            if ($this$hasMedicalInfo$iv != null) {
                CaregiverData dataY = $this$hasMedicalInfo$iv.caregiverData;
                if (dataY != null) {
                    // The caregiver state id needs both medical information and caregiver data,
                    // and is null otherwise.
                    caregiverStateId = dataY.caregiverMedicalStateId;
                } else {
                    caregiverStateId = null;
                }
            } else {
                caregiverStateId = null;
            }
            LocalDate container = customer.dateOfBirth;
            if (container != null) {
                // The customer's birth date is converted to a Date and formatted in medium style,
                // and it is null when unset.
                dob = DateUtils.formatMediumDate(BitmapConverter.toDate(container.getValue$kotlinx_datetime()));
            } else {
                dob = null;
            }

            // The caregiver birth date is formatted only when medical information, caregiver data
            // and caregiverDOB are all present.
            String caregiverDobString = null;
            if ($this$hasMedicalInfo$iv != null) {
                CaregiverData dataZ = $this$hasMedicalInfo$iv.caregiverData;
                if (dataZ != null) {
                    LocalDate caregiverDobLocalDate = dataZ.caregiverDOB;
                    if (caregiverDobLocalDate != null) {
                        caregiverDobString = DateUtils.formatMediumDate(BitmapConverter.toDate(caregiverDobLocalDate.getValue$kotlinx_datetime()));
                    }
                }
            }

            customerData = new PrintLabelCustomerData(hasMedicalInfo, medicalCardNumber, fullName, caregiverName, caregiverStateId, dob, caregiverDobString);
        }
        OffsetInstant invoiceTransactedAt = null;
        // The invoice is looked up again on its own, so invoiceTransactedAt is null without an
        // invoice even when transactedAt was filled from the locale entry or the current time.
        InvoiceInfo invoiceInfo = CartTaxKt.findInvoiceInfo(lineItems);
        if (invoiceInfo != null) {
            invoiceTransactedAt = invoiceInfo.timestamp;
        }
        return new PrintLabelData(list, transactedAt, customerData, invoiceTransactedAt);
    }


}
