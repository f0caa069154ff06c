package com.draritia.onlinedictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.draritia.onlinedictionary.testing.AppTestCase;

import java.io.File;

import org.junit.Test;

/**
 * The start: boots the application of the manifest, launches its launcher activity with the stand-in
 * server running, lets the app settle, prints the screen it reaches and saves a PNG of it
 * (target/start-screen.png), then walks on as a first-time user to the main screen.
 * README: mvn -B test -Dtest=StartAppTest
 */
public class StartAppTest extends AppTestCase {

    @Test
    public void firstRunGoesFromTheLauncherThroughConsentAndOnboardingToTheMainScreen() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(driver.app().getPackageName());
        String name = driver.app().getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        assertEquals("com.draritia.onlinedictionary.splash.SplashActivity", name);

        driver.start(Class.forName(name).asSubclass(Activity.class), launcher);
        driver.follow();
        System.out.println(driver.describe());
        System.out.println("screenshot: " + driver.screenshot(new File("target/start-screen.png")));

        // A first run asks for consent; once given, the splash routes on.
        driver.click("Accept all");
        driver.follow();
        System.out.println(driver.describe());
        assertEquals("com.draritia.onlinedictionary.onboardinginit.OnboardingInitActivity",
                driver.top().getClass().getName());

        driver.click("Start");
        driver.follow();
        System.out.println(driver.describe());
        driver.back();
        System.out.println(driver.describe());
        driver.click("Skip");
        driver.resumeBelowFinished();
        System.out.println(driver.describe());
        assertEquals("com.draritia.onlinedictionary.main.MainActivity", driver.top().getClass().getName());
        assertNotNull(driver.top().findViewById(R.id.edittext_dictionary_search));
        assertNotNull(driver.top().findViewById(R.id.layout_main_tabs));
        assertNotNull(driver.top().findViewById(R.id.bottom_navigation_bar));
    }

    @Test
    public void returningUserStartsStraightOnTheMainScreen() {
        assertEquals("com.draritia.onlinedictionary.main.MainActivity",
                driver.returningUser().launch().getClass().getName());
    }
}
