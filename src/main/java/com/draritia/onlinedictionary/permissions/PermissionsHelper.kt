/*
 * Starts and evaluates runtime permission requests. showRequestPermissionsDialog adds a
 * PermissionsFragment that carries the names in its arguments and puts that transaction on the
 * back stack, so the fragment can later pop itself. The fragment then calls arePermissionsGranted,
 * requestPermissions and checkPermissionsRequestResult.
 */
package com.draritia.onlinedictionary.permissions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

/**
 * Shared by requestPermissions and checkPermissionsRequestResult; a result with any other code
 * counts as not granted.
 */
private const val PERMISSION_REQUEST_CODE = 1201

private const val PERMISSIONS_FRAGMENT_TAG = "PermissionsFragmentTag"

class PermissionsHelper @Inject constructor() {

    fun showRequestPermissionsDialog(
        supportFragmentManager: FragmentManager,
        permissions: Array<String>
    ) {
        supportFragmentManager.beginTransaction()
            .add(PermissionsFragment().apply {
                arguments = Bundle().apply {
                    putStringArray(PermissionsFragment.KEY_PERMISSIONS, permissions)
                }
            }, PERMISSIONS_FRAGMENT_TAG)
            .addToBackStack(null)
            .commit()
    }

    fun arePermissionsGranted(
        context: Context,
        permissions: Array<String>
    ): Boolean {
        return permissions.map { ContextCompat.checkSelfPermission(context, it) }
            .all {
                it == PackageManager.PERMISSION_GRANTED
            }
    }

    fun requestPermissions(fragment: Fragment, permissions: Array<String>) {
        fragment.requestPermissions(permissions, PERMISSION_REQUEST_CODE)
    }

    /**
     * The size check stops a short grantResults from passing. For example, with two names,
     * [GRANTED] alone fails, and so does [GRANTED, DENIED].
     */
    fun checkPermissionsRequestResult(
        requestCode: Int,
        grantResults: IntArray,
        permissions: Array<String>
    ) =
        requestCode == PERMISSION_REQUEST_CODE &&
                grantResults.size == permissions.size &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
}
