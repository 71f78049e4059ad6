/*
 * Renders a toggle control inside a Compose composition, either wrapped in a row layout node with
 * a minimum size taken from darkScale or drawn directly on the given modifier. invoke receives the
 * composer and an integer of changed bits, decides whether to run or skip, then opens one of two
 * replace groups depending on whether darkScale equals a fixed constant. Both branches remember a
 * StateToggleAction built from onClick, rebuild it only when onClick changed or nothing was
 * remembered yet, and pass it with darkFromBackground to ToggleControl.draw. Group starts and ends
 * must stay paired on every path.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BackgroundAnimationLambda implements Function2 {
    /**
     * Packed size value: it is compared against a fixed constant to choose the branch, and split
     * into a width and a height for the minimum size.
     */
    public final long $darkScale;
    public final boolean $darkFromBackground;
    public final Modifier $modifierToCheck;
    public final Composer $onClick;

    public BackgroundAnimationLambda(long darkScale, boolean darkFromBackground, Modifier modifierToCheck, Composer onClick) {
        this.$darkScale = darkScale;
        this.$darkFromBackground = darkFromBackground;
        this.$modifierToCheck = modifierToCheck;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer reference = (Composer) obj;
        int index = (Integer) obj2;
        // The low two bits of the changed flags decide whether to recompose, and dirty is false
        // only when they equal 2; for example, index 6 (binary 110) gives 2 and lets the composer
        // skip, while index 7 gives 3 and forces execution.
        boolean dirty = (index & 3) != 2;
        int pushed = index & 1;
        ComposerImpl composer = (ComposerImpl) reference;

        if (composer.shouldExecute(pushed, dirty)) {
            long darkScale = this.$darkScale;
            boolean darkFromBackground = this.$darkFromBackground;
            Modifier modifierToCheck = this.$modifierToCheck;
            Composer onClick = this.$onClick;

            if (darkScale != 9205357640488583168L) {
                composer.startReplaceGroup(3458246);

                ArrangementSpec arrangement;
                if (darkFromBackground) {
                    arrangement = ArrangementProvider.Defaults.alternate;
                } else {
                    arrangement = ArrangementProvider.Defaults.standard;
                }

                // Width and height both come from the same packed darkScale value, so the row is
                // at least that size.
                Modifier sizedModifier = SizeModifiers.withMinSize(modifierToCheck, PackedDpSize.widthOf(darkScale), PackedDpSize.heightOf(darkScale), 0.0F, 0.0F, 12);
                LayoutPolicy policy = StateHolderDefaults.rowPolicy(arrangement, Alignment2.rowAlignment, composer, 0);
                long keyHash = composer.getCompositeKeyHashCode();
                // Folds the 64-bit hash into 32 bits by XORing its high half into its low half;
                // for example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                LocalsMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ModifierMaterializer.materialize(composer, sizedModifier);
                NodeFactory nodeFactory = androidx.compose.ui.node.a.b;

                // Creating the node needs an applier; invalidApplier throws, so the throw null
                // after it is not reached.
                if (composer.getApplier() == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }

                // A new node is created while inserting for the first time; on later passes the
                // existing node is reused and only the updates below run.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                // These updates run on both the create path and the reuse path, so the node
                // receives the current policy, locals, composite key and modifier each time this
                // branch executes.
                NodeUpdater.set(composer, androidx.compose.ui.node.a.f, policy);
                NodeUpdater.set(composer, androidx.compose.ui.node.a.e, locals);
                Integer compositeKeyBoxed = compositeKey;
                NodeUpdater.set(composer, androidx.compose.ui.node.a.g, compositeKeyBoxed);
                NodeUpdater.reconcile(composer, androidx.compose.ui.node.a.h);
                NodeUpdater.set(composer, androidx.compose.ui.node.a.d, materializedModifier);

                Modifier2Companion baseModifier = Modifier.Companion;
                boolean stateChanged = composer.changed(onClick);
                Object remembered = composer.rememberedValue();

                // The action is rebuilt only when onClick changed since the last composition or no
                // value was remembered yet; otherwise the stored instance is reused.
                if (stateChanged || remembered == ValueCheckerCompanion.EMPTY) {
                    remembered = new StateToggleAction(onClick, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }

                ToggleControl.draw(baseModifier, (Callback0) remembered, darkFromBackground, composer, 6);
                // The first endGroup closes the reusable node started above and the second closes
                // the replace group; dropping either leaves the composer's groups unbalanced.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // When darkScale equals the constant, no row node is emitted: the toggle draws
                // straight on modifierToCheck, and its action uses byte 1 instead of 0.
                composer.startReplaceGroup(4389176);

                boolean stateChanged = composer.changed(onClick);
                Object remembered = composer.rememberedValue();

                if (stateChanged || remembered == ValueCheckerCompanion.EMPTY) {
                    remembered = new StateToggleAction(onClick, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }

                ToggleControl.draw(modifierToCheck, (Callback0) remembered, darkFromBackground, composer, 0);
                composer.endGroup(false);
            }
        } else {
            // When shouldExecute returns false, the whole group is skipped and the previous result
            // stays.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
