package com.draritia.onlinedictionary.testing;

import com.draritia.onlinedictionary.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests: each test gets a fresh application (Robolectric), the stand-in server
 * for the app's API hosts, and a driver; Koin, which the application starts globally, is stopped after.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected AppDriver driver;

    @Before
    public void startServerAndDriver() {
        StandInServer.ensureStarted();
        driver = new AppDriver();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }
}
