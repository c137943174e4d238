/*
 * Saves the chosen protocol by passing it to the connector's edit.
 */
package app.ui2


public suspend fun setProtocolCoroutine(viewModel: AppViewModel, value: String): Unit =
    viewModel.vpnConnector.setProtocol(value)
