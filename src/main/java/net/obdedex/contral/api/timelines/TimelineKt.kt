@file:JvmName("TimelineKt")

package net.obdedex.contral.api.timelines

import androidx.compose.runtime.ProvidableCompositionLocal
import net.obdedex.contral.api.ui.utils.compositionLocalOf

/**
 * Lets nested composables read the enclosing timeline without passing it down.
 */
val LocalTimeline: ProvidableCompositionLocal<Timeline> by compositionLocalOf()
