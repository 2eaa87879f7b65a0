@file:JvmName("CompositionLocalDelegatorKt")

package net.obdedex.contral.api.ui.utils

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * The policy decides whether a newly provided value counts as a change; by default, values are
 * compared with equals.
 */
fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
): CompositionLocalDelegator<T> = CompositionLocalDelegator(
    factory = { compositionLocalOf(policy, it) },
)

fun <T> staticCompositionLocalOf() = CompositionLocalDelegator<T> {
    staticCompositionLocalOf(it)
}
