package net.obdedex.contral.api.timelines

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.paging.Pager
import net.obdedex.contral.api.composers.Composer

interface Timeline {
    /**
     * These are composables, yet they hand back their result through a callback; the
     * capitalised-name lint rule is suppressed.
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
