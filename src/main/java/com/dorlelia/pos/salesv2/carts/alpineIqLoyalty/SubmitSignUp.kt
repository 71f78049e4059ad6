/*
 * Builds a sign-up request from a customer and the opt-in checkbox, passes it to the onSignUp
 * callback, and records the outcome in Compose state. On success only onClose is called. On
 * failure the error dialog flag is raised and errorMessage gets text chosen from the error type.
 * The MutableState holders belong to the caller, so it sees these changes through the same
 * objects.
 */
package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty

import unnamed.BadRequestError
import unnamed.ErrorResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult as Outcome
import unnamed.SignUpPayload
import unnamed.SignUpRequest
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.Customer2
import unnamed.formatAddress
import androidx.compose.runtime.MutableState

suspend fun submitSignUp(
    onSignUp: suspend (SignUpRequest) -> Outcome<Unit, ErrorResult>,
    customer: Customer2,
    signupErrorMessage: String,
    signupBadRequestMessage: String,
    onClose: () -> Unit,
    checked: MutableState<Boolean>,
    showSignUpErrorDialog: MutableState<Boolean>,
    errorMessage: MutableState<String>,
) {
    // The customer's fields are copied unchanged. The address is formatted only when present and
    // is null otherwise. marketingOptIn takes the checkbox value at the moment of the call.
    when (
        val result =
            onSignUp(
                SignUpRequest(
                    SignUpPayload(
                        customerId = customer.customerId,
                        firstName = customer.firstName,
                        lastName = customer.lastName,
                        emailAddress = customer.emailAddress,
                        phoneNumber = customer.phoneNumber,
                        address = customer.address?.formatAddress(),
                        marketingOptIn = checked.value,
                    ),
                ),
            )
    ) {
        is Failure -> {
            // The flag and the message are both set in this branch, so the dialog and its text
            // always come from the same failure.
            showSignUpErrorDialog.value = true
            val message =
                when (val error = result.error) {
                    // Because this when is used as a value, it must cover every error case, so
                    // these two branches are the only outcomes.
                    ErrorResult.NetworkingError -> {
                        signupErrorMessage
                    }

                    is BadRequestError -> {
                        // Uses the error's own message when it has one and falls back to
                        // signupBadRequestMessage when message is null.
                        error.message ?: signupBadRequestMessage
                    }
                }
            errorMessage.value = message
        }

        is Success -> {
            onClose()
        }
    }
}
