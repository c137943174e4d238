package app.vpn

import app.vpn.probe.ConnectivityProbe

// проба пути через сотовую сеть
suspend fun cellularProbeContinuation(): Boolean? = ConnectivityProbe.echoWithTimeout(overCellular = true)
