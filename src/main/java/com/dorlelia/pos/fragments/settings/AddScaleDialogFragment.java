/*
 * Dialog for adding or editing one Scale. onCreate takes the Scale from saved state or from the
 * SCALE_ARG argument. onCreateView binds the layout. onViewCreated fills the form with new-scale
 * defaults or with the existing scale's values, then wires the save, model, test, delete and back
 * views to listeners. The scale field is the shared state: onSaveInstanceState writes it back
 * under SCALE_ARG, so add or edit mode survives recreation. Long operations keep a LoadingContent
 * in loadingDialog, and onLoadingEnd routes the result callback through it. Cancelling runs
 * cancelCallback before the default cancel handling.
 */
package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.R;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.constants.enums.ScaleModelEnums;
import com.dorlelia.pos.constants.enums.SettingsPanes;
import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.controls.PlatformMaxSizeLinearLayout;
import com.dorlelia.pos.controls.PlatformSwitch;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.fragments.dialogs.LoadingContent;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.models.scale.Scale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.AddScaleDialogBinding;
import androidx.fragment.app.DialogFragment;
import unnamed.FragmentDialogController;
import unnamed.MiscUtils;
import unnamed.ScaleDialogClickListener;
import unnamed.SingleErrorDialog;
import unnamed.ThrowHelpers;
import androidx.viewbinding.ViewBindings;

