/*
 * Pushes seat-map, row and per-row seat lists to subscribers through three shared Flowables, each
 * of whose emitters is stored only when that Flowable's upstream is first subscribed. Update and
 * clear calls made before then find a null emitter and are dropped. BackpressureStrategy.LATEST
 * keeps just the newest list for a slow consumer.
 */
package com.caltetra.liiga.core.features.mobilepurchase

import com.caltetra.liiga.models.MobilePurchase
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.BackpressureStrategy

class SeatStateHandler {

    /**
     * Assigned inside the create lambda on subscription and null until then, which is why every
     * onNext below uses a safe call.
     */
    private var seatStateHandler : FlowableEmitter<List<MobilePurchase.SeatMap>>? = null
    private var rowStateHandler : FlowableEmitter<List<String>>? = null
    private var selectedRowSeatsStateHandler : FlowableEmitter<List<String>>? = null

    val availableSeats = newSeatsFlowable()
    val availableRows = newRowsFlowable()
    val availableSeatsInRow = newSelectedRowSeatsFlowable()


    private fun newSeatsFlowable() =
        Flowable.create<List<MobilePurchase.SeatMap>>({ seatStateHandler = it }, BackpressureStrategy.LATEST).share()

    private fun newRowsFlowable() =
        Flowable.create<List<String>>({ rowStateHandler = it }, BackpressureStrategy.LATEST).share()

    private fun newSelectedRowSeatsFlowable() =
        Flowable.create<List<String>>({ selectedRowSeatsStateHandler = it }, BackpressureStrategy.LATEST).share()

    fun clearAvailableSeatsInRow() {
        selectedRowSeatsStateHandler?.onNext(emptyList())
    }

    fun clearRows() {
        rowStateHandler?.onNext(emptyList())
    }


    fun updateAvailableSeatsInRow(seats: List<String>) {
        selectedRowSeatsStateHandler?.onNext(seats)
    }

    fun updateRows(rows: List<String>) {
        rowStateHandler?.onNext(rows)
    }

    fun updateSeats(seats: List<MobilePurchase.SeatMap>?) {
        // A null list is ignored rather than sent, whereas the clear methods push an empty list.
        seats?.let { seatStateHandler?.onNext(it) }
    }

}
