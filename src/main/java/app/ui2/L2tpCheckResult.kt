package app.ui2

/** Outcome of the L2TP exit check on the home screen's built-in-server dialog. */
enum class L2tpVerdict { IDLE, CHECKING, OK, NO_VPN, MISMATCH, UNKNOWN }

/** The last L2TP exit check: verdict, the exit address seen and the one expected. */
data class L2tpCheckResult(
    val verdict: L2tpVerdict = L2tpVerdict.IDLE,
    val egressIp: String? = null,
    val expectedIp: String? = null,
)
