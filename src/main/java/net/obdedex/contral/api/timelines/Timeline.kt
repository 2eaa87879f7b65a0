/*
 * Declares the Compose contract for a timeline: it renders itself, offers a pager of items and a
 * composer, and is shared through LocalTimeline.
 */
package net.obdedex.contral.api.timelines

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.paging.Pager
import net.obdedex.contral.api.composers.Composer
import net.obdedex.contral.api.ui.utils.compositionLocalOf

interface Timeline {
    /**
     * Being composable, this delivers the pager through the callback instead of returning it.
     */
    @Composable
    @SuppressLint("ComposableNaming")
    fun getPager(onPager: (Pager<*, out TimelineItem>) -> Unit)

    @Composable
    @SuppressLint("ComposableNaming")
    fun getComposer(onComposer: (Composer) -> Unit)

    @Composable
    fun Render()
}

val LocalTimeline: ProvidableCompositionLocal<Timeline> by compositionLocalOf()
