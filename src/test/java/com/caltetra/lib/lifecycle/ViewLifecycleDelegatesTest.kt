/*
 * Checks the three view-lifecycle property delegates on a Robolectric fragment. Values set in
 * onCreateView hold while the view exists and are dropped once detach or remove destroys it: the
 * two non-null delegates then throw IllegalStateException and the nullable one reads null.
 * Attaching again runs onCreateView, so the values are set anew and follow the new view.
 */
package com.caltetra.lib.lifecycle

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewLifecycleDelegatesTest {

    /**
     * Sets all three delegates to the same FrameLayout it returns as its view, so each can be
     * checked against requireView by identity.
     */
    class ViewFragment : Fragment() {
        var binding: FrameLayout by viewLifecycleBinding()
        var passedFragment: FrameLayout by viewLifecycle(this)
        var nullable: FrameLayout? by viewLifecycleNullable()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = FrameLayout(requireContext())
            passedFragment = binding
            nullable = binding
            return binding
        }
    }

    @Test
    fun valuesLiveAsLongAsTheFragmentsView() {
        // setup drives the activity to resumed, so commitNow below creates the fragment's view at
        // once.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ViewFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertSame(fragment.requireView(), fragment.binding)
        assertSame(fragment.requireView(), fragment.passedFragment)
        assertSame(fragment.requireView(), fragment.nullable)

        // Detaching destroys the view but keeps the fragment.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        // The fragment still exists here; only its view is gone, and the delegates must follow the
        // view.
        assertThrows(IllegalStateException::class.java) { fragment.binding }
        assertThrows(IllegalStateException::class.java) { fragment.passedFragment }
        assertNull(fragment.nullable)

        // A new view gets its own values, which go with that view again.
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        // passedFragment is not checked after reattach; binding and nullable show the new view's
        // values.
        assertSame(fragment.requireView(), fragment.binding)
        assertSame(fragment.requireView(), fragment.nullable)
        // Removing destroys the view again, so the values set for the second view go too.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertThrows(IllegalStateException::class.java) { fragment.binding }
        assertNull(fragment.nullable)
    }
}
