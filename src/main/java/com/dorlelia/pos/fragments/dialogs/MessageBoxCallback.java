package com.dorlelia.pos.fragments.dialogs;

/**
 * An interface used to communicate how a {@link MessageBoxFragmentBase} was closed
 */
public interface MessageBoxCallback {
    /**
     *
     * @param closeValue                    the value the dialog was closed with
     * @param resultObject                  object associated with the closing dialog
     */
    void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue closeValue, Object resultObject);
}
