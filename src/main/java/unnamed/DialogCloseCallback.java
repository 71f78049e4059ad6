package unnamed;

import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

/**
 * Told how a confirm dialog closed (TRUE on confirm, FALSE on cancel) and what it hands back.
 */
public interface DialogCloseCallback {
    void invoke(MessageBoxFragmentBase.MessageBoxClosedValue closedValue, Object returnValue);
}
