package com.caltetra.liiga.core.features.mobilepurchase

import com.caltetra.liiga.models.MobilePurchase

import ne.b_2
import ne.h_2

interface MobilePurchaseSeatService {
  fun getSeatMapSections(): h_2<List<MobilePurchase.SeatMap>>

  fun getRowsForSection(): h_2<List<String>>

  fun getAvailableSeatsForRow(): h_2<List<String>>

  /**
   * The getters above take no arguments, but this one receives section and row explicitly.
   */
  fun updateAvailableSeats(section: String, row: String): b_2

  fun setArenaSection(section: String)

  fun setArenaRow(row: String)

  fun setArenaSeat(seat: String)

  fun getChosenSeat(): ArenaSeat

  fun refreshChosenSeat()

  fun clearChosenSeat()

  fun clearChosenRow()
}
