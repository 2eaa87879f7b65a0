/*
 * Declares a timeline entry as anything that can render itself, and LocalTimelineItem exposes the
 * current entry to nested composables.
 */
package net.obdedex.contral.api.timelines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import net.obdedex.contral.api.ui.utils.compositionLocalOf

interface TimelineItem {
    @Composable
    fun Render()
}

val LocalTimelineItem: ProvidableCompositionLocal<TimelineItem> by compositionLocalOf()
