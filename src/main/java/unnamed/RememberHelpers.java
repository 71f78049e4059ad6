package unnamed;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;

import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * Helpers that remember values and effects in a composition.
 */
public abstract class RememberHelpers {

    /**
     * Created once in the static initializer and shared by every caller.
     */
    public static final RememberDefault defaultInstance;

    static {
        defaultInstance = new RememberDefault();
    }

    /**
     * Remembers a [ValueHolder] for [calculation] and creates a new one when [inputK1] changes
     * or nothing has been remembered yet.
     */
    public static final void rememberValue(final Object inputK1, final Function1 calculation, final Composer defaultCheckers) {
        final ComposerMarker marker = ComposerDefaults.marker;
        final ComposerImpl $composer = (ComposerImpl) defaultCheckers;
        boolean invalid = false;
        // Non-short-circuit | so that changed() is called for every key, in the same order, on
        // every pass, even when an earlier key has already reported a change.
        invalid = $composer.changed(inputK1) | invalid;
        Object it = $composer.rememberedValue();
        // Empty means nothing has been remembered at this position yet, so the first pass always
        // creates a holder.
        if (invalid || it == Composer.Companion.getEmpty()) {
            // The method returns nothing, so the new holder is reachable only through the
            // composer.
            it = new ValueHolder(calculation);
            $composer.updateRememberedValue(it);
        }
    }

     /**
      * Remembers a [ValueHolder] for [calculation] and creates a new one when [inputK1] or
      * [inputK2] changes or nothing has been remembered yet.
      */
     public static final void rememberValues(final Object inputK1, final Object inputK2, final Function1 calculation, final Composer defaultCheckers) {
         final ComposerMarker marker = ComposerDefaults.marker;
         final ComposerImpl $composer = (ComposerImpl) defaultCheckers;
         boolean invalid = false;
         invalid = $composer.changed(inputK1) | invalid;
         // Both keys go through changed() in fixed order; swapping them changes which stored value
         // each key is compared with.
         invalid = $composer.changed(inputK2) | invalid;
         Object it = $composer.rememberedValue();
         if (invalid || it == Composer.Companion.getEmpty()) {
             it = new ValueHolder(calculation);
             $composer.updateRememberedValue(it);
         }
     }

      /**
       * Remembers a [ValueHolder] for [calculation] and creates a new one when the number of
       * inputs or any of the inputs changes, or nothing has been remembered yet.
       */
     public static final void rememberArray(final Object[] inputs, final Function1 calculation, final Composer defaultCheckers) {
         final ComposerMarker marker = ComposerDefaults.marker;
         // The loop reads this copy, so edits to the caller's array during the loop have no effect
         // on it.
         final Object[] values = Arrays.copyOf(inputs, inputs.length);
         boolean invalid = false;
         // The count is checked before the elements, so a change in the number of inputs is
         // reported even when the overlapping elements match.
         invalid = defaultCheckers.changed(values.length) | invalid;
         for (final Object it : values) {
             invalid = ((ComposerImpl) defaultCheckers).changed(it) | invalid;
         }
         final ComposerImpl $composer = (ComposerImpl) defaultCheckers;
         Object it2 = $composer.rememberedValue();
         if (invalid || it2 == Composer.Companion.getEmpty()) {
             $composer.updateRememberedValue(new ValueHolder(calculation));
         }
     }

     /**
      * Remembers an effect that runs [block] in the composer's coroutine context and creates
      * a new one when [key1] changes or nothing has been remembered yet.
      */
     public static final void rememberCoroutine(final Composer defaultCheckers, final Function2 block, final Object key1) {
         final ComposerMarker marker = ComposerDefaults.marker;
         // The context is read on every call, but it reaches an effect only when a new one is
         // created.
         final CoroutineContext parentContext = ((ComposerImpl) defaultCheckers).applyCoroutineContext;
         final ComposerImpl $composer = (ComposerImpl) defaultCheckers;
         boolean invalid = false;
         invalid = $composer.changed(key1) | invalid;
         Object it = $composer.rememberedValue();
         if (invalid || it == Composer.Companion.getEmpty()) {
             it = new androidx.compose.runtime.c(parentContext, block);
             $composer.updateRememberedValue(it);
         }
     }

     /**
      * Remembers an effect that runs [block] in the composer's coroutine context and creates
      * a new one when [key1] or [key2] changes or nothing has been remembered yet.
      */
     public static final void rememberCoroutines(final Object key1, final Object key2, final Function2 block, final Composer defaultCheckers) {
         final ComposerMarker marker = ComposerDefaults.marker;
         final CoroutineContext parentContext = ((ComposerImpl) defaultCheckers).applyCoroutineContext;
         final ComposerImpl $composer = (ComposerImpl) defaultCheckers;
         boolean invalid = false;
         // The | keeps both changed() calls running, as in rememberValues.
         invalid = $composer.changed(key1) | invalid;
         invalid = $composer.changed(key2) | invalid;
         Object it = $composer.rememberedValue();
         if (invalid || it == Composer.Companion.getEmpty()) {
             it = new androidx.compose.runtime.c(parentContext, block);
             $composer.updateRememberedValue(it);
         }
     }

     /**
      * Records [effect] so that it is run when the composer applies its changes.
      */
     public static final void sideEffect(final Function0 effect, final Composer composer) {
         final ComposerMarker marker = ComposerDefaults.marker;
         int groupKind = GroupKind.NODE;
         SlotWriter writer = ((ComposerImpl) composer).slots.table.writer;
         // The marker is recorded before the effect is stored at index 0 of the writer; this order
         // must be kept.
         writer.record(SlotMarker.MARKER);
         CommonUtilsKt.setStackValue(writer, 0, effect);
     }

      /**
       * Creates a coroutine scope bound to the composer's coroutine context. A context that
       * already contains a job yields a scope whose job has failed.
       */
     public static final CoroutineScope rememberCoroutineScope(final EmptyCoroutineContext getContext, final Composer defaultCheckers) {
         // A context that carries a job is not rejected with a throw; the caller gets a scope
         // whose job has already completed exceptionally with an IllegalArgumentException.
         if (getContext.get(JobKeys.JOB) != null) {
             Job j = kotlinx.coroutines.JobKt.Job(null);
             IllegalArgumentException e = new IllegalArgumentException("CoroutineContext supplied to rememberCoroutineScope may not include a parent job");
             ((JobImpl) j).completeWith(new CompletedExceptionally(e, false));
             return CoroutineRunner.createScope(j);
         }
         // Otherwise the composer's context and the given context are both passed on.
         final CoroutineContext composerContext = ((ComposerImpl) defaultCheckers).applyCoroutineContext;
         return new androidx.compose.runtime.j(composerContext, getContext);
     }
}
