package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dorlelia.pos.R;
import com.dorlelia.pos.constants.enums.ScaleModelEnums;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.fragments.settings.AddScaleDialogFragment;
import com.dorlelia.pos.fragments.settings.ScaleDialogClosedListener;
import com.dorlelia.pos.fragments.settings.SettingsContentScaleModal;
import com.dorlelia.pos.models.scale.WeightModel;
import com.dorlelia.pos.utilities.scales.ScaleConnector;

/**
 * The add/edit scale dialog's clicks (AddScaleDialogFragment.onViewCreated). Kind 2, the delete
 * button: asks to confirm, and ScaleDialogClosedListener kind 0 deletes the scale on a TRUE answer.
 * Kinds 3 and 4, the back arrow and the back/cancel text: close the dialog as a cancel does (the
 * cancel callback, then dismiss), as the edit printer dialog's cancel does.
 * Kind 0, the model row: opens the scale model list (SettingsContentScaleModal) as a popup, as the
 * edit printer dialog opens its lists; the model picked is the dialog's selectedModel, shown in its
 * model text. Kind 1, the test button (shown for a saved scale): connects to the device's scale as
 * the add-product dialog does (ScaleConnector) and shows its first reading, or the connection error
 * when the connection ends without one.
 */
public final class ScaleDialogClickListener implements View.OnClickListener {
    public final AddScaleDialogFragment fragment;
    public final byte kind;

    public ScaleDialogClickListener(AddScaleDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SettingsContentScaleModal list = new SettingsContentScaleModal();
                list.addSelectionChangedListener(new ScannerCallbackBase() {
                    @Override
                    public void onSelectionChanged(Object item) {
                        if (item != null && fragment.binding != null) {
                            fragment.selectedModel = (ScaleModelEnums.ScaleModel) item;
                            fragment.binding.textviewScaleModal.setText(item.toString());
                        }
                    }
                });
                PopupFragmentManager.showPopup(list, fragment, PosViewUtils.dpToPixels(675));
                return;
            }
            case 1:
                new ScaleTest(fragment).start();
                return;
            case 2: {
                MessageBoxFragmentBase confirm = MessageBoxFragmentBase.Factory.newInstanceWithMessage(R.string.all_delete_confirmation,
                        fragment.getString(R.string.all_are_you_really_sure), R.string.all_delete, R.string.all_cancel, -1);
                confirm.listener = new ScaleDialogClosedListener(fragment, (byte) 0);
                confirm.showInParent(fragment);
                return;
            }
            case 3:
            case 4:
                if (fragment.cancelCallback != null) {
                    fragment.cancelCallback.invoke();
                }
                fragment.dismiss();
                return;
            default:
                return;
        }
    }

    /** One test of the scale: its first reading, or the connection error once the connection ends without one. */
    private static final class ScaleTest implements WeightListener, Observer<Boolean> {
        private final AddScaleDialogFragment fragment;
        private final ScaleConnector connector = new ScaleConnector(this);
        private boolean connected;
        private boolean answered;

        ScaleTest(AddScaleDialogFragment fragment) {
            this.fragment = fragment;
        }

        void start() {
            connector.connected.observe(fragment, this);
            connector.connect();
        }

        @Override
        public void onWeightChanged(WeightModel model) {
            if (!answered) {
                answered = true;
                connector.handler.stop();
                SingleErrorDialog.newInstance(fragment.getString(R.string.settings_pane_scale), model.getWeight() + " " + model.getUnit())
                        .show(fragment.getChildFragmentManager(), SingleErrorDialog.class.toString());
            }
        }

        @Override
        public void onChanged(Boolean running) {
            connected = connected || running;
            if (connected && !running && !answered) {
                answered = true;
                AddScaleDialogFragment.showError(fragment, fragment.getString(
                        R.string.settings_scale_Error_connecting_to_scal_please_check_IP_addressport_or_whether_network_is_on_same_connection));
            }
        }
    }
}
