/*
 * Base fragment for POS consoles: it holds the console type, a back-stack controller over the
 * child fragment manager created in onCreate, and a replaceable layout controller. Lifecycle hooks
 * tie the console to the application's session state. A fresh create logs a console-created
 * analytics event when the type asks for it. A recreated console matching the nav controller's
 * current type, or a console being unhidden, posts a ConsoleHolder for itself. Detaching
 * unregisters it.
 */
package com.dorlelia.pos.fragments.consoles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager.BackStackEntry;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.constants.enums.ConsoleType;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.utilities.analytics.AnalyticEventName;

import java.util.Objects;

import unnamed.AnalyticEvent;
import unnamed.Analytics;
import unnamed.BackStackController;
import unnamed.ConsoleHolder;
import unnamed.DefaultLayoutController;
import unnamed.FragmentManagerBackStackController;
import unnamed.LayoutController;
import unnamed.SalesServiceLocator;

public class POSConsoleBase extends POSFragmentBase {
    public static final int $stable = 8;

    /**
     * Null until onCreate, so clearConsoleBackStack called earlier does nothing.
     */
    private BackStackController backStackController;
    private LayoutController layoutController = new DefaultLayoutController();

    /**
     * Subclass constructors set this through setType. onCreate and onCreateView both call methods
     * on it, so it must be non-null before they run.
     */
    public ConsoleType Type;

    public final void setType(ConsoleType consoleType){
        Type = consoleType;
    }

    public final ConsoleType getType(){
        return Type;
    }

    public POSFragmentBase getMainFragment() {
        return null;
    }

    public void onNavigatedTo() {}

    /**
     * Shows a found invoice on this console. Consoles that show invoices (the invoice lookup)
     * override it; the others ignore it.
     */
    public void showInvoice(unnamed.SummaryRecord invoiceSummary, boolean backStack) {}

    private final void logConsoleCreatedEvent(ConsoleType type) {
        // Only types whose shouldLogOnOpen is true produce the event, and the enum constant name
        // is stored under "Console"; for example, a SETTINGS console would record "SETTINGS".
        if (type.shouldLogOnOpen()) {
            Analytics analytics = Analytics.Companion.getInstance();
            AnalyticEvent event = new AnalyticEvent(AnalyticEventName.ConsoleCreated);
            event.put("Console", type.name());
            analytics.track(event);
        }
    }

    public final void clearConsoleBackStack() {
        // Clear the console back stack.
        BackStackController backStackController = this.backStackController;
        if (backStackController != null) {
            // The cast relies on onCreate having built a FragmentManagerBackStackController.
            FragmentManager fragmentManager = ((FragmentManagerBackStackController) backStackController).fragmentManager;
            // Any exception from reading or popping the stack is swallowed, so clearing is best
            // effort and never throws.
            try {
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    // First back stack entry, or the transitioning record when the stack list is empty.
                    BackStackEntry firstEntry;
                    firstEntry = fragmentManager.getBackStackEntryAt(0);
                    // Popping inclusively by the first entry's id removes that entry and every
                    // entry above it: with three entries, all three go, leaving the child stack
                    // empty. The pop is queued rather than run immediately.
                    fragmentManager.popBackStack(firstEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            } catch (Exception e) {
                // Ignored.
            }
        }
    }
    
    /**
     * Returns null instead of throwing, so callers must check the result before using it.
     */
    public final FragmentManager getSafeChildFragmentManager() {
        try {
            return getChildFragmentManager();
        } catch ( IllegalStateException e ) {
            // Thrown when the fragment has no host.
            return null;
        }
    }

    /**
     * Called from onDetach; a failure to unregister is printed and swallowed so detaching still
     * completes.
     */
    public void destroyInstance() {
        try {
            POSApplication.getInstance().getSessionState().unregister(this);
        } catch( Exception e ) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created on every onCreate, including after recreation, so it always wraps the current
        // child fragment manager.
        backStackController = new FragmentManagerBackStackController(Objects.requireNonNull(getChildFragmentManager()), (byte) 1);

        if ( savedInstanceState != null ) {
            // Re-post this console when it matches the console the nav controller currently holds.
            ConsoleNavController navController = (ConsoleNavController)((SalesServiceLocator)POSApplication.getInstance().getAppGraph()).getCartRecordGateway();
            POSConsoleBase currentBouncedConsole = navController.currentConsole;
            // The match compares console types, not instances, so a recreated fragment is posted
            // whenever its type equals that of the held console, even though it is a new object.
            if ( null != currentBouncedConsole && currentBouncedConsole.getType() == getType() ) {
                POSApplication.getInstance().getSessionState().post(new ConsoleHolder(this));
            }
            // A restored console returns here, so the created event is logged only on a fresh
            // create.
            return;
        }

        logConsoleCreatedEvent(getType());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_console_layout, container, false);

        // Hide old console top nav bar.
        if ( !getType().usesOldTopNav() ) {
            // GONE also removes the bar's space from the layout.
            rootView.findViewById(R.id.top_navigation_bar_linear_layout).setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        destroyInstance();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When this console is shown again, post its console holder.
        if ( !hidden ) {
            // Only a change to shown posts; hiding posts nothing.
            POSApplication.getInstance().getSessionState().post(new ConsoleHolder(this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stores the hosting activity's application in the inherited app field; requireActivity
        // throws if the fragment is not attached.
        app = (POSApplication)requireActivity().getApplication();
    }

    public final LayoutController getLayoutController() {
        return layoutController;
    }

    public final void setLayoutController(@NonNull LayoutController layoutController) {
        this.layoutController = layoutController;
    }
}
