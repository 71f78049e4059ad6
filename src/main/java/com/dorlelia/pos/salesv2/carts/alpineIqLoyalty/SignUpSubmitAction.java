/*
 * Starts the loyalty sign-up submission when called as a no-argument callback. invoke builds a
 * coroutine body from the captured form-state callback, sign-up repository, first name, email
 * address, completion callback and the three field states. It launches that body in the captured
 * scope and returns Unit.
 */
package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty;

import kotlinx.coroutines.CoroutineScope;

import unnamed.CheckoutSupportUtils;
import unnamed.Customer2;
import kotlin.jvm.functions.Function0;
import unnamed.StateValue;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SignUpSubmitAction implements Function0 {
    public final CoroutineScope scope;
    public final Function2 formState;
    public final Customer2 signUpRepository;
    public final String firstName;
    public final String emailAddress;
    public final Function0 onComplete;
    public final StateValue firstNameState;
    public final StateValue emailState;
    public final StateValue checkBoxState;

    public SignUpSubmitAction(CoroutineScope scope, Function2 formState, Customer2 signUpRepository, String firstName, String emailAddress, Function0 onComplete, StateValue firstNameState, StateValue emailState, StateValue checkBoxState) {
        this.scope = scope;
        this.formState = formState;
        this.signUpRepository = signUpRepository;
        this.firstName = firstName;
        this.emailAddress = emailAddress;
        this.onComplete = onComplete;
        this.firstNameState = firstNameState;
        this.emailState = emailState;
        this.checkBoxState = checkBoxState;
    }

    @Override
    public final Object invoke() {
        // Nothing is changed before the launch; the captured values, including onComplete, go into
        // the body as they are. firstName and emailAddress are String snapshots taken when this
        // action was built, so edits made after that do not reach this submission.
        AlpineIqSignUpDialogKt$AlpineIqSignUpDialog$onClick$1$1$1 action = new AlpineIqSignUpDialogKt$AlpineIqSignUpDialog$onClick$1$1$1(formState, signUpRepository, firstName, emailAddress, onComplete, firstNameState, emailState, checkBoxState, null);
        CheckoutSupportUtils.launchInScopeWithDefaults(scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