public final class AddScaleDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion(0);
    public static final String scaleObjectKey;
    /**
     * The scale being edited. Null means the dialog is adding a new scale, and this choice drives
     * the two branches in onViewCreated.
     */
    public Scale scale;
    /**
     * Model chosen for the scale. In edit mode it starts as the existing scale's model; in add
     * mode nothing in this class sets it.
     */
    public ScaleModelEnums.ScaleModel selectedModel;
    /**
     * Loading dialog shown during a long operation, or null. ScaleDialogClosedListener sets it
     * when its background job starts, and onLoadingEnd dismisses and clears it.
     */
    public LoadingContent loadingDialog;
    /**
     * Optional hook run from onCancel. SettingsContentScale sets it to refresh its list; if it is
     * left null, cancelling only does the default handling.
     */
    public Function0<Unit> cancelCallback;
    /**
     * View binding, valid only between onCreateView and onDestroyView. onDestroyView sets it to
     * null so the fragment does not hold views after they are gone.
     */
    public AddScaleDialogBinding binding;
    /**
     * Bound to this fragment at construction. onStart enables its toggle and attaches it to the
     * root view and the save button.
     */
    public final FragmentDialogController keyboardHelper = new FragmentDialogController(this);

    static {
        scaleObjectKey = "SCALE_OBJECT";
    }

    public AddScaleDialogFragment() {
        SettingsPanes panes = SettingsPanes.General;
    }

    /**
     * Shows an error dialog titled with the all_error string and with str as its body. The dialog
     * is hosted in this dialog's child fragment manager, so it belongs to this dialog rather than
     * to the screen behind it.
     */
    public static void showError(AddScaleDialogFragment addScaleDialogFragment, String str) {
        int i2 = R.string.all_error;
        addScaleDialogFragment.getClass();
        SingleErrorDialog.SingleErrorDialogFactory companion = SingleErrorDialog.Companion;
        String string = addScaleDialogFragment.getString(i2);
        SingleErrorDialog singleErrorDialog = SingleErrorDialog.SingleErrorDialogFactory.newInstance$default(companion, string, str, null, null, 12);
        FragmentManager childFragmentManager = addScaleDialogFragment.getChildFragmentManager();
        MiscUtils.showDialogFragment(childFragmentManager, SingleErrorDialog.class, singleErrorDialog, childFragmentManager);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The hook runs before the superclass cancel handling, so the owner (SettingsContentScale
        // refreshes its list) reacts while the dialog is being cancelled.
        Function0<Unit> actionDispatcher0 = this.cancelCallback;
        if (actionDispatcher0 != null) {
            actionDispatcher0.invoke();
        }
        super.onCancel(dialogInterface);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restore from saved state, else from the launch arguments
        if (savedInstanceState == null) {
            // Arguments are read only when there is no saved state, so a recreated dialog keeps
            // the scale it saved rather than the one it was launched with.
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            // onSaveInstanceState and SettingsContentScale.launchAddScale both store the Scale
            // under SCALE_ARG. A null value, as for a new scale, leaves scale null and puts the
            // dialog in add mode.
            this.scale = (Scale) savedInstanceState.get("SCALE_ARG");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view itself.
        View inflate = inflater.inflate(R.layout.dialog_fragment_add_scale, container, false);
        // Each required child is looked up in turn, and i2 holds the id of the view being checked.
        // If any lookup returns null, the nested ifs fall through to the throw at the end, which
        // names that id.
        int i2 = R.id.TitleContainer;
        // TitleContainer is only checked for existence and is not kept in the binding; the cancel
        // container at R.id.cancel is handled the same way.
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, i2)) != null) {
            i2 = R.id.backArrow;
            PlatformTextView platformTextView = (PlatformTextView) ViewBindings.findChildViewById(inflate, i2);
            if (platformTextView != null) {
                i2 = R.id.backText;
                PlatformTextView platformTextView2 = (PlatformTextView) ViewBindings.findChildViewById(inflate, i2);
                if (platformTextView2 != null) {
                    i2 = R.id.btnSave;
                    PlatformButton platformButton = (PlatformButton) ViewBindings.findChildViewById(inflate, i2);
                    if (platformButton != null) {
                        i2 = R.id.button_delete_scale;
                        PlatformButton platformButton2 = (PlatformButton) ViewBindings.findChildViewById(inflate, i2);
                        if (platformButton2 != null) {
                            i2 = R.id.button_test_Scale;
                            PlatformButton platformButton3 = (PlatformButton) ViewBindings.findChildViewById(inflate, i2);
                            if (platformButton3 != null) {
                                i2 = R.id.cancel;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                    i2 = R.id.edittext_scale_ip_address;
                                    PlatformEditText platformEditText = (PlatformEditText) ViewBindings.findChildViewById(inflate, i2);
                                    if (platformEditText != null) {
                                        i2 = R.id.edittext_scale_name;
                                        PlatformEditText platformEditText2 = (PlatformEditText) ViewBindings.findChildViewById(inflate, i2);
                                        if (platformEditText2 != null) {
                                            i2 = R.id.edittext_scale_port;
                                            PlatformEditText platformEditText3 = (PlatformEditText) ViewBindings.findChildViewById(inflate, i2);
                                            if (platformEditText3 != null) {
                                                // The root view itself is the
                                                // PlatformMaxSizeLinearLayout, so it is cast
                                                // directly rather than looked up.
                                                PlatformMaxSizeLinearLayout platformMaxSizeLinearLayout = (PlatformMaxSizeLinearLayout) inflate;
                                                i2 = R.id.lockModeSwitch;
                                                PlatformSwitch platformSwitch = (PlatformSwitch) ViewBindings.findChildViewById(inflate, i2);
                                                if (platformSwitch != null) {
                                                    i2 = R.id.textview_scale_modal;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i2);
                                                    if (appCompatTextView != null) {
                                                        i2 = R.id.title;
                                                        PlatformTextView platformTextView3 = (PlatformTextView) ViewBindings.findChildViewById(inflate, i2);
                                                        if (platformTextView3 != null) {
                                                            i2 = R.id.txtSelectModalRight;
                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i2);
                                                            if (linearLayout != null) {
                                                                this.binding = new AddScaleDialogBinding(platformMaxSizeLinearLayout, platformTextView, platformTextView2, platformButton, platformButton2, platformButton3, platformEditText, platformEditText2, platformEditText3, platformSwitch, appCompatTextView, platformTextView3, linearLayout);
                                                                return platformMaxSizeLinearLayout;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message names the missing view's resource, for
        // example its package, type and entry name.
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Ends a long operation by routing its result callback. If a loading dialog is showing, the
     * callback is handed to that dialog before it is dismissed, and loadingDialog is cleared so a
     * later call does not reuse it.
     */
    public final void onLoadingEnd(MessageBoxCallback messageBoxCallback) {
        LoadingContent loadingContentDialog = this.loadingDialog;
        if (loadingContentDialog != null) {
            loadingContentDialog.setCallback(messageBoxCallback);
            loadingContentDialog.dismiss();
            this.loadingDialog = null;
            return;
        }
        // With no loading dialog, the check is posted to the calling thread's Looper through the
        // no-argument Handler, so this method must be called on a thread that has one.
        new Handler().post(() -> {
            // The callback fires with TRUE only when no loading dialog is present by then.
            if (this.loadingDialog == null) {
                messageBoxCallback.onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, null);
            }
        });
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Uses the same SCALE_ARG key that onCreate reads. For a new scale the stored value is
        // null, which restores add mode.
        outState.putSerializable("SCALE_ARG", this.scale);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        FragmentDialogController fragmentDialogController = this.keyboardHelper;
        // The toggle is enabled again on each start before attaching. binding is read without a
        // check, so this step needs onCreateView to have produced the views.
        fragmentDialogController.toggleEnabled = true;
        AddScaleDialogBinding addScaleDialogBinding = this.binding;
        PlatformMaxSizeLinearLayout platformMaxSizeLinearLayout = addScaleDialogBinding.root;
        AddScaleDialogBinding addScaleDialogBinding2 = this.binding;
        PlatformButton platformButton = addScaleDialogBinding2.btnSave;
        fragmentDialogController.attach(platformMaxSizeLinearLayout, platformButton);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.scale == null) {
            AddScaleDialogBinding addScaleDialogBinding = this.binding;
            // Add mode: the title reads add-scale, and the test and delete buttons are hidden
            // because no saved scale exists yet.
            addScaleDialogBinding.title.setText(getString(R.string.settings_add_scale));
            AddScaleDialogBinding addScaleDialogBinding2 = this.binding;
            addScaleDialogBinding2.buttonTestScale.setVisibility(View.GONE);
            AddScaleDialogBinding addScaleDialogBinding3 = this.binding;
            // Default port for a new scale
            addScaleDialogBinding3.edittextScalePort.setText("9761");
            AddScaleDialogBinding addScaleDialogBinding4 = this.binding;
            // A new scale starts with lock mode off.
            addScaleDialogBinding4.lockModeSwitch.setChecked(false);
            AddScaleDialogBinding addScaleDialogBinding5 = this.binding;
            addScaleDialogBinding5.buttonDeleteScale.setVisibility(View.GONE);
        } else {
            AddScaleDialogBinding addScaleDialogBinding6 = this.binding;
            PlatformTextView platformTextView = addScaleDialogBinding6.title;
            // Edit mode: the title is the settings_edit string followed directly by the scale
            // name, with no separator added here.
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.settings_edit));
            Scale scale2 = this.scale;
            sb.append(scale2 != null ? scale2.scaleName : null);
            platformTextView.setText(sb.toString());
            AddScaleDialogBinding addScaleDialogBinding7 = this.binding;
            addScaleDialogBinding7.edittextScaleName.setText(this.scale.scaleName);
            AddScaleDialogBinding addScaleDialogBinding8 = this.binding;
            addScaleDialogBinding8.edittextScalePort.setText(this.scale.scalePort);
            AddScaleDialogBinding addScaleDialogBinding9 = this.binding;
            addScaleDialogBinding9.lockModeSwitch.setChecked(this.scale.isLockMode);
            AddScaleDialogBinding addScaleDialogBinding10 = this.binding;
            addScaleDialogBinding10.edittextScaleIpAddress.setText(this.scale.ipAddress);
            AddScaleDialogBinding addScaleDialogBinding11 = this.binding;
            // The model is shown through its toString and copied into selectedModel, so the form
            // starts with the scale's current model.
            addScaleDialogBinding11.textviewScaleModal.setText(this.scale.model.toString());
            Scale scale3 = this.scale;
            this.selectedModel = scale3 != null ? scale3.model : null;
            AddScaleDialogBinding addScaleDialogBinding12 = this.binding;
            // In edit mode the back control shows the cancel text and no arrow.
            addScaleDialogBinding12.backText.setText(getString(R.string.all_cancel));
            AddScaleDialogBinding addScaleDialogBinding13 = this.binding;
            addScaleDialogBinding13.backArrow.setVisibility(View.GONE);
            AddScaleDialogBinding addScaleDialogBinding14 = this.binding;
            addScaleDialogBinding14.buttonTestScale.setVisibility(View.VISIBLE);
            AddScaleDialogBinding addScaleDialogBinding15 = this.binding;
            addScaleDialogBinding15.buttonDeleteScale.setVisibility(View.VISIBLE);
        }
        AddScaleDialogBinding addScaleDialogBinding16 = this.binding;
        // Listeners are attached in both modes. The byte given to each listener selects which
        // action that shared listener class performs.
        addScaleDialogBinding16.btnSave.setOnClickListener(new ActionClickListener(this, (byte) 2));
        AddScaleDialogBinding addScaleDialogBinding17 = this.binding;
        addScaleDialogBinding17.txtSelectModalRight.setOnClickListener(new ScaleDialogClickListener(this, (byte) 0));
        AddScaleDialogBinding addScaleDialogBinding18 = this.binding;
        addScaleDialogBinding18.buttonTestScale.setOnClickListener(new ScaleDialogClickListener(this, (byte) 1));
        AddScaleDialogBinding addScaleDialogBinding19 = this.binding;
        addScaleDialogBinding19.buttonDeleteScale.setOnClickListener(new ScaleDialogClickListener(this, (byte) 2));
        AddScaleDialogBinding addScaleDialogBinding20 = this.binding;
        addScaleDialogBinding20.backArrow.setOnClickListener(new ScaleDialogClickListener(this, (byte) 3));
        AddScaleDialogBinding addScaleDialogBinding21 = this.binding;
        addScaleDialogBinding21.backText.setOnClickListener(new ScaleDialogClickListener(this, (byte) 4));
    }

    public static final class Companion {
        public Companion(int i2) {
            this();
        }

        private Companion() {
        }
    }
}
