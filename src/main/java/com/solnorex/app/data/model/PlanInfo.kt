/*
 * Describes one sellable package, with monthly price, device limit, badge and feature lines;
 * Pricing keeps a list of these next to its terms.
 */
package com.solnorex.app.data.model

data class PlanInfo(
    val code: String,
    val name: String,
    val monthly: Int,
    val devices: Int,
    val badge: String,
    val features: List<String>,
)
