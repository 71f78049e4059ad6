/*
 * Keeps a process-wide stack of host and popup fragment pairs and launches popups in a wrapper
 * activity. showPopup first pushes the pair, reusing the top host when the same popup is pushed
 * again, then starts the wrapper activity from the popup fragment. peekActiveFragment pops stale
 * popup hosts off the top before returning the current host. The two helper checks test whether a
 * fragment is attached to an active POSActivityBase.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.activities.POSActivityBase;
import com.dorlelia.pos.activities.PopupFragmentWrapperActivity;
import com.dorlelia.pos.fragments.POSFragmentBase;

import java.util.Stack;

import org.apache.log4j.Logger;

public class PopupFragmentManager
{
    public static final Logger log = Logger.getLogger(PopupFragmentManager.class);
    /**
     * A single static stack shared by every caller in the process.
     */
    public static final Stack<FragmentHostPair> popupStack = new Stack<>();

    /**
     * Pops from the top only while the top host has no activity and is marked as a popup, stopping
     * at the first entry that fails the test. It returns that entry's host, not its fragment, or
     * null when the stack is empty.
     */
    public static POSFragmentBase peekActiveFragment()
    {
        while(popupStack.size() > 0 && popupStack.peek().host.getActivity() == null && popupStack.peek().host.isPopup)
        {
            popupStack.pop();
        }
        return popupStack.size() > 0 ? popupStack.peek().host : null;
    }
    public static boolean isFragmentActive(Fragment fragment)
    {
        // True only when the fragment's activity is a POSActivityBase that reports itself active;
        // a null fragment or activity gives false.
        return fragment != null && fragment.getActivity() != null && fragment.getActivity() instanceof POSActivityBase &&
               ((POSActivityBase)fragment.getActivity()).isActivityActive();
    }
    public static boolean isFragmentAttached(Fragment fragment)
    {
        // Adds two more checks to isFragmentActive: the fragment is added and not detached.
        return fragment != null && fragment.isAdded() && !fragment.isDetached() && isFragmentActive(fragment);
    }

    public static Fragment pushPopup(POSFragmentBase host, Fragment popup)
    {
        // Reuse the top entry's host when the same fragment is pushed again.
        if(popupStack.size() > 0 && popup.equals(popupStack.peek().fragment) && popupStack.peek().host.isAdded())
        {
            popup = popupStack.peek().host;
        }

        // A pair is pushed on every call, even when the top host was reused, so the stack grows by
        // one each time.
        popupStack.push(new FragmentHostPair(host, popup));
        return popup;
    }
    public static void showPopup(POSFragmentBase host, Fragment popup, int width)
    {
        popup = pushPopup(host, popup);

        // The wrapper activity receives PopupType 1, the requested width under "_width", and -2 as
        // the height.
        Intent myIntent = new Intent(POSApplication.getInstance().getApplicationContext(), PopupFragmentWrapperActivity.class);
        myIntent.putExtra("PopupType", 1);
        myIntent.putExtra("_width", width);
        myIntent.putExtra("height", -2);

        // Launching from the popup fragment sends the result back to that fragment under request
        // code 99.
        popup.startActivityForResult(myIntent, 99);
    }
}
