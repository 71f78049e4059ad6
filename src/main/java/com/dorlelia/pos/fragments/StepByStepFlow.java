/*
 * Drives a wizard-like sequence of steps, each pairing a nav fragment class with a content
 * fragment class, by swapping new instances into the current console's middle holders. Steps are
 * registered with addStep. startFlow then builds a list iterator over them and shows the first
 * step. moveForward and moveBackwards throw unless startFlow has run, and they ask both current
 * fragments for permission before changing step. Each forward move clears the left and right
 * holders, creates the step's fragments by reflection and commits a back-stack transaction; a
 * backward move pops that back stack. setCurrentContent and setCurrentNav register fragments made
 * elsewhere, and setCurrentContent moves the iterator to the matching step.
 */
package com.dorlelia.pos.fragments;

import android.app.Activity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.fragments.consoles.POSConsoleBase;
import com.dorlelia.pos.fragments.content.EmptyContent;
import com.dorlelia.pos.fragments.content.StepContentFragment;
import com.dorlelia.pos.fragments.nav.cashManagement.StepNavFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import unnamed.CommonUtils3;
import unnamed.SalesServiceLocator;
import unnamed.StepInfo;

/**
 * Class made to manage multiple step by step flows without getting bound to just one flow.
 */
public class StepByStepFlow<T> extends POSFragmentBase {

    /**
     * Steps in the order they were registered; adding one after startFlow changes the list under
     * stepListIterator, whose next call then throws ConcurrentModificationException.
     */
    private List<StepInfo> mSteps = new ArrayList<StepInfo>();
    /**
     * Left unchanged when the iterator is at either end, so getNextStep and getPreviousStep then
     * return the same step again.
     */
    private StepInfo _currentStep;
    boolean mStarted = false;
    private StepContentFragment stepContentFragment;
    private StepNavFragment stepNavFragment;
    private T mModel;
    /**
     * A ListIterator's cursor sits between elements, so calling previous() straight after next()
     * returns that same element.
     */
    private ListIterator<StepInfo> stepListIterator;

    public void addStep(Class<? extends StepNavFragment> navFragment,
            Class<? extends StepContentFragment> leftContentFragment) {
        StepInfo step = new StepInfo();
        step.contentClass = leftContentFragment;
        step.navClass = navFragment;
        mSteps.add(step);
    }

    private StepContentFragment buildContent(StepInfo _currentStep) throws java.lang.InstantiationException, IllegalAccessException {
        // newInstance needs an accessible no-arg constructor; setFlow links the fragment back so
        // it can reach this flow and its model.
        StepContentFragment fragment = (StepContentFragment) _currentStep.contentClass.newInstance();
        fragment.setFlow(this);
        return fragment;
    }

    private StepNavFragment buildNav(StepInfo _currentStep) throws java.lang.InstantiationException, IllegalAccessException {
        StepNavFragment fragment = (StepNavFragment) _currentStep.navClass.newInstance();
        fragment.setFlow(this);
        return fragment;
    }

    public POSConsoleBase getConsole() {
        // Looked up from the app graph on each call, so the flow always works on whichever console
        // is current at that moment.
        ConsoleNavController controller = (ConsoleNavController) ((SalesServiceLocator) POSApplication.getInstance().getAppGraph())
                .consoleNavController();
        return controller.currentConsole;
    }

    private StepInfo getNextStep() {
        if(stepListIterator.hasNext()) {
            _currentStep = stepListIterator.next();
        }
        return _currentStep;
    }

    public T getModel() {
        return mModel;
    }

    private StepInfo getPreviousStep() {
        if(stepListIterator.hasPrevious()) {
            _currentStep = stepListIterator.previous();
        }
        return _currentStep;
    }

    public void moveBackwards() {
        if (!mStarted) {
            throw new NoSuchElementException("You must start the flow");
        }
        // Requires both current fragments to be set, because this path has no null check, unlike
        // moveForward.
        if (stepContentFragment.canMoveBackwards() && stepNavFragment.canMoveBackwards()) {

            StepInfo nextStep = getPreviousStep();
            if (nextStep != null) {
                FragmentManager fm = getConsole().getChildFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();

                CommonUtils3.replaceWithEmptyNav(transaction, R.id.leftNavHolder, "leftNav");
                transaction.replace(R.id.leftContentHolder, new EmptyContent(), "leftContent");

                CommonUtils3.replaceWithEmptyNav(transaction, R.id.rightNavHolder, "rightNav");

                try {
                    stepNavFragment = buildNav(nextStep);
                    stepContentFragment = buildContent(nextStep);
                    // The visible step is restored by popBackStack, which undoes the most recent
                    // forward transaction; the rebuilt instances become the flow's current
                    // fragments for later guard checks.
                    getConsole().getChildFragmentManager().popBackStack();
                } catch (java.lang.InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void moveForward() {
        if (!mStarted) {
            throw new NoSuchElementException("You must start the flow");
        }
        // The guard is skipped while either fragment is null, as on the first call from startFlow,
        // so the first step is always shown.
        if (stepContentFragment != null && stepNavFragment != null &&
                (!stepContentFragment.canMoveForward() ||
                        !stepNavFragment.canMoveForward())) return;

        StepInfo nextStep = getNextStep();
        // nextStep is null only when no steps are registered, in which case nothing is shown; at
        // the end of the list it is the current step again.
        if (nextStep != null) {
            FragmentManager fm = getConsole().getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();

            CommonUtils3.replaceWithEmptyNav(transaction, R.id.leftNavHolder, "leftNav");
            transaction.replace(R.id.leftContentHolder, new EmptyContent(), "leftContent");

            CommonUtils3.replaceWithEmptyNav(transaction, R.id.rightNavHolder, "rightNav");

            try {
                stepNavFragment = buildNav(nextStep);
                // The tags use the simple class name, and setCurrentStepToCurrentView matches
                // steps on that same name.
                transaction.replace(R.id.middleNavHolder, stepNavFragment, nextStep.navClass.getSimpleName());
                stepContentFragment = buildContent(nextStep);
                transaction.replace(R.id.middleContentHolder, stepContentFragment, nextStep.contentClass.getSimpleName());
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // One back-stack entry per step, which is what moveBackwards pops.
            transaction.addToBackStack(nextStep.contentClass.getSimpleName());
            transaction.commit();
        }
    }

    public void startFlow() {
        mStarted = true;
        // The iterator is reset here, so calling startFlow again restarts at the first step.
        stepListIterator = mSteps.listIterator();
        moveForward();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    public void callMoveDataToModel(){
        // Requires both fragments to be set; it throws NullPointerException before the first step
        // has been shown.
        stepContentFragment.moveDataToModel();
        stepNavFragment.moveDataToModel();
    }

    public void setModel(T model) {
        mModel = model;
    }

    public void setCurrentContent(StepContentFragment content){
        stepContentFragment = content;
        setCurrentStepToCurrentView();
    }

    private void setCurrentStepToCurrentView(){
        stepListIterator = mSteps.listIterator();
        while(stepListIterator.hasNext()){
            _currentStep = stepListIterator.next();
            // Matches on the simple name only, so the first step with that name wins; if none
            // matches, the iterator ends exhausted with _currentStep on the last step.
            if(_currentStep.contentClass.getSimpleName().equals(stepContentFragment.getClass().getSimpleName()))
                return;
        }
    }

    public void setCurrentNav(StepNavFragment fragment){
        stepNavFragment = fragment;
    }
}
