/*
 * Marks a device as used for a protocol through the settings repository and mirrors the outcome
 * into state; an empty protocol is reported as clearing the mark.
 */
package app.viewmodel

import com.solnorex.app.data.model.Maps

private suspend fun AppViewModel.markDeviceUsed(deviceId: Long, protocol: String) {
    settingsRepository.useDevice(deviceId, protocol)
        .onSuccess {
            devicesInfo.value = it
            keys.value = Maps.keys(it)
            statusMessage.value = when (protocol) {
                "openvpn" -> "Файл помечен: OpenVPN"
                "" -> "Метка снята"
                else -> "Файл помечен: Nimbus Link"
            }
        }
        .onFailure { statusMessage.value = it.errorMessage() }
}
