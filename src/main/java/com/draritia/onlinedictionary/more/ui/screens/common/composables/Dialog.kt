/*
 * Wraps the Material3 AlertDialog in app colors. Both button labels are upper-cased and tinted
 * with the primary color. The title and the dismiss button appear only when their text is given.
 * One optional dismiss callback serves both the dismiss button and a back or outside-tap
 * dismissal. A preview shows a delete confirmation.
 */
package com.draritia.onlinedictionary.more.ui.screens.common.composables

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.draritia.onlinedictionary.more.R
import java.util.Locale

/**
 * The dialog never hides itself, so the caller must stop composing it in its callbacks.
 */
@Composable
fun Dialog(
    title: String? = null,
    message: String,
    confirmButtonText: String,
    dismissButtonText: String? = null,
    onConfirmClick: () -> Unit = {},
    onDismissClick: (() -> Unit)? = null
) {
    // Locale.ROOT makes upper-casing the same on every device language, so a Turkish locale can't
    // change how "i" is capitalized.
    val locale = Locale.ROOT
    AlertDialog(
        onDismissRequest = { onDismissClick?.invoke() },
        confirmButton = {
            TextButton(onClick = onConfirmClick) {
                Text(
                    text = confirmButtonText.uppercase(locale),
                    color = colorResource(R.color.colorPrimary)
                )
            }
        },
        dismissButton = {
            dismissButtonText?.let {
                // When onDismissClick is null this button still shows but does nothing.
                TextButton(onClick = { onDismissClick?.invoke() }) {
                    Text(
                        text = dismissButtonText.uppercase(locale),
                        color = colorResource(R.color.colorPrimary)
                    )
                }
            }
        },
        title = { title?.let { Text(title) } },
        text = { Text(text = message, fontSize = 16.sp) },
        containerColor = colorResource(R.color.windowBackground)
    )
}

@Preview
@Composable
fun DialogPreview() {
    Dialog(
        title = "Are you sure you want to delete this?",
        message = "This action cannot be undone",
        confirmButtonText = "Delete it",
        dismissButtonText = "Cancel",
        onConfirmClick = {},
        onDismissClick = {}
    )
}
