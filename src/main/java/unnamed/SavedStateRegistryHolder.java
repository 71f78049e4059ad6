/*
 * Keeps saved state for keyed composable content: each key gets its own registry holder, created
 * the first time that key renders and seeded from savedStates. RenderSaved renders the content in
 * a keyed group with that holder provided to two composition locals, and registers an effect built
 * from this object, the key and the holder. remove drops a key from the live registries, or from
 * the saved map when no live registry exists.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SavedStateRegistryHolder implements BindingDelegate {
    public static final Companion Companion = new Companion(0);
    public static final MultiRoleHolder Saver;

    public KeyValueStore registry;

    /**
     * Saved values per key; a key's entry seeds the store created for that key and may be absent.
     */
    public final Map savedStates;
    public final ObjectMap registries;
    /**
     * Called with a key; RenderSaved reports an error instead of rendering when it returns false.
     */
    public final SwitchAction canBeSaved;

    static {
        TypeTag wp = new TypeTag((byte) 6);
        MultiMapper pf = new MultiMapper((byte) 14);
        Saver = new MultiRoleHolder(wp, pf, (byte) 22);
    }

    public SavedStateRegistryHolder(Map map) {
        this.savedStates = map;
        this.registries = ObjectMaps.create();
        this.canBeSaved = new SwitchAction(this, (byte) 14);
    }

    @Override
    public final void remove(Object obj) {
        // A key with a live registry is removed only from registries, leaving its saved entry;
        // only when none was live is the saved entry removed.
        if (this.registries.remove(obj) == null) {
            this.savedStates.remove(obj);
        }
    }

    @Override
    public final void RenderSaved(Object obj, androidx.compose.runtime.internal.a content, Composer valueChecker, int i) {
        ComposerCore composer = (ComposerCore) valueChecker;
        composer.startRestartGroup(533563200);
        int flags;
        // Each parameter has two bits in i; when both are 0 the composer is asked, recording 4
        // (changed) or 2 (same) for the key, 32 or 16 for content, and 256 or 128 for this object.
        if ((i & 6) == 0) {
            flags = (composer.changed(obj) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.changed(content) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer.changed(this) ? 256 : 128;
        }
        // 147 masks bit 0 and the three "same" bits, so with flags 2|16|128 = 146 the second
        // argument is false: every parameter is known unchanged and the group may be skipped.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            composer.startKeyedGroup(obj);
            Object remembered = composer.rememberedValue();
            Composer.Companion.getClass();
            Object emptyLabel = Composer.Companion.getEmpty();
            // Only on the first composition of this key is the slot empty, so the store and holder
            // are built once and reused on later recompositions.
            if (remembered == emptyLabel) {
                SwitchAction switchAction = this.canBeSaved;
                // Keys the predicate rejects are reported through Unreachable.fail before any
                // store is created.
                if (!((Boolean) switchAction.invoke(obj)).booleanValue()) {
                    Unreachable.fail("Type of the key ", obj, " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }
                Map map = (Map) this.savedStates.get(obj);
                ComposeScopeWrapper composeScopeWrapper = RegistryLocals.local;
                GroupStore store = new GroupStore(map, switchAction);
                OrderBundleHolder holder = new OrderBundleHolder(store);
                composer.updateRememberedValue(holder);
                remembered = holder;
            }
            OrderBundleHolder orderBundleHolder = (OrderBundleHolder) remembered;
            // flags & 112 passes on only the content parameter's change bits.
            DecimalConverter.provideLocals(new ProvidedLocal[]{RegistryLocals.local.provides(orderBundleHolder), StoreLocals.local.provides(orderBundleHolder)}, content, composer, (flags & 112) | 8);
            Unit unit = Unit.INSTANCE;
            // The effect is rebuilt whenever this object, the key or the holder changes, so it
            // captures the current ones.
            boolean changed = composer.changed(this) | composer.changed(obj) | composer.changed(orderBundleHolder);
            Object effect = composer.rememberedValue();
            if (changed || effect == emptyLabel) {
                effect = new SwitchingLambda(this, obj, orderBundleHolder, (byte) 26);
                composer.updateRememberedValue(effect);
            }
            Modifier3.effect(unit, (Function1) effect, composer);
            // Leave reuse mode once the reused group has been passed.
            if (composer.reusing && composer.reader.currentGroup == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passes the caller's original i, not the computed flags, so a restart evaluates the
            // change checks again.
            scope.restartBlock = new RestartableLambda(this, obj, content, i, (byte) 16);
        }
    }

    public SavedStateRegistryHolder() {
        this(0);
    }

    /**
     * The int is ignored; an empty LinkedHashMap becomes the saved-state map, so saved keys keep
     * insertion order.
     */
    public SavedStateRegistryHolder(int i) {
        this(new LinkedHashMap());
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {}
    }
}
