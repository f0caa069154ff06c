/*
 * Collects a flow of one-off events in a composable, only while the lifecycle owner is at least
 * the given state, which defaults to STARTED.
 */
package com.draritia.onlinedictionary.more.ui.screens.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

@Composable
fun <T> SingleEventEffect(
    sideEffectFlow: Flow<T>,
    lifeCycleState: Lifecycle.State = Lifecycle.State.STARTED,
    collector: (T) -> Unit
) {

    val owner = LocalLifecycleOwner.current

    LaunchedEffect(sideEffectFlow) {
        // Collection is cancelled when the owner drops below that state and restarted when it
        // returns.
        owner.repeatOnLifecycle(lifeCycleState) {
            sideEffectFlow.collect(collector)
        }
    }
}
