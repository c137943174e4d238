package app.ui2

/** Outcome of the L2TP exit check on the home screen's built-in-server dialog. */
enum class L2tpVerdict { IDLE, CHECKING, OK, NO_VPN, MISMATCH, UNKNOWN }
