/*
 * Describes one day by id, with optional day name and DeliverySlotsApi available slots, unselected
 * by default.
 */
package com.app.lulu.data.models.account

import com.app.lulu.data.remote.responses.account.DeliverySlotsApi

data class DateModel(
    val id: Int,
    val availableSlots: List<DeliverySlotsApi.AvailableSlot>? = null,
    val dayName: String? = null,
    val selected: Boolean = false
)
