/*
 * Starts one pending transition on a scene root at the root's next pre-draw, or tears it down if
 * the root detaches first; an instance expects to be registered as both the pre-draw and the
 * attach-state listener of sceneRoot, with both fields set. At pre-draw it unregisters itself,
 * records the transition as running for the root and ends the ones already running. It then pairs
 * captured start and end values view by view, cancels conflicting animators in the same window,
 * and creates new animators before either preparing to seek or running them. Detach undoes the
 * registration and ends every transition running on that root.
 */
package unnamed;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;

public final class TransitionStarter
implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public Transition transition;
    public ViewGroup sceneRoot;

    @Override
    public final boolean onPreDraw() {
        Transition transition = this.transition;
        ViewGroup sceneRoot = this.sceneRoot;

        // Both listener registrations are removed first, so neither callback reaches this instance
        // again, whichever one fires first.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);

        // remove returns true only while the root is still pending; if detach already removed it,
        // the rest is skipped and the frame is simply drawn.
        if (TransitionManager.pendingSceneRoots.remove(sceneRoot)) {
            ChildListMap runningTransitions = TransitionManager.getRunningTransitions();
            ArrayList currentTransitions = (ArrayList) runningTransitions.get(sceneRoot);
            ArrayList previousRunningTransitions;

            // The copy is taken before the new transition is added, so the onEnd loop below ends
            // only transitions that were already running on this root, never the new one. With no
            // earlier transitions the copy is null.
            if (currentTransitions == null) {
                currentTransitions = new ArrayList();
                runningTransitions.put(sceneRoot, currentTransitions);
                previousRunningTransitions = null;
            }
            else if (currentTransitions.size() > 0)
                previousRunningTransitions = new ArrayList(currentTransitions);
            else
                previousRunningTransitions = null;

            currentTransitions.add(transition);

            transition.addListener(new RunningTransitionListener(this, runningTransitions));

            transition.createAnimators(sceneRoot, false);

            if (previousRunningTransitions != null)
                for (Transition listener : (ArrayList<Transition>) previousRunningTransitions)
                    listener.onEnd(sceneRoot);

            // startValues and endValues grow in lockstep: index i of one pairs with index i of the
            // other, and null stands for a side that has no match.
            transition.startValues = new ArrayList<TransitionValues>();
            transition.endValues = new ArrayList<TransitionValues>();

            TransitionValuesMaps startValuesMaps = transition.startValuesMaps;
            TransitionValuesMaps endValuesMaps = transition.endValuesMaps;

            // These are working copies of the view-to-values maps. Matched entries are removed
            // from them, so each view is paired at most once across strategies, and whatever
            // remains feeds the unmatched passes below.
            KeyList startKeyList = new ChildListMap(startValuesMaps.viewValues);
            KeyList endKeyList = new ChildListMap(endValuesMaps.viewValues);

            // Pair start and end values by each strategy in the match order
            for (int i = 0; i < transition.matchOrder.length; ++i) {
                TransitionValues startValues, endValues;

                // Strategies earlier in matchOrder claim views first; a code other than 1 to 4
                // matches nothing.
                switch (transition.matchOrder[i]) {
                    case 3:
                        // match by id
                        SparseArray startIds = startValuesMaps.idValues;
                        SparseArray endIds = endValuesMaps.idValues;
                        int intCount = startIds.size();

                        // A start view pairs with the end view stored under the same id only if
                        // both are valid targets and both still have values in the working copies.
                        for (int j = 0; j < intCount; ++j) {
                            View startView = (View) startIds.valueAt(j);

                            if (startView != null && transition.isValidTarget(startView)) {
                                View endView = (View) endIds.get(startIds.keyAt(j));

                                if (endView != null && transition.isValidTarget(endView)) {
                                    startValues = (TransitionValues) startKeyList.get(startView);
                                    endValues = (TransitionValues) endKeyList.get(endView);

                                    if (startValues != null && endValues != null) {
                                        transition.startValues.add(startValues);
                                        transition.endValues.add(endValues);

                                        startKeyList.remove(startView);
                                        endKeyList.remove(endView);
                                    }
                                }
                            }
                        }
                        break;

                    case 4:
                        // match by item id
                        LongObjectMap startItemIds = startValuesMaps.itemIdValues;
                        LongObjectMap endItemIds = endValuesMaps.itemIdValues;
                        int itemIdCount = startItemIds.size();

                        for (int j = 0; j < itemIdCount; ++j) {
                            View startView = (View) startItemIds.valueAt(j);

                            if (startView != null && transition.isValidTarget(startView)) {
                                long id = startItemIds.keyAt(j);
                                View endView = (View) endItemIds.get(id);

                                if (endView != null && transition.isValidTarget(endView)) {
                                    startValues = (TransitionValues) startKeyList.get(startView);
                                    endValues = (TransitionValues) endKeyList.get(endView);

                                    if (startValues != null && endValues != null) {
                                        transition.startValues.add(startValues);
                                        transition.endValues.add(endValues);

                                        startKeyList.remove(startView);
                                        endKeyList.remove(endView);
                                    }
                                }
                            }
                        }
                        break;

                    case 2:
                        // match by name
                        KeyList startNames = startValuesMaps.nameValues;
                        KeyList endNames = endValuesMaps.nameValues;
                        int nameCount = startNames.count;

                        for (int j = 0; j < nameCount; ++j) {
                            View startValue = (View) startNames.valueAt(j);

                            if (startValue != null && transition.isValidTarget(startValue)) {
                                View endValue = (View) endNames.get(startNames.keyAt(j));

                                if (endValue != null && transition.isValidTarget(endValue)) {
                                    startValues = (TransitionValues) startKeyList.get(startValue);
                                    endValues = (TransitionValues) endKeyList.get(endValue);

                                    if (startValues != null && endValues != null) {
                                        transition.startValues.add(startValues);
                                        transition.endValues.add(endValues);

                                        startKeyList.remove(startValue);
                                        endKeyList.remove(endValue);
                                    }
                                }
                            }
                        }
                        break;

                    case 1: {
                        // match by view instance
                        int startValueCount = startKeyList.count;

                        // Walks backwards because removeAt(j) shifts later entries down; with
                        // three entries, removing index 2 leaves indices 0 and 1 pointing where
                        // they did.
                        for (int j = startValueCount - 1; j >= 0; --j) {
                            View startValue = (View) startKeyList.keyAt(j);

                            if (startValue != null && transition.isValidTarget(startValue)) {
                                // The end entry is removed before its view is validated, so when
                                // the end view fails isValidTarget the start entry stays and is
                                // later paired with null.
                                endValues = (TransitionValues) endKeyList.remove(startValue);

                                if (endValues != null) {
                                    if (transition.isValidTarget(endValues.view)) {
                                        startValues =
                                                (TransitionValues) startKeyList.removeAt(j);

                                        transition.startValues.add(startValues);
                                        transition.endValues.add(endValues);
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            }

            // Start values left unmatched are added with a null end, and the next loop adds
            // unmatched end values with a null start, in both cases only for valid target views.
            for (int i = 0; i < startKeyList.count; ++i) {
                TransitionValues startValues = (TransitionValues) startKeyList.valueAt(i);

                if (transition.isValidTarget(startValues.view)) {
                    transition.startValues.add(startValues);
                    transition.endValues.add(null);
                }
            }

            for (int i = 0; i < endKeyList.count; ++i) {
                TransitionValues endValues = (TransitionValues) endKeyList.valueAt(i);

                if (transition.isValidTarget(endValues.view)) {
                    transition.endValues.add(endValues);
                    transition.startValues.add(null);
                }
            }

            // Scans running animators from the end because entries may be removed inside the loop,
            // and looks only at animators that have a view in this root's window.
            KeyList runningAnimators = Transition.getRunningAnimators();
            int animatorCount = runningAnimators.count;
            WindowId windowId = sceneRoot.getWindowId();

            // Cancel or drop running animators in this window whose target this transition changes
            for (int i = animatorCount - 1; i >= 0; --i) {
                Animator animator = (Animator) runningAnimators.keyAt(i);

                if (animator != null) {
                    RunningAnimator runningAnimator = (RunningAnimator)
                            runningAnimators.get(animator);

                    if (runningAnimator != null) {
                        Transition animatorTransition = runningAnimator.transition;
                        View animatorView = runningAnimator.view;

                        if (animatorView != null && windowId.equals(runningAnimator.windowId)) {
                            TransitionValues animatorValues = runningAnimator.values;
                            TransitionValues startAnimatorValues =
                                    transition.getTransitionValues(animatorView, true);
                            TransitionValues endAnimatorValues =
                                    transition.getMatchedTransitionValues(animatorView, true);
                            boolean shouldCancel = true;

                            // When neither lookup on this transition found values for the
                            // animator's view, the captured end values for that view are tried
                            // directly.
                            if (startAnimatorValues == null && endAnimatorValues == null)
                                endAnimatorValues = (TransitionValues)
                                        transition.endValuesMaps.viewValues.get(animatorView);

                            // With no values at all, the animator is left alone; otherwise its own
                            // transition decides, from its recorded values and the new end values,
                            // whether it must be cancelled.
                            if (startAnimatorValues == null && endAnimatorValues == null)
                                shouldCancel = false;
                            else
                                shouldCancel = animatorTransition.isTransitionRequired(animatorValues, endAnimatorValues);

                            if (shouldCancel) {
                                Transition rootTransition = animatorTransition.getRootTransition();
                                ArrayList animators = animatorTransition.animators;

                                // When the root transition has an overlay holder, the animator is
                                // cancelled and dropped from both its transition's list and the
                                // running map. Once that list empties, CANCEL is sent, and END is
                                // sent only if not already ended, so END fires once. Otherwise a
                                // running or started animator is cancelled and an idle one only
                                // drops out of the map.
                                if (rootTransition.overlayHolder != null) {
                                    animator.cancel();

                                    animators.remove(animator);
                                    runningAnimators.remove(animator);

                                    if (animators.size() == 0) {
                                        animatorTransition.notifyListeners(animatorTransition,
                                                TransitionEvent.CANCEL,
                                                false);

                                        if (!animatorTransition.ended) {
                                            animatorTransition.ended = true;
                                            animatorTransition.notifyListeners(animatorTransition,
                                                    TransitionEvent.END, false);
                                        }
                                    }
                                }
                                else if (animator.isRunning() || animator.isStarted())
                                    animator.cancel();
                                else
                                    runningAnimators.remove(animator);
                            }
                        }
                    }
                }
            }

            // Animators are created from the paired lists built above, so the pairing must be
            // complete before this call.
            transition.createValueAnimators(sceneRoot, transition.startValuesMaps,
                    transition.endValuesMaps, transition.startValues, transition.endValues);

            // With an overlay holder, nothing runs here. On API 34 and above the transition
            // prepares for seeking, and the tracker moves to 1 from position 0 and to 0 from any
            // other position (for example, 0 becomes 1); below API 34 no start happens in this
            // method. Without a holder, runAnimators starts them.
            if (transition.overlayHolder != null) {
                if (Build.VERSION.SDK_INT >= 34) {
                    transition.prepareSeek();
                    ViewOverlayHolder overlayHolder = transition.overlayHolder;
                    ChangeTracker changeTracker = overlayHolder.tracker;
                    long updatedAt;

                    if (changeTracker.position == 0) updatedAt = 1;
                    else updatedAt = 0;

                    changeTracker.update(updatedAt, overlayHolder.position);
                    overlayHolder.position = updatedAt;
                    transition.overlayHolder.started = true;
                }
            }
            else
                transition.runAnimators();
        }

        // Returning true lets the current frame draw.
        return true;
    }

    /**
     * Attach needs no work; the start happens in onPreDraw.
     */
    @Override
    public final void onViewAttachedToWindow(View v) {

    }

    /**
     * Detaching before the first pre-draw abandons the start. The listeners and the pending entry
     * are dropped so a later onPreDraw cannot start it, every transition running on the root is
     * ended, and the held transition's running state is cleared.
     */
    @Override
    public final void onViewDetachedFromWindow(View v) {
        View sceneRoot = this.sceneRoot;

        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);

        TransitionManager.pendingSceneRoots.remove(sceneRoot);

        ArrayList transitions = (ArrayList) TransitionManager.getRunningTransitions().get(sceneRoot);

        if (transitions != null && transitions.size() > 0)
            for (Transition transition : (ArrayList<Transition>) transitions)
                transition.onEnd(sceneRoot);

        this.transition.clearRunning(true);
    }
}
