// Stand-in for ActionBarSherlock's Menu: wraps the platform android.view.Menu.
package com.actionbarsherlock.view;

public class Menu {
    private final android.view.Menu mMenu;

    public Menu(android.view.Menu menu) {
        mMenu = menu;
    }

    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return new MenuItem(mMenu.add(groupId, itemId, order, titleRes));
    }
}
