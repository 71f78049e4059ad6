package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.IPostMessageService;

/**
 * Post message service that forwards each call to the given custom tabs callback.
 */
public final class CustomTabsPostMessageBridge extends IPostMessageService.Stub {

	/**
	 * Each call forwards straight to the supplied callback. A RemoteException it throws propagates
	 * unchanged to this service's caller.
	 */
	@Override
	public void onMessageChannelReady(ICustomTabsCallback callback, Bundle bundle) throws RemoteException {
		callback.onMessageChannelReady(bundle);
	}

	@Override
	public void onPostMessage(ICustomTabsCallback callback, String message, Bundle bundle) throws RemoteException {
		callback.onPostMessage(message, bundle);
	}
}
