/*
 * Handles clicks on a popup's links: it dismisses the popup and opens one of two fixed web pages
 * through a view intent started from the host fragment's context. Kind 0 opens the first page;
 * every other kind opens the second.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupLinkClickListener implements View.OnClickListener {
    public final byte actionKind;
    public final BaseFragment popupHost;
    public final PopupWindow popup;

    public PopupLinkClickListener(BaseFragment baseFragment, PopupWindow popupWindow, byte b) {
        this.actionKind = b;
        this.popupHost = baseFragment;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        byte actionKind = this.actionKind;
        PopupWindow popupWindow = this.popup;
        BaseFragment baseFragment = this.popupHost;
        Intent intent;
        switch (actionKind) {
            case 0:
                popupWindow.dismiss();
                // The popup is already dismissed when the activity starts; if no installed app
                // handles the view intent, startActivity throws ActivityNotFoundException.
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://sckt.tech/sdk-aboutsocketcam"));
                ((Context) baseFragment.contextRef.get()).startActivity(intent);
                return;
            default:
                popupWindow.dismiss();
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://sckt.tech/sdk-feedbacksocketcam"));
                ((Context) baseFragment.contextRef.get()).startActivity(intent);
                return;
        }
    }
}
