/*
 * Pages one GameListFragment per YearMonth in gameMonths, each built with a game-month filter for
 * that year and month. getItemId gives every page a "year/month" string id, and
 * getCurrentPositionForId looks that id up in the current list. After gameMonths is replaced, a
 * month is found at its new position or reported as POSITION_NONE. Titles come from the month
 * number, with null for a missing page.
 */
package com.caltetra.liiga.presentation.ui.games

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter

import com.caltetra.lib.widget.StableIdFragmentPagerAdapter
import com.caltetra.liiga.presentation.ui.games.list.GameListFilter
import com.caltetra.liiga.presentation.ui.games.list.GameListFragment

import java.util.Calendar

import org.joda.time.YearMonth

import timber.log.Timber

class GameMonthAdapter(fm: FragmentManager) : StableIdFragmentPagerAdapter(fm) {

    /**
     * Only assignment calls notifyDataSetChanged; a null list yields zero pages.
     */
    var gameMonths: List<YearMonth>? = null
        set(value) {
            field = value
            @Suppress("UsePropertyAccessSyntax")
            notifyDataSetChanged()
        }

    /**
     * The month is not zero-padded: year Y with monthOfYear 3 gives "Y/3", and the slash keeps
     * year and month digits apart.
     */
    private fun id(month: YearMonth): String {
        return "${month.year}/${month.monthOfYear}"
    }

    /**
     * indexOfFirst returns -1 when nothing matches; turning that into null lets the elvis fall
     * back to POSITION_NONE.
     */
    private fun Int.negativeToNull(): Int? {
        return if (this < 0) null else this
    }

    override fun getCount(): Int = gameMonths?.size ?: 0

    override fun getCurrentPositionForId(itemId: String?): Int {
        val position: Int = if (itemId != null) {
            gameMonths?.indexOfFirst { id(it) == itemId }?.negativeToNull() ?: PagerAdapter.POSITION_NONE
        } else {
            PagerAdapter.POSITION_NONE
        }

        Timber.v("getCurrentPositionForId, Id: %s position: %s", itemId, position)
        return position
    }

    override fun getItem(position: Int): Fragment {
        // A null list or a position at or beyond getCount has no month and ends in AssertionError.
        val month = gameMonths?.getOrNull(position)
        if (month != null) {
            return GameListFragment.newInstance(
                GameListFilter.newGameMonthFilter(
                    month.year,
                    month.monthOfYear
                )
            )
        } else {
            throw AssertionError("Inconsistency detected. No item at index $position.")
        }
    }

    override fun getItemId(position: Int): String {
        val month = gameMonths?.getOrNull(position)
        if (month != null) {
            return id(month)
        } else {
            throw AssertionError("Inconsistency detected. No item at index $position.")
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Joda's monthOfYear runs 1 to 12 while Calendar month constants start at 0, hence the +1:
        // Calendar.MARCH is 2, so monthOfYear 3 matches that branch.
        return when (gameMonths?.getOrNull(position)?.monthOfYear) {
            Calendar.JANUARY + 1 -> "TAMMI"
            Calendar.FEBRUARY + 1 -> "HELMI"
            Calendar.MARCH + 1 -> "MAALIS"
            Calendar.APRIL + 1 -> "HUHTI"
            Calendar.MAY + 1 -> "TOUKO"
            Calendar.JUNE + 1 -> "KESÄ"
            Calendar.JULY + 1 -> "HEINÄ"
            Calendar.AUGUST + 1 -> "ELO"
            Calendar.SEPTEMBER + 1 -> "SYYS"
            Calendar.OCTOBER + 1 -> "LOKA"
            Calendar.NOVEMBER + 1 -> "MARRAS"
            Calendar.DECEMBER + 1 -> "JOULU"
            else -> null
        }
    }
}
