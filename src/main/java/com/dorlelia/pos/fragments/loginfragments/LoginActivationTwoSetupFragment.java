/*
 * Runs the activation setup step where the user picks a company and a location before naming the
 * device. The choices are not stored in this fragment but in shared AppContext state: the company
 * holder and the current location. The company list, the location list and the name step each
 * replace the loginView container and are pushed onto the back stack under their own tag. Labels
 * are filled from that shared state in onViewCreated and onResume. A back stack listener
 * registered on the activity refreshes the location label, and it is removed again in
 * onDestroyView. Next only moves on once both a company and a location are set.
 */
package com.dorlelia.pos.fragments.loginfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;
import com.dorlelia.pos.utilities.settings.company.CompanySettings;

import unnamed.AppContext;
import unnamed.BackStackListener;
import unnamed.DevicePosService;
import unnamed.ScannerCallbackBase;
import unnamed.MiscUtils;
import unnamed.SalesServiceLocator;
import unnamed.SetupClickListener;

public final class LoginActivationTwoSetupFragment extends POSFragmentBase {
    /**
     * Resolved from the application's SalesServiceLocator graph each time the view is created.
     */
    public DevicePosService deviceUtility;
	private LinearLayout selectCompany;
	private TextView selectCompanyText;
	private LinearLayout selectLocation;
	private TextView selectLocationText;
	private TextView selectLocationIcon;
	private Button nextActivationTwoSetup;
	private LinearLayout backButton;
    private TextView CompanyNameText;
    /**
     * Created on the first valid Next click and reused after that, so going back and pressing Next
     * again shows the same name fragment instance.
     */
    private LoginActivationTwoNameFragment activationTwoNameFragment;
    /**
     * Kept so onDestroyView can unregister exactly the listener that onViewCreated added.
     */
    private BackStackListener backStackListener;

    // Entry points used by the shared click and back stack listeners
    public static void selectLocationClicked(LoginActivationTwoSetupFragment fragment, View view) {
        openLocationSelection(fragment, view);
    }

    /**
     * Only re-reads the current location into the label, so it does no harm when it runs for
     * unrelated back stack changes.
     */
    public static void locationBackStackChanged(LoginActivationTwoSetupFragment fragment) {
        setLocationNameText(fragment);
    }

    public static void selectCompanyClicked(LoginActivationTwoSetupFragment fragment, View view) {
        openCompanySelection(fragment, view);
    }

    public static void backClicked(LoginActivationTwoSetupFragment fragment, View view) {
        goBack(fragment, view);
    }

    public static void nextClicked(LoginActivationTwoSetupFragment fragment, View view) {
        goToNameStep(fragment, view);
    }

    private static final void openCompanySelection(LoginActivationTwoSetupFragment fragment, View view) {
        // The company list opens only while no company is set; once one is chosen, tapping the
        // company row does nothing, so the company cannot be changed from this screen.
        if (AppContext.companyHolder.getCompany() == null) {
            FragmentManager manager = fragment.requireFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = MiscUtils.beginTransaction(manager, manager);
            LoginActivationTwoCompanyFragment loginActivationTwoCompanyFragment2 = new LoginActivationTwoCompanyFragment();
            // replace swaps this fragment out of loginView, and addToBackStack with the same tag
            // lets back navigation return to the setup screen.
            fragmentTransaction.replace(R.id.loginView, loginActivationTwoCompanyFragment2, "activation2company");
            fragmentTransaction.addToBackStack("activation2company");
            fragmentTransaction.commit();
        }
    }

    private static final void openLocationSelection(LoginActivationTwoSetupFragment fragment, View view) {
        FragmentManager manager = fragment.requireFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = MiscUtils.beginTransaction(manager, manager);
        SelectLocationListDuringLoginFragment.Companion.getClass();
        Bundle args = new Bundle();
        args.putSerializable("EntityManagerLocation", null);
        SelectLocationListDuringLoginFragment selectLocationListDuring = new SelectLocationListDuringLoginFragment();
        selectLocationListDuring.setArguments(args);
        selectLocationListDuring.addSelectionChangedListener(new ScannerCallbackBase() {
            @Override
            public void onSelectionChanged(Object item) {
                // The picked location is held for the name step, and the list is popped, which
                // refreshes the location label.
                AppContext.instance.setCurrentLocation((EntityManagerLocation) item);
                // The outer fragment's manager is used, so the pop removes the location list entry
                // that this method pushed.
                fragment.requireFragmentManager().popBackStack();
            }
        });
        fragmentTransaction.replace(R.id.loginView, selectLocationListDuring, "activation2location");
        fragmentTransaction.addToBackStack("activation2location");
        fragmentTransaction.commit();
    }

