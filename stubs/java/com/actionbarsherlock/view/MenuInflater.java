// Stand-in for ActionBarSherlock's MenuInflater: wraps the platform android.view.MenuInflater
// (only handed on to SherlockFragment.onCreateOptionsMenu by its callers).
package com.actionbarsherlock.view;

public class MenuInflater {
    private final android.view.MenuInflater mInflater;

    public MenuInflater(android.view.MenuInflater inflater) {
        mInflater = inflater;
    }
}
