/*
 * Base for editable fragments that connects an edit watcher to the fragment view and an optional
 * view to enable. On a button click it can validate a group of fields before calling saveView,
 * which subclasses override. Every instance starts non-cancelable.
 */
package com.dorlelia.pos.fragments;

import android.view.View;

import unnamed.FragmentDialogController;
import unnamed.MessageDisplay;
import unnamed.MessageHandler;
import unnamed.StringUtils;

public class POSEditableFragmentBase extends POSFragmentBase {

    public POSEditableFragmentBase() {
        // Set in the constructor so that each subclass starts non-cancelable.
        setCancelable(false);
    }

    /** The editWatcher. */
    protected FragmentDialogController editWatcher = new FragmentDialogController(this);

    /** Setting this property will turn on or off editWatcher. */
    public boolean watchEdits = true;

    /** The view to enable. */
    protected View _ViewToEnable = null;

    /** The _ Validate view. */
    protected boolean ValidateView = false;

    /** Called when button click. */
    public void onButtonClick() {
        // When ValidateView is false, saveView runs without any validation.
        if (ValidateView) {
            String err = validateView(getGroupToValidate());
            // A non-blank message blocks saving and is shown as error text, while a blank result
            // counts as valid.
            if (!StringUtils.isBlank(err)) {
                {
                    MessageDisplay.displayErrorText(
                            err,
                            current,
                            null);
                    return;
                }
            }
        }
        saveView();
    }

    public int getGroupToValidate() {
        // The default group is -1, the same value that validateView() with no argument uses.
        return -1;
    }

    public String validateView(int group) {
        return editWatcher.collectMessages(group);
    }

    public String validateView() {
        return editWatcher.collectMessages(-1);
    }

    /** Saves this view. */
    public void saveView() {}

    /** On start. */
    @Override
    public void onStart() {
        super.onStart();
        // When watchEdits is false, the watcher's toggleEnabled keeps its previous value.
        if (this.watchEdits && _ViewToEnable != null) {
            editWatcher.toggleEnabled = this.watchEdits;
        }
        // Installs the default handler only if no listener is set yet, so a subclass's own
        // listener or one from an earlier onStart is kept.
        if (_ViewToEnable != null && !_ViewToEnable.hasOnClickListeners()) {
            _ViewToEnable.setOnClickListener(
                    new MessageHandler(this, (byte) 3));
        }

        // Attaches on every onStart, after toggleEnabled is set, so the watcher uses the current
        // setting.
        editWatcher.attach(fragmentView, _ViewToEnable);
    }
}
