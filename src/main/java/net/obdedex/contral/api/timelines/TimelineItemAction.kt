/*
 * Describes a per-item action: supports decides whether an item qualifies, Icon and MenuItem draw
 * its entry points, and the suspending action receives the item along with a StateHolder.
 */
package net.obdedex.contral.api.timelines

import androidx.compose.runtime.Composable
import net.obdedex.contral.api.ui.states.StateHolder

interface TimelineItemAction {
    fun supports(timelineItem: TimelineItem): Boolean

    @Composable
    fun Icon(timelineItem: TimelineItem)

    @Composable
    fun MenuItem(timelineItem: TimelineItem)

    fun createStateHolder(timelineItem: TimelineItem): StateHolder

    suspend fun action(
        timelineItem: TimelineItem,
        stateHolder: StateHolder,
    )
}
