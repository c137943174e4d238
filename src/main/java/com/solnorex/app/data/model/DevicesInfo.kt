/*
 * Summarizes the account's device quota and device list; mainId is 0 unless set.
 */
package com.solnorex.app.data.model

data class DevicesInfo(
    val limit: Int,
    val used: Int,
    val total: Int,
    val canAdd: Boolean,
    val active: Boolean,
    val devices: List<DeviceInfo>,
    val mainId: Long = 0         // id главного устройства
)
