/*
 * Settings console whose constructor fixes its type to SETTINGS. Each time its view is created, it
 * posts a ConsoleHolder for itself to the session state and fills the middle content holder with a
 * SettingsContentFragment, but only when that holder is empty.
 */
package com.dorlelia.pos.fragments.consoles;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.constants.enums.ConsoleType;

import unnamed.ConsoleHolder;
import unnamed.MiscUtils;
import unnamed.SettingsContentFragment;

public final class SettingsConsoleFragment extends POSConsoleBase {
    public static final Companion Companion = new Companion(0);
    public static final int $stable = POSConsoleBase.$stable;

    public SettingsConsoleFragment() {
        super();
        setType(ConsoleType.SETTINGS);
    }

    private final void showContent() {
        // replace removes whatever the holder shows and tags the new fragment with the class's
        // simple name. The transaction is not added to the back stack, and commit is queued rather
        // than immediate.
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = MiscUtils.beginTransaction(childFragmentManager, childFragmentManager);

        String fragmentName = SettingsContentFragment.class.getSimpleName();
        SettingsContentFragment fragment = new SettingsContentFragment();

        transaction.replace(R.id.middleContentHolder, fragment, fragmentName);
        transaction.commit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Only throws if view is null; the result is discarded.
        view.getClass();
        super.onViewCreated(view, savedInstanceState);


        Context applicationContext = requireContext().getApplicationContext();
        ((POSApplication) applicationContext).getSessionState().post(new ConsoleHolder(this));

        // After recreation the fragment manager restores the earlier content, so this check avoids
        // adding a second copy on top of it.
        if (getChildFragmentManager().findFragmentById(R.id.middleContentHolder) == null) {
            showContent();
        }

    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {}
    }

}
