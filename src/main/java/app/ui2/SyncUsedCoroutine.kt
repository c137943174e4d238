/*
 * Syncs usage for a user and device, and on success publishes the result and the keys derived from
 * it.
 */
package app.ui2

import com.solnorex.app.data.model.Maps.INSTANCE as Maps

public suspend fun syncUsedCoroutine(
    viewModel: AppViewModel,
    userId: Long,
    deviceId: String,
) {
    // On failure, devices and keys keep their previous values.
    viewModel.configRepository.syncUsed(userId, deviceId)
        .onSuccess { info ->
            viewModel.devices.value = info
            viewModel.keys.value = Maps.keys(info)
        }
}
