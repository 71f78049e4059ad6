/*
 * Holds the ACH form's state, seeded once from a SavedStateHandle. Amount, receipt number,
 * customer id and the four contact fields are read by key, and formValid starts from the same
 * name-and-phone rule that ACHPaymentDialog.updateFormValidity applies. The contact fields are
 * plain mutable strings, while the results and UI state live in MutableStateFlows that start as
 * null and Idle.
 */
package com.dorlelia.pos.checkout.payment;

import androidx.lifecycle.SavedStateHandle;

import java.math.BigDecimal;
import java.util.UUID;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;
import kotlin.text.StringsKt;

public final class ACHPaymentViewModel extends ViewModel {

    public final MutableStateFlow formValid;
    public final MutableStateFlow<unnamed.AchPaymentId> dialogResult;
    public final MutableStateFlow validationResult;
    public final MutableStateFlow uiState;
    /** The ACH gateway's notice of a started payment (MultiplexLambda kind 0) writes its id here: dialogResult. */
    public final MutableStateFlow<unnamed.AchPaymentId> achPaymentIdFlow;
    /** ... and the receipt email it was sent for here: validationResult. */
    public final MutableStateFlow emailDataFlow;
    /**
     * Null when "paymentAmount" is absent; otherwise it is parsed from a string, so a non-numeric
     * value throws NumberFormatException from the constructor.
     */
    public final BigDecimal amount;
    public final String receiptNumber;
    /**
     * Null when absent; a stored value must be a UUID, or the cast throws ClassCastException.
     */
    public final UUID customerId;
    public String firstName;
    public String lastName;
    public String phone;
    public String email;

    public ACHPaymentViewModel(SavedStateHandle savedStateHandle) {
	savedStateHandle.getClass();
	String amountString = (String) savedStateHandle.get("paymentAmount");
	BigDecimal big = amountString != null ? new BigDecimal(amountString) : null;
	this.amount = big;
	this.receiptNumber = (String) savedStateHandle.get("receiptNumber");
	this.customerId = (UUID) savedStateHandle.get("customerId");
	String firstName = (String) savedStateHandle.get("firstName");
	// Missing contact values become empty strings, so later code calls length() without null
	// checks.
	if (firstName == null) {
	    firstName = "";
	}
	this.firstName = firstName;
	String lastName = (String) savedStateHandle.get("lastName");
	if (lastName == null) {
	    lastName = "";
	}
	this.lastName = lastName;
	String phone = (String) savedStateHandle.get("phone");
	if (phone == null) {
	    phone = "";
	}
	this.phone = phone;
	// Valid when both names are filled in and the phone has at least ten digits.
	boolean valid = false;
	// Same rule as updateFormValidity, so a change to one must be copied to the other. Example:
	// first name "A", last name "B" and phone "555 123 4567" give true, while an empty last name
	// gives false whatever the phone.
	if (this.firstName.length() > 0 && this.lastName.length() > 0) {
	    String phoneNumber = this.phone;
	    StringBuilder digits = new StringBuilder();
	    int length = phoneNumber.length();
	    for (int index = 0; index < length; index++) {
		char character = phoneNumber.charAt(index);
		if (Character.isDigit(character)) {
		    digits.append(character);
		}
	    }
	    if (StringsKt.trim((CharSequence) StringsKt.takeLast(digits.toString(), 10)).toString().length() == 10) {
		valid = true;
	    }
	}
	this.formValid = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(valid);
	// Email is read after formValid is built and never enters the validity rule.
	String email = (String) savedStateHandle.get("email");
	if (email == null) {
	    email = "";
	}
	this.email = email;
	this.dialogResult = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
	this.validationResult = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
	this.uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(PaymentUiState.Idle.INSTANCE);
	// Aliases, not copies: each pair is one object, so a write or reset through either name shows
	// through both.
	this.achPaymentIdFlow = this.dialogResult;
	this.emailDataFlow = this.validationResult;
    }
}
