/*
 * Records a device as used for a protocol, then replaces the device list, rebuilds the keys from
 * it and sets a status text, or shows the described error on failure.
 */
package app.ui2

import com.solnorex.app.data.model.Maps.INSTANCE as Maps

internal suspend fun AppViewModel.markDeviceUsed(
    deviceId: Long,
    protocol: String
) {
    configRepository.markDeviceUsed(deviceId, protocol)
        .onSuccess { devices.value = it
            keys.value = Maps.keys(it)
            statusMessage.value = if (protocol == "openvpn") "Файл помечен: OpenVPN" else if (protocol == "") "Метка снята" else "Файл помечен: JB VPN"
        }
        .onFailure { statusMessage.value = describeError(it) }
}
