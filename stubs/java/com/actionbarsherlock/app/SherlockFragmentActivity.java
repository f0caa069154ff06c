// Stand-in for ActionBarSherlock's SherlockFragmentActivity: the support-v4 FragmentActivity
// (its fragments' menus reach SherlockFragment through the platform callbacks).
package com.actionbarsherlock.app;

import android.support.v4.app.FragmentActivity;

public class SherlockFragmentActivity extends FragmentActivity {
}
