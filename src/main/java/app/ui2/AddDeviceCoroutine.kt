package app.ui2

import app.data.repo.addDevice
import com.solnorex.app.data.model.Maps.INSTANCE as Maps

suspend fun AppViewModel.addDevice(name: String) {
    refreshing.value = true
    // addDevice returns a Result, and describeError turns its failure into the status message.
    val result = configRepository.addDevice(name)
    result
            .onSuccess { info ->
                devices.value = info
                // Keys are derived from the same device info, so both stay in step.
                keys.value = Maps.keys(info)
                statusMessage.value = "Устройство добавлено"
            }
            .onFailure { statusMessage.value = describeError(it) }
    refreshing.value = false
    // A refused add (the tariff's limit reached from elsewhere) reloads the account, so the count
    // and the add row follow what the server holds.
    if (result.isFailure) refreshData()
}
