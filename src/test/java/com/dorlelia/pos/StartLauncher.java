package com.dorlelia.pos;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendStubServer;
import sntp.SntpStubServer;

import com.dorlelia.pos.testing.LoginScreens;
import com.dorlelia.pos.fragments.UserLoginView;
import com.dorlelia.pos.constants.enums.Environment;
import com.dorlelia.pos.utilities.settings.BaseUrlSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * The start command's launcher (README "## Start"), the host's part and no more: it runs the backend stand-in on a
 * free port of this machine, seeds it through its HTTP API with a company, a location, a device registration and a
 * user, points the app's base-URL setting at it, boots POSApplication and the launcher activity, the login screen
 * UserLoginView, in Robolectric, prints the texts on the screen and writes a screenshot of the screen to the PNG file that the system property
 * pos.screenshot names (start.png in the working directory when unset). The start stops at the Capture SDK's app-key
 * check (DECISIONS 44: no key is made and nothing skips it): the texts and the PNG come first, then the check's error
 * as one plain line.
 * Its name is outside surefire's test patterns: `mvn test` leaves it out; `-Dtest=StartLauncher` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {

    /** As Android's runtime does for every app process before the app starts: a default handler that reports the
     * exceptions no thread catches (the app's own handler, installed in POSApplication.onCreate, hands on to it). */
    @BeforeClass
    public static void reportUncaughtExceptions() {
        LoginScreens.reportUncaughtExceptions();
    }

    private static BackendStubServer backend;
    private static SntpStubServer timeServer;

    /** Before Robolectric makes the application: POSApplication reads the base-URL setting when it starts. */
    @BeforeClass
    public static void startBackend() throws IOException {
        backend = new BackendStubServer(0);
        backend.start();
        String baseUrl = "http://localhost:" + backend.port();
        System.setProperty(BaseUrlSetting.PROPERTY, baseUrl);
        // The RC environment's own setting, which the login screen's environment switch picks: the same stand-in.
        System.setProperty(BaseUrlSetting.property(Environment.RC), baseUrl);
        // The app's connectivity check asks the stand-in too (README "## Settings").
        System.setProperty("pos.connectivityCheckPort", String.valueOf(backend.port()));
        post(baseUrl, "/entities/Companies", "{\"Id\":1,\"Name\":\"Demo Company\"}");
        post(baseUrl, "/entities/Companies(1)/Locations", "{\"Id\":5,\"Name\":\"Main Street\",\"ParentEntityId\":1}");
        post(baseUrl, "/devices/companies(1)/Devices",
                "{\"Id\":3,\"Name\":\"Register 1\",\"LocationId\":5,\"LocationName\":\"Main Street\"}");
        post(baseUrl, "/accounts/users",
                "{\"Id\":7,\"UserName\":\"ann@shop.test\",\"Password\":\"right-pass\",\"ParentEntityId\":1}");
        System.out.println("backend stand-in on " + baseUrl + ": company 1, location 5, device 3, user ann@shop.test");
        // The clock check's time server (README "## Settings"): the SNTP stand-in, on this machine's clock.
        timeServer = new SntpStubServer(0);
        timeServer.start();
        System.setProperty("pos.sntpPort", String.valueOf(timeServer.port()));
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(BaseUrlSetting.PROPERTY);
        System.clearProperty(BaseUrlSetting.property(Environment.RC));
        System.clearProperty("pos.connectivityCheckPort");
        System.clearProperty("pos.sntpPort");
        timeServer.stop();
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        com.dorlelia.pos.testing.ComposeDispatcherKt.rearmComposeDispatcher();
        ActivityController<UserLoginView> controller = Robolectric.buildActivity(UserLoginView.class);
        Throwable stopped = null;
        // Frames come as the clock moves, as on a device: the consoles' Compose content animates without end, so
        // the main looper is never idle while frames are drawn at once.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        try {
            controller.setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        } catch (Throwable e) {
            stopped = e;
        }
        UserLoginView activity = controller.get();

        // What the screen shows, also when the start stopped part way (then the start's error follows).
        View screen = activity.getWindow().getDecorView();
        if (screen.getWidth() == 0) {
            DisplayMetrics display = activity.getResources().getDisplayMetrics();
            screen.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, display.widthPixels, display.heightPixels);
        }
        System.out.println("screen: " + activity.getClass().getSimpleName()
                + (stopped == null ? "" : " (its start stopped: " + stopped + ")"));
        printTexts(screen);
        File file = new File(System.getProperty("pos.screenshot", "start.png")).getAbsoluteFile();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + screen.getWidth() + "x" + screen.getHeight() + ": " + file);
        if (stopped != null) {
            // The start's error, plainly: its kind and message (the Capture SDK's app-key check says "Missing appkey").
            String error = stopped.getClass().getSimpleName() + ": " + stopped.getMessage();
            System.out.println("the start stopped: " + error);
            try {
                // What the stopped start left queued runs out, so the report is this one line.
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable queued) {
                System.out.println("  and then: " + queued);
            }
            AssertionError report = new AssertionError("the login screen's start stopped: " + error);
            report.setStackTrace(new StackTraceElement[0]);
            throw report;
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void post(String baseUrl, String path, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 201) {
            throw new IOException("backend stand-in refused " + path + ": " + connection.getResponseCode());
        }
    }
}
