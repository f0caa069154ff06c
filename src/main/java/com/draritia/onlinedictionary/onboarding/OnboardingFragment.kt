package com.draritia.onlinedictionary.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.draritia.onlinedictionary.BaseActivity
import com.draritia.onlinedictionary.core.analytics.TrackerTag
import com.draritia.onlinedictionary.navigator.Navigator
import javax.inject.Inject

/**
 * Base of the onboarding pages: each page names its layout and the tag its screen view is tracked
 * with. The navigator lets a page leave the onboarding.
 */
abstract class OnboardingFragment : Fragment() {

    @Inject
    lateinit var navigator: Navigator

    abstract val trackerTag: TrackerTag

    @LayoutRes
    abstract fun getLayoutRes(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a BaseActivity, which holds the Dagger component.
        (requireActivity() as BaseActivity).applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(getLayoutRes(), container, false)
}
