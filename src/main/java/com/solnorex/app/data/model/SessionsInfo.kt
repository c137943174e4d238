/*
 * Lists sessions together with a count that is held as its own field.
 */
package com.solnorex.app.data.model

data class SessionsInfo(
    val sessions: List<SessionItem>,
    val count: Int
)
