package com.dorlelia.pos.fragments.loginfragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.BackendStubServer;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.activities.MainActivity;
import com.dorlelia.pos.fragments.dialogs.AppVersionDialogFragment;
import com.dorlelia.pos.fragments.UserLoginView;
import com.dorlelia.pos.fragments.salesV2.SaleConsoleFragmentV2;
import com.dorlelia.pos.models.devices.POSDevice;
import com.dorlelia.pos.testing.LoginScreens;
import com.dorlelia.pos.testing.SalesConsoleStart;
import com.dorlelia.pos.testing.SignedInShell;
import com.dorlelia.pos.utilities.networking.ConnectionUtil;
import com.dorlelia.pos.utilities.settings.BaseUrlSetting;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AppContext;
import unnamed.CaptureClient;
import unnamed.CaptureHub;
import unnamed.ClientConfiguration;
import unnamed.ProviderCredentials;
import unnamed.UserSession;

/**
 * Sign-in from the start: the launcher activity UserLoginView shows the login form; the seeded user's name and
 * password typed into the form's own views and its sign-in control pressed start MainActivity, which shows the sales
 * console; a wrong password shows the form's own error. On a device not activated yet, sign-in leads to the activation
 * screen, where the device's registration code provisions it, the cache is filled and MainActivity starts, showing the
 * sales console, also when a wrong code was typed first. The test begins behind the Capture SDK's app-key check (DECISIONS 44): CaptureHub.instance stands as after the Capture setup, over a client that never connects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: the login screen laid out as a till shows it (assertLabelledApart)
public class LoginScreenSignInTest {
    private static BackendStubServer backend;
    private static String baseUrl;

    /** As the start command does: the backend stand-in on a free port, seeded over its HTTP API. */
    /** As Android's runtime does for every app process: a default handler that reports what no thread catches
     * (the app's own handler, installed in POSApplication.onCreate, hands on to it). */
    @BeforeClass
    public static void reportUncaughtExceptions() {
        LoginScreens.reportUncaughtExceptions();
    }

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = new BackendStubServer(0);
        backend.start();
        baseUrl = "http://localhost:" + backend.port();
        System.setProperty(BaseUrlSetting.PROPERTY, baseUrl);
        // The app's connectivity check asks this machine's backend stand-in (README "## Settings").
        System.setProperty("pos.connectivityCheckPort", String.valueOf(backend.port()));
        post("/entities/Companies", "{\"Id\":1,\"Name\":\"Demo Company\"}");
        post("/entities/Companies(1)/Locations", "{\"Id\":5,\"Name\":\"Main Street\",\"ParentEntityId\":1}");
        post("/devices/companies(1)/Devices",
                "{\"Id\":3,\"Name\":\"Register 1\",\"LocationId\":5,\"LocationName\":\"Main Street\",\"RegistrationCode\":\"REG3\"}");
        post("/accounts/users", "{\"Id\":7,\"UserName\":\"ann@shop.test\",\"Password\":\"right-pass\",\"ParentEntityId\":1}");
        post("/pricing/Companies(1)/PricingGroups", "{\"Id\":1,\"CompanyId\":1,\"GroupName\":\"Seniors\",\"IsDeleted\":false}");
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(BaseUrlSetting.PROPERTY);
        System.clearProperty("pos.connectivityCheckPort");
        backend.stop();
    }

    /**
     * Behind the Capture check: the hub over a client built from the app's own ClientConfiguration with the empty
     * credentials the manifest gives, no lifecycle callbacks registered. The device stands as its activation leaves
     * it: the registered device 3 held in the device settings.
     */
    @Before
    public void behindTheCaptureCheckOnAnActivatedDevice() {
        ClientConfiguration configuration = new ClientConfiguration();
        POSApplication app = POSApplication.getInstance();
        configuration.credentials = new ProviderCredentials("", "android:" + app.getPackageName(), "");
        configuration.context = app;
        configuration.version = "2.0.22";
        CaptureHub.instance = new CaptureHub(new CaptureClient(configuration));

        POSDevice device = new POSDevice("Register 1");
        device.Id = 3;
        AppContext.deviceSettings.setPosDevice(device);

        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));

        // Online, as a device that reaches its backend: the app's own check has seen the host answer.
        long deadline = System.currentTimeMillis() + SalesConsoleStart.DEADLINE_MS;
        while (!ConnectionUtil.isInternetAvailable() && System.currentTimeMillis() < deadline) {
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The settings' holders are static: the next test starts signed out on a device not activated, as before. */
    @After
    public void signOut() {
        CaptureHub.instance = null;
        AppContext.deviceSettings.setPosDevice(null);
        UserSession.getInstance().setCurrentUser(null);
        AppContext.companyHolder.setCompany(null);
    }

    /**
     * Behind the console, sign-in's cache fill reads the company's pricing groups (a hypermedia page) in a coroutine
     * that nothing catches for: the sign-in ends with the groups read and nothing left uncaught.
     */
    @Test
    public void theSeededUserReachesTheSalesConsole() {
        AppContext.companyHolder.pricingGroups = null;
        LoginScreens.uncaught.clear();
        UserLoginView login = Robolectric.buildActivity(UserLoginView.class).setup().get();
        theLowDiskWarningStandsAboveTheNameField(login);
        LoginFragmentBase form = signIn(login, "ann@shop.test", "right-pass");

        Intent started = waitFor(() -> shadowOf(login).peekNextStartedActivity(), form);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        LoginScreens.INSTANCE.assertSalesConsoleShows(main);
        waitFor(() -> AppContext.companyHolder.pricingGroups != null || !LoginScreens.uncaught.isEmpty() ? main : null, form);
        assertEquals("[]", LoginScreens.uncaught.toString());
        assertEquals("Seniors", AppContext.companyHolder.pricingGroups.get(0).GroupName);
    }

    /** A wrong registration code first: refused on the same screen, the right one typed next activates. */
    @Test
    public void theSeededUserActivatesTheDeviceAfterAWrongCodeAndReachesTheSalesConsole() {
        AppContext.deviceSettings.setPosDevice(null);
        UserLoginView login = Robolectric.buildActivity(UserLoginView.class).setup().get();
        LoginFragmentBase form = signIn(login, "ann@shop.test", "right-pass");

        // Signed in on a device not activated yet: the activation screen asks for the device's registration code.
        Fragment activation = waitFor(() -> {
            Fragment shown = login.getSupportFragmentManager().findFragmentById(R.id.loginView);
            return shown instanceof LoginActivationOneFragment && shown.getView() != null ? shown : null;
        }, form);
        View screen = activation.requireView();
        ((TextView) screen.findViewById(R.id.keyActivationOne)).setText("WRONG");
        assertTrue(screen.findViewById(R.id.submitActivationOne).performClick());
        waitFor(() -> screen.findViewById(R.id.submitActivationOne).isEnabled() ? screen : null, form);
        assertEquals(null, shadowOf(login).peekNextStartedActivity());

        ((TextView) screen.findViewById(R.id.keyActivationOne)).setText("REG3");
        assertTrue(screen.findViewById(R.id.submitActivationOne).performClick());

        Intent started = waitFor(() -> shadowOf(login).peekNextStartedActivity(), form);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, AppContext.deviceSettings.getPosDevice().Id);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        LoginScreens.INSTANCE.assertSalesConsoleShows(main);
    }

    @Test
    public void aWrongPasswordShowsTheFormsError() {
        UserLoginView login = Robolectric.buildActivity(UserLoginView.class).setup().get();
        LoginFragmentBase form = signIn(login, "ann@shop.test", "wrong-pass");

        waitFor(() -> form.errorText.getVisibility() == View.VISIBLE ? form.errorText : null, form);
        assertEquals(login.getString(R.string.auth_login_failed_please_check_your_username_and_password),
                form.errorText.getText().toString());
        assertEquals(null, shadowOf(login).peekNextStartedActivity());
        assertTrue(form.loginButton.isEnabled());
    }

    /**
     * An update offered by the version service as it sends it, its option's behaviour null: the sign-in shows
     * the offer with its message, and its Continue goes on to the sales console.
     */
    @Test
    public void anUpdateOfferWithNoBehaviourIsShownAtSignIn() throws IOException {
        String offer = "/appversions/appVersionManagement/companies/1/locations/5/";
        send("PUT", offer, "{\"actions\":[{\"type\":\"Update\",\"title\":\"Update\",\"message\":\"Version 3 is out\","
                + "\"options\":[{\"type\":\"OptOut\",\"message\":\"Later\",\"behaviour\":null}]}],\"featureFlags\":[]}", 200);
        try {
            UserLoginView login = Robolectric.buildActivity(UserLoginView.class).setup().get();
            LoginFragmentBase form = signIn(login, "ann@shop.test", "right-pass");

            AppVersionDialogFragment shown = waitFor(() -> {
                Fragment box = form.getChildFragmentManager().findFragmentByTag("messageBox");
                return box instanceof AppVersionDialogFragment && box.getView() != null ? (AppVersionDialogFragment) box : null;
            }, form);
            assertEquals("Version 3 is out", ((TextView) shown.requireView().findViewById(R.id.Message)).getText().toString());
            assertEquals(null, shadowOf(login).peekNextStartedActivity());

            assertTrue(shown.requireView().findViewById(R.id.btnFalse).performClick());
            Intent started = waitFor(() -> shadowOf(login).peekNextStartedActivity(), form);
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        } finally {
            send("DELETE", offer, null, 204);
        }
    }

    /**
     * Under Robolectric the device has no free disk: LoginFragmentBase.checkEnvironment hides the avatar area and shows
     * the warning that says what the till lacks, its free-disk row a link to the settings that free space; it, the user
     * name and password fields and Log in lie apart, worded.
     */
    private static void theLowDiskWarningStandsAboveTheNameField(UserLoginView login) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        View form = login.getSupportFragmentManager().findFragmentById(R.id.loginView).requireView();
        ViewGroup warning = form.findViewById(R.id.checkEnvironmentLayout);
        TextView heading = (TextView) warning.getChildAt(0);
        TextView freeDisk = form.findViewById(R.id.freeDiskLink);
        assertEquals(View.GONE, form.findViewById(R.id.userAvatarLayout).getVisibility());
        assertEquals("This till does not meet the app's requirements:", heading.getText().toString());
        assertEquals("Less than 1 GB of storage is free. Tap here to free some space.", freeDisk.getText().toString());
        SignedInShell.INSTANCE.assertLabelledApart(java.util.Arrays.asList(heading, freeDisk, form.findViewById(R.id.nameOtherUser),
                form.findViewById(R.id.passwordOtherUser), form.findViewById(R.id.loginOtherUser)));
    }

    /** Types the name and password into the login form's own views (the name field shown) and presses its sign-in control. */
    private static LoginFragmentBase signIn(UserLoginView login, String name, String password) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Fragment fragment = login.getSupportFragmentManager().findFragmentById(R.id.loginView);
        assertTrue(String.valueOf(fragment), fragment instanceof LoginNoUserFragment);
        View form = fragment.requireView();
        assertTrue(form.findViewById(R.id.nameOtherUser).isShown());
        ((TextView) form.findViewById(R.id.nameOtherUser)).setText(name);
        ((TextView) form.findViewById(R.id.passwordOtherUser)).setText(password);
        assertTrue(form.findViewById(R.id.loginOtherUser).performClick());
        return (LoginFragmentBase) fragment;
    }

    private interface Probe<T> {
        T get();
    }

    /** The sign-in runs on background threads while the main looper delivers its answers: waits up to SalesConsoleStart.DEADLINE_MS. */
    private static <T> T waitFor(Probe<T> probe, LoginFragmentBase form) {
        long deadline = System.currentTimeMillis() + SalesConsoleStart.DEADLINE_MS;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            sleep();
        }
        throw new AssertionError("nothing came; the form's error line: " + form.errorText.getText());
    }

    private static void send(String method, String path, String json, int expected) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setRequestMethod(method);
        if (json != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(expected, connection.getResponseCode());
    }

    private static void post(String path, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(201, connection.getResponseCode());
    }
}