    private static final void goToNameStep(LoginActivationTwoSetupFragment fragment, View view) {
        // Both a company and a current location must be non-null. For example, with a company
        // chosen but no location, pressing Next does nothing.
        if (AppContext.companyHolder.getCompany() != null && AppContext.instance.getCurrentLocation() != null) {
            if (fragment.activationTwoNameFragment == null) {
                fragment.activationTwoNameFragment = new LoginActivationTwoNameFragment();
            }

            FragmentManager manager = fragment.requireFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = MiscUtils.beginTransaction(manager, manager);
            fragmentTransaction.replace(R.id.loginView, fragment.activationTwoNameFragment, "activation2name");
            fragmentTransaction.addToBackStack("activation2name");
            fragmentTransaction.commit();
        }
    }

    private static final void goBack(LoginActivationTwoSetupFragment fragment, View view) {
        // Acts like the system back key, so whatever the activity does on back also applies here.
        fragment.requireActivity().onBackPressed();
    }

    private static final void setLocationNameText(LoginActivationTwoSetupFragment fragment) {
        EntityManagerLocation location = AppContext.instance.getCurrentLocation();
        // The label is overwritten only when a location with a non-null Name exists; a missing
        // location or name leaves the previous text in place.
        if ((location != null ? location.Name : null) != null) {
            TextView selectLocationTextText = fragment.selectLocationText;
            selectLocationTextText.setText(location != null ? location.Name : null);
        }

    }
    
    public final LoginActivationTwoNameFragment getActivationTwoNameFragment() {
    	return this.activationTwoNameFragment;
    }

    public final void setActivationTwoNameFragment(LoginActivationTwoNameFragment activationTwoNameFragment) {
    	this.activationTwoNameFragment = activationTwoNameFragment;
    }

    public final LinearLayout getBackButton() {
    	return this.backButton;
    }

    public final void setBackButton(LinearLayout backButton) {
    	this.backButton = backButton;
    }

    public final TextView getCompanyNameText() {
    	return this.CompanyNameText;
    }

    public final void setCompanyNameText(TextView view) {
    	this.CompanyNameText = view;
    }

    public final Button getNextActivationTwoSetup() {
    	return this.nextActivationTwoSetup;
    }

    public final void setNextActivationTwoSetup(Button nextActivationTwoSetup) {
    	this.nextActivationTwoSetup = nextActivationTwoSetup;
    }

    public final LinearLayout getSelectCompany() {
    	return this.selectCompany;
    }

    public final void setSelectCompany(LinearLayout selectCompany) {
    	this.selectCompany = selectCompany;
    }

    public final TextView getSelectCompanyText() {
    	return this.selectCompanyText;
    }

    public final void setSelectCompanyText(TextView selectCompanyText) {
    	this.selectCompanyText = selectCompanyText;
    }

    public final LinearLayout getSelectLocation() {
    	return this.selectLocation;
    }

    public final void setSelectLocation(LinearLayout selectLocation) {
    	this.selectLocation = selectLocation;
    }

    public final TextView getSelectLocationIcon() {
    	return this.selectLocationIcon;
    }

    public final void setSelectLocationIcon(TextView selectLocationIcon) {
    	this.selectLocationIcon = selectLocationIcon;
    }

    public final TextView getSelectLocationText() {
    	return this.selectLocationText;
    }

