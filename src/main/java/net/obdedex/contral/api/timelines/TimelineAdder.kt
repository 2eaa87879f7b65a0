/*
 * Holds the composable that draws an adder and a click handler that is given a callback taking an
 * id.
 */
package net.obdedex.contral.api.timelines

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable

@RestrictTo(RestrictTo.Scope.LIBRARY)
class TimelineAdder(val render: @Composable () -> Unit, val onClick: ((id: String) -> Unit) -> Unit)
