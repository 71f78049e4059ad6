/*
 * Collects a customer's details for AlpineIQ sign-up and submits them. AlpineIqSignUpDialog keeps
 * each field in remembered state, shows the editable fields through SignUpField, and on confirm
 * launches onSignUp in the composition's coroutine scope with a SignUpCustomer built from the
 * current values. Two unkeyed flags steer the flow: submitting disables the confirm button during
 * the call, and failed shows the error text after a Failure result.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorlelia.pos.R
import kotlinx.coroutines.launch
import net.elrozo.domain.covaresult.CovaResult

/**
 * The AlpineIQ sign-up dialog the cart's AlpineIQ view opens for a customer who is not a member
 * yet (the first commit's compiled form is LoyaltySignUpKt.LoyaltySignUpScreen): the title, the
 * instructions, the customer's first and last name, mobile phone, email and postal code (prefilled
 * from the customer, editable), the marketing consent naming the loyalty program, and the sign-up
 * button. Sign-up sends the entered details as a SignCustomerCmd through onSignUp; while it runs
 * the button is disabled. A failure shows the sign-up error text and keeps the dialog open (the
 * caller closes it on success); dismissing closes it.
 */
@Composable
fun AlpineIqSignUpDialog(
    customer: CustomerDetails,
    loyaltyTitle: String?,
    onDismiss: () -> Unit,
    onSignUp: suspend (SignCustomerCmd) -> CovaResult<*, *>,
) {
    val scope = rememberCoroutineScope()
    // Keyed on the customer's id, so recomposing for the same customer keeps the edits, while a
    // different id discards them and refills every field from that customer.
    val firstName = remember(customer.id) { mutableStateOf(customer.primaryName) }
    val lastName = remember(customer.id) { mutableStateOf(customer.familyName) }
    // A missing phone becomes an empty string because the text field needs a non-null value; at
    // submit the blank value turns back into null, so an untouched missing phone is sent as null.
    val phone = remember(customer.id) { mutableStateOf(customer.primaryPhone.orEmpty()) }
    val email = remember(customer.id) { mutableStateOf(customer.email.orEmpty()) }
    val postalCode = remember(customer.id) { mutableStateOf(customer.address?.postalCode.orEmpty()) }
    // Consent always starts unchecked and is cleared again whenever the customer id changes.
    val consent = remember(customer.id) { mutableStateOf(false) }
    // Unlike the fields, these flags are not keyed, so they carry over if the dialog is recomposed
    // for another customer.
    val submitting = remember { mutableStateOf(false) }
    val failed = remember { mutableStateOf(false) }
    // A null title falls back to the generic loyalty string, which fills the placeholder in the
    // consent text below.
    val brandName = loyaltyTitle ?: stringResource(R.string.alpineIq_AlpineIQ_Loyalty)

    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.alpineIq_loyalty_signup_title)) },
        text = {
            Column {
                Text(stringResource(R.string.alpineIq_loyalty_signup_instructions))
                SignUpField(R.string.alpineIq_loyalty_signup_first_name, firstName.value, "SignUpFirstName") { firstName.value = it }
                SignUpField(R.string.alpineIq_loyalty_signup_last_name, lastName.value, "SignUpLastName") { lastName.value = it }
                SignUpField(R.string.alpineIq_loyalty_signup_mobile_phone, phone.value, "SignUpPhone") { phone.value = it }
                SignUpField(R.string.alpineIq_loyalty_signup_email, email.value, "SignUpEmail") { email.value = it }
                SignUpField(R.string.alpineIq_loyalty_signup_address, postalCode.value, "SignUpPostalCode") { postalCode.value = it }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = consent.value, onCheckedChange = { consent.value = it })
                    Text(stringResource(R.string.alpineIq_loyalty_signup_consent, brandName))
                }
                // Stays visible from a Failure result until the next sign-up press clears the flag
                // before resubmitting.
                if (failed.value) {
                    Text(stringResource(R.string.alpineIq_loyalty_error_signing_up), modifier = Modifier.testTag("SignUpError"))
                }
            }
        },
        confirmButton = {
            TextButton(
                enabled = !submitting.value,
                onClick = {
                    submitting.value = true
                    failed.value = false
                    scope.launch {
                        // Each field goes through ifBlank, so an empty or whitespace-only entry is
                        // sent as null, while a non-blank entry is sent exactly as typed, spaces
                        // included.
                        val result = onSignUp(
                            SignCustomerCmd(
                                SignUpCustomer(
                                    customer.id,
                                    firstName.value.ifBlank { null },
                                    lastName.value.ifBlank { null },
                                    phone.value.ifBlank { null },
                                    email.value.ifBlank { null },
                                    postalCode.value.ifBlank { null },
                                    consent.value,
                                )
                            )
                        )
                        // Submitting is cleared whatever the result, so the button re-enables
                        // after success as well as failure; only a Failure result raises the error
                        // text.
                        submitting.value = false
                        if (result is CovaResult.Failure<*>) failed.value = true
                    }
                },
            ) { Text(stringResource(R.string.alpineIq_loyalty_signup)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.all_cancel)) }
        },
    )
}

/**
 * Holds no state of its own: it shows the caller's value, sends every edit back through onChange,
 * and uses tag as the test tag.
 */
@Composable
private fun SignUpField(label: Int, value: String, tag: String, onChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { Text(stringResource(label)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(top = 4.dp).testTag(tag),
    )
}