    public final void setSelectLocationText(TextView selectLocationText) {
    	this.selectLocationText = selectLocationText;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the shared state on each resume, which covers returning from the company list,
        // where the company is set while this fragment is off screen.
        CompanySettings companyHolder = AppContext.companyHolder;
        if (companyHolder.getCompany() != null) {
            TextView companyNameText = this.CompanyNameText;
            companyNameText.setText(companyHolder.getCompany().Name);
        }

        // Unlike onViewCreated, this checks only the location and not its Name, so a location with
        // a null Name clears the label, because TextView shows null as empty text.
        if (AppContext.instance.getCurrentLocation() != null) {
            TextView selectLocationText = this.selectLocationText;
            EntityManagerLocation location = AppContext.instance.getCurrentLocation();
            selectLocationText.setText(location != null ? location.Name : null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.loginview_activationtwo_setup, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes the app graph is a SalesServiceLocator; any other graph type throws
        // ClassCastException here.
        this.deviceUtility = ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).devicePosServiceProvider.get();
        // Each cast must match the widget type in loginview_activationtwo_setup, or a
        // ClassCastException follows.
        View findViewById = this.requireView().findViewById(R.id.selectCompany);
        this.selectCompany = (LinearLayout)findViewById;
        View findViewById2 = this.requireView().findViewById(R.id.selectCompanyText);
        this.selectCompanyText = (TextView)findViewById2;
        View findViewById3 = this.requireView().findViewById(R.id.selectLocation);
        this.selectLocation = (LinearLayout)findViewById3;
        View findViewById4 = this.requireView().findViewById(R.id.selectLocationText);
        this.selectLocationText = (TextView)findViewById4;
        View findViewById5 = this.requireView().findViewById(R.id.selectLocationIcon);
        this.selectLocationIcon = (TextView)findViewById5;
        View findViewById6 = this.requireView().findViewById(R.id.nextActivationTwoSetup);
        this.nextActivationTwoSetup = (Button)findViewById6;
        View findViewById7 = this.requireView().findViewById(R.id.backButton);
        this.backButton = (LinearLayout)findViewById7;
        View findViewById8 = this.requireView().findViewById(R.id.CompanyNameText);
        this.CompanyNameText = (TextView)findViewById8;
        // Fills the company label at once so a company chosen earlier shows before onResume runs.
        if (AppContext.companyHolder.getCompany() != null) {
            TextView companyNameText = this.CompanyNameText;
            companyNameText.setText(AppContext.companyHolder.getCompany().Name);
        }

        EntityManagerLocation location = AppContext.instance.getCurrentLocation();
        if ((location != null ? location.Name : null) != null) {
            TextView selectLocationTextView = this.selectLocationText;
            EntityManagerLocation selectedLocation = AppContext.instance.getCurrentLocation();
            selectLocationTextView.setText(selectedLocation != null ? selectedLocation.Name : null);
        }

        LinearLayout selectCompanyLayout = this.selectCompany;

        // One shared listener class serves all four controls; the byte code passed with it is
        // different for each control so the listener can tell them apart.
        selectCompanyLayout.setOnClickListener(new SetupClickListener(this, (byte)0));
        LinearLayout selectLocationLayout = this.selectLocation;

        selectLocationLayout.setOnClickListener(new SetupClickListener(this, (byte)1));
        Button nextButton = this.nextActivationTwoSetup;

        nextButton.setOnClickListener(new SetupClickListener(this, (byte)2));
        LinearLayout backLayout = this.backButton;

        backLayout.setOnClickListener(new SetupClickListener(this, (byte)3));
        // The listener is attached to the activity's manager, which outlives this view, so it has
        // to be removed in onDestroyView.
        FragmentManager supportFragmentManager = this.requireActivity().getSupportFragmentManager();

        BackStackListener backListener = new BackStackListener(this);
        this.backStackListener = backListener;

        // A new listener is added each time the view is created; without the removal in
        // onDestroyView, a recreated view would leave older listeners attached and still holding
        // this fragment.
        supportFragmentManager.addOnBackStackChangedListener(backListener);
    }

    @Override
    public void onDestroyView() {
        // The null check lets this run safely even if no listener was registered, and clearing the
        // field prevents a second removal.
        if (this.backStackListener != null) {
            this.requireActivity().getSupportFragmentManager().removeOnBackStackChangedListener(this.backStackListener);
            this.backStackListener = null;
        }
        // Unregistering happens before super.onDestroyView, while the fragment is still attached,
        // so requireActivity does not throw.
        super.onDestroyView();
    }
    
}
