package com.dorlelia.pos.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import backend.BackendStubServer;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.constants.enums.ConsoleType;
import com.dorlelia.pos.fragments.salesV2.SaleConsoleFragmentV2;
import com.dorlelia.pos.models.devices.POSDevice;
import com.dorlelia.pos.models.users.User;
import com.dorlelia.pos.testing.LoginScreens;
import com.dorlelia.pos.utilities.settings.BaseUrlSetting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AppContext;
import unnamed.UserSession;

import java.time.Duration;

/** MainActivity starts with the backend stand-in on this machine and shows its first console in the container. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    private BackendStubServer backend;

    @Before
    public void startTheBackend() throws Exception {
        backend = new BackendStubServer(0);
        backend.start();
        System.setProperty(BaseUrlSetting.PROPERTY, "http://localhost:" + backend.port());
        // MainActivity starts after sign-in on an activated device (LoginFragmentBase sets the session's user, then
        // launches it): the cart it makes at once reads who is signed in and on which device.
        POSDevice device = new POSDevice("Register 1");
        device.Id = 3;
        AppContext.deviceSettings.setPosDevice(device);
        User user = new User();
        user.ID = 7;
        user.Username = "ann@shop.test";
        UserSession.getInstance().setCurrentUser(user);
    }

    @After
    public void stopTheBackend() {
        UserSession.getInstance().setCurrentUser(null);
        AppContext.deviceSettings.setPosDevice(null);
        System.clearProperty(BaseUrlSetting.PROPERTY);
        backend.stop();
    }

    @Test
    public void showsTheSalesConsoleFirst() {
        // The consoles' Compose content animates without end: frames come only as the clock moves, one each 16 ms.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginScreens.INSTANCE.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);

        Fragment first = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(first);
        assertTrue(first instanceof SaleConsoleFragmentV2);
        assertSame(first, activity.getSupportFragmentManager().findFragmentByTag(ConsoleType.SALES.toString()));
        assertSame(first, ((ConsoleNavController) activity.consoleNavController).currentConsole);
        assertSame(activity, POSApplication.getInstance().mainActivity);
        assertTrue(first.isAdded());
        assertTrue(first.isVisible());
    }
}
