/*
 * Renders a loyalty sign-up screen for one customer with Jetpack Compose. LoyaltySignUpScreen
 * remembers a coroutine scope and four state holders and builds a submit action from them. It then
 * shows an optional error row and either SignUpErrorBanner or the sign-up content. The same state
 * instances are passed to the submit action, the content lambda and the dismiss lambdas, so they
 * all work on one set of values across recompositions. Both composables end by registering a
 * restart lambda, so Compose can rerun them with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.ComposerImpl;

import com.dorlelia.pos.R;
import com.dorlelia.pos.salesv2.carts.alpineIqLoyalty.SignUpSubmitAction;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class LoyaltySignUpKt {
    public static final void LoyaltySignUpScreen(Customer2 customer, String organizationName, Function0 onCloseScreen, Function2 updateCustomer, Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(1506769614);
        // Bits of n: customer sits in bits 0–2 (4 changed, 2 same), organizationName in bits 4–6
        // (32/16) and updateCustomer in bits 10–12 (2048/1024), while bits 7–9 come only from
        // $changed. The body is skipped when n & 1171 equals 1170 and bit 0 is clear. For example,
        // all three compared arguments unchanged (2|16|1024) plus 128 from $changed give 1170.
        int n = (composerImpl.changedInstance(customer) ? 4 : 2) | $changed | (composerImpl.changed(organizationName) ? 32 : 16) | (composerImpl.changed(updateCustomer) ? 2048 : 1024);
        ScopeUpdateScope rScopeUpdateScope;
        SignUpScreenLambda restartBlock;
        if (composerImpl.shouldExecute((n & 1171) != 1170, n & 1)) {
            boolean themeProvider = ComposerKt.isTraceInProgress();
            // Created only while the slot is empty, so every later recomposition reuses the same
            // scope.
            Object object = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (object == empty) {
                object = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(object);
            }
            CoroutineScope coroutineScope = (CoroutineScope)object;
            // mutableState drives the error row, mutableState2 holds its message and mutableState3
            // the no-contact banner; each is created once and then reused.
            Object object1 = composerImpl.rememberedValue();
            if (object1 == empty) {
                object1 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(object1);
            }
            MutableState mutableState = (MutableState)object1;
            Object object2 = composerImpl.rememberedValue();
            if (object2 == empty) {
                object2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(object2);
            }
            MutableState mutableState3 = (MutableState)object2;
            Object object3 = composerImpl.rememberedValue();
            if (object3 == empty) {
                object3 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(object3);
            }
            MutableState mutableState2 = (MutableState)object3;
            Object object4 = composerImpl.rememberedValue();
            if (object4 == empty) {
                // Seeded from customer.loyaltyDetails only on first composition; a later customer
                // with different details does not reset it.
                object4 = SnapshotStateKt.mutableStateOf(customer.loyaltyDetails, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(object4);
            }
            MutableState mutableState4 = (MutableState)object4;
            String signingUpError = CartLineAccessor.getString(composerImpl, R.string.alpineIq_loyalty_error_signing_up);
            String badRequestError = CartLineAccessor.getString(composerImpl, R.string.alpineIq_loyalty_error_signing_up_bad_request);
            boolean changed = composerImpl.changedInstance(coroutineScope);
            // onSubmit is rebuilt when the scope, the customer, either error string or
            // updateCustomer changes; (n & 7168) == 2048 means the updateCustomer slot reported a
            // change.
            boolean changed4 = changed | ((n & 7168) == 2048) | composerImpl.changedInstance(customer) | composerImpl.changed(signingUpError) | composerImpl.changed(badRequestError);
            Object intValue = composerImpl.rememberedValue();
            if (changed4 || intValue == empty) {
                intValue = new SignUpSubmitAction(coroutineScope, updateCustomer, customer, signingUpError, badRequestError, onCloseScreen, mutableState4, mutableState, mutableState2);
                composerImpl.updateRememberedValue(intValue);
            }
            Function0 onSubmit = (Function0)intValue;
            if ((Boolean)mutableState.getValue()) {
                // Distinct replace-group keys keep the error-row branch and the empty branch in
                // separate slot groups, so values remembered in one branch are not picked up by
                // the other.
                composerImpl.startReplaceGroup(1480141083);
                String errorMessage = (String)mutableState2.getValue();
                Object object5 = composerImpl.rememberedValue();
                if (object5 == empty) {
                    // Remembered once, so this lambda keeps holding the same mutableState
                    // instance.
                    object5 = new StateLambda(mutableState, (byte) 5);
                    composerImpl.updateRememberedValue(object5);
                }
                CharIndexes.LabeledActionRow(errorMessage, null, (Function0)object5, composerImpl, 3120);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1480288116);
                composerImpl.endReplaceGroup();
            }
            boolean hasContact = customer.primaryContact != null || customer.secondaryContact != null;
            // The error banner is shown only when the customer has no contact at all
            mutableState3.setValue(Boolean.valueOf(!hasContact));
            // Written on every composition from the current contacts before it is read, so this
            // state follows the customer on every pass; the banner's close lambda receives it as
            // well.
            if ((Boolean)mutableState3.getValue()) {
                composerImpl.startReplaceGroup(1480407993);
                Object b5 = composerImpl.rememberedValue();
                if (b5 == empty) {
                    b5 = new CallbackStateLambda(onCloseScreen, mutableState3, (byte) 3);
                    composerImpl.updateRememberedValue(b5);
                }
                SignUpErrorBanner((Function0)b5, composerImpl, 0);
                composerImpl.endReplaceGroup();
                rScopeUpdateScope = composerImpl.endRestartGroup();
                if (rScopeUpdateScope == null) {
                    return;
                }
                // Every exit registers a SignUpScreenLambda carrying the original $changed; its
                // last byte differs per path: 0 for the banner, 1 for the content and 2 for the
                // skipped body.
                restartBlock = new SignUpScreenLambda(customer, organizationName, onCloseScreen, updateCustomer, $changed, (byte) 0);
            } else {
                composerImpl.startReplaceGroup(1480601991);
                TypographyTokens.wrapWithTheme(ComposableLambdas.composableLambda(842736624, new LoyaltySignUpContent(onCloseScreen, customer, organizationName, mutableState4, onSubmit, (byte) 1), composerImpl), composerImpl, 6);
                composerImpl.endReplaceGroup();
                rScopeUpdateScope = composerImpl.endRestartGroup();
                if (rScopeUpdateScope == null) {
                    return;
                }
                restartBlock = new SignUpScreenLambda(customer, organizationName, onCloseScreen, updateCustomer, $changed, (byte) 1);
            }
        }
        else {
            composerImpl.skipToGroupEnd();
            rScopeUpdateScope = composerImpl.endRestartGroup();
            if (rScopeUpdateScope == null) {
                return;
            }
            restartBlock = new SignUpScreenLambda(customer, organizationName, onCloseScreen, updateCustomer, $changed, (byte) 2);
        }
        // Registering the block lets Compose rerun this function on its own when state it read
        // changes.
        rScopeUpdateScope.updateScope(restartBlock);
    }

    /**
     * Runs the body unless onDone is unchanged (2) and bit 0 is clear. Whenever a restart scope
     * exists, it registers a restart lambda carrying $changed.
     */
    public static final void SignUpErrorBanner(Function0 onDone, Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(1393707627);
        int n = (composerImpl.changedInstance(onDone) ? 4 : 2) | $changed;
        if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
            boolean themeProvider = ComposerKt.isTraceInProgress();
            TypographyTokens.wrapWithTheme(ComposableLambdas.composableLambda(1404460164, new SignUpContentLambda(onDone, (byte) 5), composerImpl), composerImpl, 6);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope rScopeUpdateScope = composerImpl.endRestartGroup();
        if (rScopeUpdateScope != null) {
            rScopeUpdateScope.updateScope(new SignUpContentLambda(onDone, $changed, (byte) 6));
        }
    }
}
