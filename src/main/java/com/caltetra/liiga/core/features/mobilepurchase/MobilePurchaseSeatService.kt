/*
 * Declares a seat picker that narrows the choice from section to row to seat, exposing each
 * level's options as Flowable lists and the current pick as an ArenaSeat.
 */
package com.caltetra.liiga.core.features.mobilepurchase

import com.caltetra.liiga.models.MobilePurchase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

interface MobilePurchaseSeatService {
  fun getSeatMapSections(): Flowable<List<MobilePurchase.SeatMap>>

  fun getRowsForSection(): Flowable<List<String>>

  fun getAvailableSeatsForRow(): Flowable<List<String>>

  /**
   * Takes slug before accessToken.
   */
  fun updateAvailableSeats(slug: String, accessToken: String): Completable

  fun setArenaSection(section: String)

  fun setArenaRow(row: String)

  fun setArenaSeat(seat: String)

  fun getChosenSeat(): ArenaSeat

  fun refreshChosenSeat()

  fun clearChosenSeat()

  fun clearChosenRow()
}
