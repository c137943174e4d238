/*
 * Hands the back-event channel to a collector as a flow and then requires that the collector ran
 * that flow to completion.
 */
package app.backhandler

import app.activity.BackEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

suspend fun CoroutineScope.backProgressJob(
    backState: BackState,
    collector: suspend (Flow<BackEvent>) -> Unit,
    source: BackSource,
) {
        // When back handling is disabled, the channel is left untouched.
        if (!backState.enabled) return
        var collected = false
        // The channel can be consumed only once. onCompletion also fires on cancellation or error,
        // not just on normal end.
        source.channel.consumeAsFlow()
            .onCompletion { collected = true }
            .let { collector(it) }

        // A collector that ignores the flow leaves collected false, so check throws
        // IllegalStateException.
        check(collected) { "You must collect the progress flow" }
    }
