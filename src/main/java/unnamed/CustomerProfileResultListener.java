/*
 * Forwards a fragment result (key plus Bundle) to one of two static handlers on
 * CustomerProfileContent, chosen by the tag fixed at construction: tag 0 goes to
 * handleFragmentResult, and every other tag goes to handleCustomerResultCallback, each with the
 * stored target.
 */
package unnamed;

import android.os.Bundle;

import com.dorlelia.pos.fragments.content.CustomerProfileContent;

public final class CustomerProfileResultListener implements ResultCallback {
    public final byte tag;
    public final CustomerProfileContent target;

    public CustomerProfileResultListener(CustomerProfileContent target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onResult(String key, Bundle bundle) {
        byte tag = this.tag;
        CustomerProfileContent target = this.target;
        switch (tag) {
            case 0:
                CustomerProfileContent.handleFragmentResult(target, key, bundle);
                return;
            default:
                CustomerProfileContent.handleCustomerResultCallback(target, key, bundle);
                return;
        }
    }
}
