/*
 * Describes one onboarding screen as a type string plus title, text and image resource ids, and
 * can be written to and read from a Parcel. The screenType string chooses the fragment class in
 * OnBoardingScreenFactory.
 */
package com.caltetra.liiga.presentation.ui.onboarding

import android.os.Parcel
import android.os.Parcelable

data class OnBoardingScreenContent(
    val screenType: String,
    val titleResId: Int,
    val textResId: Int,
    val imgResId: Int
) : Parcelable {
    companion object {
        const val SCREEN_TYPE_FAVORITE_TEAM_SELECTION_FRAGMENT =
            "favorite_team_selection_fragment"
        const val SCREEN_TYPE_INFO = "on_boarding_info_screen"
        const val SCREEN_TYPE_WELCOME = "on_boarding_welcome_screen"

        const val SCREEN_TYPE_LOCATION_PERMISSION = "on_boarding_location_permission_screen"

        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingScreenContent> =
            object : Parcelable.Creator<OnBoardingScreenContent> {
                override fun createFromParcel(source: Parcel): OnBoardingScreenContent =
                    OnBoardingScreenContent(source)

                override fun newArray(size: Int): Array<OnBoardingScreenContent?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them, so reordering either side
     * would mix up the ints. A null screenType string throws here.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(screenType)
        writeInt(titleResId)
        writeInt(textResId)
        writeInt(imgResId)
    }
}
