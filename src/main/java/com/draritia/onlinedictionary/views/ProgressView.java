package com.draritia.onlinedictionary.views;

/**
 * Base view contract adding a loading indicator that presenters show and hide.
 */
public interface ProgressView extends View {

    void showLoading();

    void hideLoading();
}
