package app.vpn.ui

/** Draws the download and upload series over the canvas (scope handed in as c0.e_2). */
class TrafficChartDrawer(
    private val rx: List<Long>, private val rxColor: Long, private val tx: List<Long>, private val txColor: Long,
    private val maxValue: Float,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val s = scope as c0.e_2
        val w = s.size.width
        val h = s.size.height
        HomeScreenKt.drawSeries(w, s, h, maxValue, rx, rxColor)
        HomeScreenKt.drawSeries(w, s, h, maxValue, tx, txColor)
    }
}
