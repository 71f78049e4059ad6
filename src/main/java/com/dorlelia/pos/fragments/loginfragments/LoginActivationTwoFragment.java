/*
 * Shows the second activation screen, whose only wired control is a logout button that passes the
 * host activity to AuthNavigator.logout.
 */
package com.dorlelia.pos.fragments.loginfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.POSFragmentBase;

import unnamed.AuthNavigator;

public final class LoginActivationTwoFragment extends POSFragmentBase {
    private Button logout;

    // Entry point used by the shared click listener
    public static void logoutClicked(LoginActivationTwoFragment fragment, View view) {
        performLogout(fragment, view);
    }
    
    private static final void performLogout(LoginActivationTwoFragment fragment, View view) {
         // The activity is read at click time, not cached, so it is whichever activity hosts the
         // fragment when the button is pressed.
         AuthNavigator.logout(fragment.getActivity());
    }
    
    public final Button getLogout() {
    	return this.logout;
    }

    public final void setLogout(Button logout) {
    	this.logout = logout;
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.loginview_activationtwo, container, false);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireView throws if no view exists; here it returns the view just inflated in
        // onCreateView.
        View findViewById = this.requireView().findViewById(R.id.logoutActivationTwo);
        this.logout = (Button)findViewById;
        Button logoutButton2 = logout;
        // The lambda captures this fragment so the static entry point knows which instance was
        // clicked.
        logoutButton2.setOnClickListener(v -> logoutClicked(this, v));
     }
}
