package com.draritia.onlinedictionary.fragments;

import androidx.fragment.app.Fragment;

import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.di.components.ApplicationComponent;

/**
 * Base of the app's support fragments. Gives them the Dagger component of their host activity,
 * which must be a BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Only valid while attached; throws ClassCastException unless the host is a BaseActivity.
     */
    public ApplicationComponent getApplicationComponent() {
        return ((BaseActivity) requireActivity()).getApplicationComponent();
    }
}
