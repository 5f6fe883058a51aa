/*
 * Tracks a chosen section, row and seat against seat-map data loaded from MobilePurchaseService.
 * updateAvailableSeats caches the sections and passes them to SeatStateHandler. Setting a section
 * then parses its row names, and setting a row parses its seat labels, each pushed back to the
 * handler. The get methods expose the handler's streams on the main thread and turn errors into
 * empty lists.
 */
package com.caltetra.liiga.core.features.mobilepurchase

import androidx.lifecycle.MutableLiveData

import com.caltetra.liiga.models.MobilePurchase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList

import timber.log.Timber

internal class MobilePurchaseSeatServiceImpl(
    private val mobilePurchaseService: MobilePurchaseService
) : MobilePurchaseSeatService {

    /**
     * The parse methods read sections from this cache synchronously; a null entry never matches a
     * section name.
     */
    private var availableSeats = MutableLiveData<List<MobilePurchase.SeatMap?>>(emptyList())
    /**
     * The single mutable selection; getChosenSeat returns this same instance, so later set and
     * clear calls show through it.
     */
    private var chosenSeat: ArenaSeat = ArenaSeat()
    private val seatStateHandler = SeatStateHandler()

    /**
     * Returns the row names of the first section named chosenSeat.section, or an empty list when
     * nothing matches or nothing is loaded.
     */
    private fun parseRowsFromSection(): List<String> {
        val ret = ArrayList<String>()
        availableSeats.value?.firstOrNull { it?.name == chosenSeat.section }?.rows?.forEach {
            ret.add(it?.name.toString())
        }
        return ret
    }

    /**
     * Builds labels for the chosen row. With maxSeats 3, seatOffset 10, extraStartSeats [A, B] and
     * extraEndSeats [Z] the result is A, B, 10, 11, 12, Z. The result is empty when the section or
     * row does not match.
     */
    private fun parseSeatsFromRow(): List<String> {
        val ret = ArrayList<String>()
        availableSeats.value?.firstOrNull { it?.name == chosenSeat.section }?.let { currentSection ->
            currentSection.rows?.firstOrNull { it?.name == chosenSeat.row }?.let {
                for (i in 0 until it.maxSeats!!) {
                    ret.add(it.seatOffset?.plus(i).toString())
                }
                // Extra start seats go in front of the numbered seats, extra end seats after them
                it.extraStartSeats?.forEachIndexed { index, seat -> ret.add(index, seat.toString()) }
                it.extraEndSeats?.forEach { seat -> ret.add(seat.toString()) }
            }
        }
        return ret
    }

    /**
     * Leaves chosenSeat.seatNumber as it is; clearChosenSeat resets that.
     */
    override fun clearChosenRow() {
        chosenSeat.row = ""
        seatStateHandler.clearRows()
        seatStateHandler.clearAvailableSeatsInRow()
    }

    override fun clearChosenSeat() {
        chosenSeat.seatNumber = ""
        seatStateHandler.clearAvailableSeatsInRow()
    }

    /**
     * Emits a copy of each list on the main thread; an error is logged and replaced by one empty
     * list, which ends the stream.
     */
    override fun getAvailableSeatsForRow(): Flowable<List<String>> = seatStateHandler.availableSeatsInRow
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .map { it.toList() }
        .onErrorReturn {
            Timber.e(it)
            emptyList()
        }

    override fun getChosenSeat(): ArenaSeat = chosenSeat

    override fun getRowsForSection(): Flowable<List<String>> = seatStateHandler.availableRows
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .map { it.toList() }
        .onErrorReturn {
            Timber.e(it)
            emptyList()
        }

    override fun getSeatMapSections(): Flowable<List<MobilePurchase.SeatMap>> =
        seatStateHandler.availableSeats
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Null sections are dropped here.
                it.filterNotNull().toList()
            }
            .onErrorReturn {
                Timber.e(it)
                emptyList()
            }

    /**
     * Reapplies the stored choice level by level, because each level's list is parsed from the
     * level above. It stops at the first empty level, so a stored seat is skipped when the row is
     * empty. Calling it after updateAvailableSeats rebuilds the row and seat lists from the new
     * data.
     */
    override fun refreshChosenSeat() {
        val section = chosenSeat.section
        val row = chosenSeat.row
        val seat = chosenSeat.seatNumber

        if (section.isNotEmpty()) {
            setArenaSection(section)
            if (row.isNotEmpty()) {
                setArenaRow(row)
                if (seat.isNotEmpty()) {
                    setArenaSeat(seat)
                }
            }
        }
        Timber.d("refreshChosenSeat: $chosenSeat")
    }

    override fun setArenaRow(row: String) {
        chosenSeat.row = row
        // Section must already be set, since parseSeatsFromRow matches on it first.
        seatStateHandler.updateAvailableSeatsInRow(parseSeatsFromRow())
    }

    override fun setArenaSeat(seat: String) {
        // Only stores the value; it is not checked against the row's seat list.
        chosenSeat.seatNumber = seat
    }

    override fun setArenaSection(section: String) {
        chosenSeat.section = section
        seatStateHandler.updateRows(parseRowsFromSection())
    }

    /**
     * Nothing happens until the Completable is subscribed. The cache write comes after observeOn
     * so that LiveData's value is set on the main thread, as setValue requires.
     */
    override fun updateAvailableSeats(slug: String, accessToken: String): Completable =
        mobilePurchaseService.getAudienceStand(accessToken, slug)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { seats: List<MobilePurchase.SeatMap> ->
                availableSeats.value = seats
                seatStateHandler.updateSeats(seats)
                Completable.complete()
            }
}
