/*
 * Holds a seat selection in which setting the section clears the row and seat, and setting the row
 * clears the seat, so a finer choice never outlives a coarser one. Constructor values are assigned
 * without running these setters.
 */
package com.caltetra.liiga.core.features.mobilepurchase

class ArenaSeat(
    section: String = "",
    row: String = "",
    seatNumber: String = "",
    var alcoholAllowed: Boolean = false
) {

    var section: String = section
        set(value) {
            field = value
            // Reset rest when changing section
            row = ""
            this.seatNumber = ""
        }

    var row: String = row
        set(value) {
            field = value
            seatNumber = ""
        }

    var seatNumber: String = seatNumber

    override fun toString(): String = "Section: $section, Row: $row, Seat: $seatNumber"
}
