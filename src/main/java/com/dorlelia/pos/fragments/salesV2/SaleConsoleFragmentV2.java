/*
 * Hosts the sales console. Once its view exists, it registers itself with the application's
 * session state and then places a single SalesConsoleContentV2 child fragment into the middle
 * content holder, reusing an existing child when one is found.
 */
package com.dorlelia.pos.fragments.salesV2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.constants.enums.ConsoleType;
import com.dorlelia.pos.fragments.consoles.POSConsoleBase;
import com.dorlelia.pos.salesv2.SalesConsoleContentV2;

import unnamed.MiscUtils;
import unnamed.ConsoleHolder;

public final class SaleConsoleFragmentV2 extends POSConsoleBase {
    public static final int $stable = POSConsoleBase.$stable;
    public static final Companion Companion = new Companion(0);

    public SaleConsoleFragmentV2() {
        // The console type is set at construction, before any view is created.
        setType(ConsoleType.SALES);
    }

    private final void showContent() {
        // Looking the child up by its class's simple name reuses one the child manager already
        // holds, for example after recreation, so replace does not add a second copy.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(SalesConsoleContentV2.class.getSimpleName());
        if (fragment == null) {
            SalesConsoleContentV2.Companion.getClass();
            fragment = new SalesConsoleContentV2();
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = MiscUtils.beginTransaction(childFragmentManager, childFragmentManager);
        transaction.replace(R.id.middleContentHolder, fragment, SalesConsoleContentV2.class.getSimpleName());
        transaction.commit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // The cast needs the application object to be a POSApplication; any other type fails with
        // ClassCastException.
        Context applicationContext = requireContext().getApplicationContext();
        applicationContext.getClass();
        ((POSApplication) applicationContext).getSessionState().post(new ConsoleHolder(this));
        // Runs after the session post, so the holder is posted before the content fragment is
        // added.
        showContent();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }
}
