/*
 * Inflates the login and main layouts in a bare AppCompatActivity and checks that each id the
 * login fragments look up resolves to a view of the expected class. The first test inflates
 * loginview_otheruser detached, then checks its ids and one starting visibility. The second checks
 * the main layout's id number and entry name, then sets it as content and finds drawer_layout and
 * container by type.
 */
package com.dorlelia.pos.fragments.loginfragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import com.dorlelia.pos.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start path's layouts, built by aapt2 into the resources Robolectric reads, through the app's R. */
@RunWith(RobolectricTestRunner.class)
public class LoginLayoutsTest {
    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);

    @Test
    public void otherUserLoginHasTheViewsThatItsFragmentsLookUp() {
        // Passing a parent with attachToRoot false lets the root's layout params resolve without
        // adding the view to any hierarchy.
        View view = activity.getLayoutInflater()
                .inflate(R.layout.loginview_otheruser, new FrameLayout(activity), false);
        // LoginNoUserFragment.onCreateView
        assertTrue(view.findViewById(R.id.nameOtherUser) instanceof TextView);
        assertTrue(view.findViewById(R.id.passwordOtherUser) instanceof EditText);
        assertTrue(view.findViewById(R.id.errorTextView) instanceof TextView);
        assertTrue(view.findViewById(R.id.LoadingAnimation) instanceof ProgressBar);
        assertTrue(view.findViewById(R.id.loginOtherUser) instanceof TextView);
        // LoginFragmentBase.onViewCreated
        assertTrue(view.findViewById(R.id.versionName) instanceof TextView);
        assertTrue(view.findViewById(R.id.userAvatarLayout) instanceof LinearLayout);
        assertTrue(view.findViewById(R.id.freeDiskLink) instanceof TextView);
        // No fragment code has run on this view, so GONE here is the visibility the layout itself
        // declares.
        assertEquals(View.GONE, view.findViewById(R.id.updateAvailableLayout).getVisibility());
    }

    @Test
    public void mainLayoutKeepsItsPinnedNumberAndHoldsTheDrawer() {
        // public.xml pins the first commit's number; the binary table names it the same
        assertEquals(2131492893, R.layout.activity_main);
        // Maps the number back through the resource table, so the test still fails if the same
        // number names a different entry.
        assertEquals("activity_main", activity.getResources().getResourceEntryName(R.layout.activity_main));
        activity.setContentView(R.layout.activity_main);
        assertTrue(activity.findViewById(R.id.drawer_layout) instanceof DrawerLayout);
        assertTrue(activity.findViewById(R.id.container) instanceof FrameLayout);
    }
}
