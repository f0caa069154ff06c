/*
 * Checks a set of runtime permissions each time the fragment starts, requests any that are
 * missing, and then removes the fragment from the back stack. The permission names are read from
 * the arguments bundle in onCreate, after injection supplies the helper, so onStart can use both.
 * Whether the request succeeds or fails, the fragment closes. Before closing, it records the
 * microphone outcome in analytics when RECORD_AUDIO was among the permissions requested.
 */
package com.draritia.onlinedictionary.permissions

import android.Manifest
import android.os.Bundle
import com.draritia.onlinedictionary.core.analytics.amplitude.AmplitudeUserInfo
import com.draritia.onlinedictionary.fragments.BaseFragment
import javax.inject.Inject

class PermissionsFragment : BaseFragment() {

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    /**
     * Filled in onCreate; a missing argument gives an empty array, which arePermissionsGranted
     * treats as granted, so the fragment closes at once.
     */
    lateinit var permissions: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onStart, since checkPermissions reads the lateinit helper.
        getApplicationComponent().inject(this)
        permissions = arguments?.getStringArray(KEY_PERMISSIONS) ?: arrayOf()
    }

    override fun onStart() {
        super.onStart()
        checkPermissions()
    }

    private fun checkPermissions() {
        if (permissionsHelper.arePermissionsGranted(requireContext(), permissions)) {
            onPermissionsGranted()
        } else {
            requestRequiredPermissions()
        }
    }

    private fun requestRequiredPermissions() {
        permissionsHelper.requestPermissions(this, permissions)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // This parameter shadows the field, so the check uses the names reported with the result.
        val microphonePermissionRequested = permissions.contains(Manifest.permission.RECORD_AUDIO)
        val result = permissionsHelper.checkPermissionsRequestResult(requestCode, grantResults, permissions)
        if (result) {
            if (microphonePermissionRequested) {
                AmplitudeUserInfo.microphonePermission = "granted"
            }
            // Called on both branches, so the user info is pushed even when no microphone value
            // changed.
            AmplitudeUserInfo.update()
            onPermissionsGranted()
        } else {
            if (microphonePermissionRequested) {
                AmplitudeUserInfo.microphonePermission = "not granted"
            }
            AmplitudeUserInfo.update()
            // A denied or unmatched result also just closes the fragment; it does not request
            // again.
            close()
        }
    }

    private fun onPermissionsGranted() {
        // Everything is fine, close fragment.
        close()
    }

    private fun close() {
        // Remove fragment from backstack.
        fragmentManager?.popBackStack()
    }

    companion object {
        const val KEY_PERMISSIONS = "permissions"
    }
}
