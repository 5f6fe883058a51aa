/*
 * Turns a list of playoff phases into one PlayoffsPhaseFragment per phase, using the phase number
 * as a string id. Setting phases notifies the pager so it rebuilds, and a null list gives zero
 * pages.
 */
package com.caltetra.liiga.presentation.ui.playoffs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.caltetra.lib.widget.IdFragmentPagerAdapter
import com.caltetra.liiga.models.PlayoffsPhase

class PlayoffsPhaseAdapter(fm : FragmentManager, var stringResReader : ((res : Int) -> String)?) : IdFragmentPagerAdapter(fm)
{
	var phases : List<PlayoffsPhase>? = null
		set(value)
		{
			field = value
			notifyDataSetChanged()
		}

	override fun getCount() : Int
	{
		return phases?.size ?: 0
	}

	override fun getItem(position : Int) : Fragment
	{
		// Uses !!, which relies on the pager only asking for positions below getCount, and
		// getCount is zero while phases is null.
		return PlayoffsPhaseFragment.newInstance(phases!![position].phaseNumber)
	}

	override fun getCurrentPositionForId(id : String) : Int
	{
		// Matches the id against phaseNumber.toString(); for example, id "2" finds the index of
		// the phase numbered 2.
		phases?.let { list ->
			return list.indexOfFirst { it.phaseNumber.toString() == id }
		}

		return POSITION_NONE
	}

	override fun getItemId(position : Int) : String
	{
		return phases!![position].phaseNumber.toString()
	}

	override fun getPageTitle(position : Int) : CharSequence?
	{
		// phaseName is a string resource id turned into text by stringResReader; a null reader
		// gives a null title.
		return stringResReader?.invoke(phases!![position].phaseName)
	}
}
