/*
 * Describes one stats table (its category, name-row title, default sort column and ordered column
 * headers) and lets it travel through a Parcel. The Parcel constructor rebuilds the object by
 * reading values back in the order writeToParcel wrote them.
 */
package com.caltetra.liiga.core.features.stats

import android.os.Parcel
import android.os.Parcelable

data class TableDefinition(
    val debugName: String?,
    val category: Int,
    val nameRowTitleResId: Int,
    val defaultSortingHeader: Int,
    val columnHeaders: List<Int>,
    val isPercentageValue: Boolean = false
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, or values land in the wrong fields;
     * readList fills the new ArrayList in place.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        ArrayList<Int>().apply {
            source.readList(
                this,
                Int::class.java.classLoader
            )
        },
        1 == source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(debugName)
            writeInt(category)
            writeInt(nameRowTitleResId)
            writeInt(defaultSortingHeader)
            writeList(columnHeaders)
            // The boolean is written as an int, 1 for true and 0 for false, which the constructor
            // reads back with 1 == readInt().
            writeInt((if (isPercentageValue) 1 else 0))
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TableDefinition> = object : Parcelable.Creator<TableDefinition> {
            override fun createFromParcel(source: Parcel): TableDefinition = TableDefinition(source)
            override fun newArray(size: Int): Array<TableDefinition?> = arrayOfNulls(size)
        }
    }
}
