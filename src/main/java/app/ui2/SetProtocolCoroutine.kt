/*
 * Saves the chosen protocol by passing it to the connector's edit.
 */
package app.ui2

import app.vpn.settings.SpeedProbeAction

public suspend fun setProtocolCoroutine(viewModel: AppViewModel, value: String): Unit =
    viewModel.vpnConnector.edit(SpeedProbeAction(0, value))
