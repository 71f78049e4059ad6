package com.dorlelia.pos;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SessionManager;

/** The app starts in POSApplication: its onCreate builds the Hilt graph, injects itself and opens a session;
 * resetSession opens a new one. */
@RunWith(RobolectricTestRunner.class)
public class POSApplicationTest {

    @Test
    public void startsAndBuildsItsGraph() {
        POSApplication app = ApplicationProvider.getApplicationContext();

        assertSame(app, POSApplication.getInstance());
        assertSame(app.generatedComponent(), app.getAppGraph());
        assertNotNull(app.workerFactory);
        SessionManager session = app.sessionManager;
        assertNotNull(session.consoleNav);

        app.resetSession();
        assertNotSame(session, app.sessionManager);
    }
}
