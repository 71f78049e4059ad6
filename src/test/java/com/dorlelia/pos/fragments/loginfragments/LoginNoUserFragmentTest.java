package com.dorlelia.pos.fragments.loginfragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.dorlelia.pos.R;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

/** The sign-in screen for a typed-in user: the fragment inflates its layout itself and wires the views it finds. */
@RunWith(RobolectricTestRunner.class)
public class LoginNoUserFragmentTest {

    @Test
    public void inflatesItsLayoutAndFindsItsViews() throws Exception {
        // a device with 40 KB free: below the 1 GiB that the login screen warns under
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 10, 10);
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        LoginNoUserFragment fragment = new LoginNoUserFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, "loginView").commitNow();
        // onResume checks power saving and free disk on the main thread
        shadowOf(Looper.getMainLooper()).idle();

        View view = fragment.requireView();
        // onCreateView
        assertSame(view.findViewById(R.id.nameOtherUser), fragment.username);
        assertSame(view.findViewById(R.id.passwordOtherUser), fragment.password);
        assertSame(view.findViewById(R.id.loginOtherUser), fragment.loginButton);
        assertSame(view.findViewById(R.id.errorTextView), fragment.errorText);
        assertSame(view.findViewById(R.id.LoadingAnimation), fragment.progress);
        // LoginFragmentBase.onViewCreated
        assertSame(view.findViewById(R.id.freeDiskLink), fragment.freeDiskLink);
        assertTrue(((android.widget.TextView) view.findViewById(R.id.versionName)).getText().toString()
                .startsWith("v 2.13.3.36666"));
        // LoginFragmentBase.checkEnvironment swaps the user's fields for the low-disk warning
        assertEquals(View.GONE, view.findViewById(R.id.userAvatarLayout).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.checkEnvironmentLayout).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.freeDiskLayout).getVisibility());

        // the layout keeps the number that the first commit's R$layout gives it
        assertEquals(firstCommitLayoutId("loginview_otheruser"), R.layout.loginview_otheruser);
    }

    private static int firstCommitLayoutId(String name) throws Exception {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        File file = new File(dir, "src/main/java/com/dorlelia/pos/R$layout.java");
        while (!file.isFile()) {
            dir = dir.getParentFile();
            file = new File(dir, "src/main/java/com/dorlelia/pos/R$layout.java");
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("int " + name + " = (\\d+);").matcher(text);
        assertTrue(m.find());
        return Integer.parseInt(m.group(1));
    }
}
