/*
 * Contract for the start screen. It exposes its activity and how it was launched, so the presenter
 * can choose between the onboarding, paywall and main screens.
 */
package com.draritia.onlinedictionary.views;

import androidx.appcompat.app.AppCompatActivity;

public interface SplashView extends View{

    AppCompatActivity getActivity();

    boolean isStartedFromTapToTranslateOrSelectedTextContextMenu();

    void launchOnboardingScreen(boolean forceLaunch);

    void launchPayWallScreen();

    void launchMainScreen();
}
