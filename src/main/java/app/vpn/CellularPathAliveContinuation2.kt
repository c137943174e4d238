package app.vpn

import app.vpn.probe.ConnectivityProbe

// проверка связи через сотовую сеть
suspend fun cellularPathAliveContinuation2(): Boolean = ConnectivityProbe.echoWithTimeout(overCellular = true)
