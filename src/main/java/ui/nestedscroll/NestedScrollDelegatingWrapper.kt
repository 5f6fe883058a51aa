/*
 * Chains two nested-scroll connections: in the pre-scroll and pre-fling phases the parent claims
 * first and self gets what is left, while in the post phases self claims first and the parent gets
 * what is left. Each method returns the sum of both claims. Both fields are mutable, so either
 * connection can be swapped in place.
 */
package ui.nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class NestedScrollDelegatingWrapper(
    var parent: NestedScrollConnection,
    var self: NestedScrollConnection
) :
    NestedScrollConnection {

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val selfConsumed = self.onPostScroll(consumed, available, source)
        // Self's claim moves from available into consumed before the parent sees it.
        val parentConsumed =
            parent.onPostScroll(consumed + selfConsumed, available - selfConsumed, source)
        return selfConsumed + parentConsumed
    }

    override suspend fun onPreFling(velocity: Velocity): Velocity {
        val parentConsumed = parent.onPreFling(velocity)
        val selfConsumed = self.onPreFling(velocity - parentConsumed)
        return parentConsumed + selfConsumed
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val parentConsumed = parent.onPreScroll(available, source)
        // If 100 px is available and the parent takes 30, self is offered 70.
        val selfConsumed = self.onPreScroll(available - parentConsumed, source)
        return parentConsumed + selfConsumed
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val selfConsumed = self.onPostFling(consumed, available)
        val parentConsumed = parent.onPostFling(consumed + selfConsumed, available - selfConsumed)
        return selfConsumed + parentConsumed
    }
}
