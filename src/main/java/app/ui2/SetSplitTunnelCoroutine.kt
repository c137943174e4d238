/*
 * Saves the split-tunnel flag by passing it to the connector's edit.
 */
package app.ui2

import app.vpn.settings.FlagPrefSetter

public suspend fun setSplitTunnelCoroutine(viewModel: AppViewModel, value: Boolean): Unit =
    viewModel.vpnConnector.edit(FlagPrefSetter(value))
