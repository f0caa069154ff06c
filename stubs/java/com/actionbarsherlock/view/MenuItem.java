// Stand-in for ActionBarSherlock's MenuItem: wraps the platform android.view.MenuItem.
package com.actionbarsherlock.view;

public class MenuItem {
    private final android.view.MenuItem mItem;

    public MenuItem(android.view.MenuItem item) {
        mItem = item;
    }

    public int getItemId() {
        return mItem.getItemId();
    }
}
