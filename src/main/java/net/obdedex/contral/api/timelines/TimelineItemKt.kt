@file:JvmName("TimelineItemKt")

package net.obdedex.contral.api.timelines

import androidx.compose.runtime.ProvidableCompositionLocal
import net.obdedex.contral.api.ui.utils.compositionLocalOf

/**
 * Lets nested composables read the current item without passing it down.
 */
val LocalTimelineItem: ProvidableCompositionLocal<TimelineItem> by compositionLocalOf()
