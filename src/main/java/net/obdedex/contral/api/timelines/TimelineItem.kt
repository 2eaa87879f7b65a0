package net.obdedex.contral.api.timelines

import androidx.compose.runtime.Composable

/**
 * Each item draws its own content, so callers only invoke Render.
 */
interface TimelineItem {
    @Composable
    fun Render()
}
