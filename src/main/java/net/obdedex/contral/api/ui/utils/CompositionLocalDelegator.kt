/*
 * Creates Compose composition locals through a property delegate so that reading one with no
 * provided value throws an IllegalStateException naming the property. Each builder passes a
 * throwing default lambda to the Compose factory, and the dynamic variant also applies a snapshot
 * policy, structural equality by default.
 */
package net.obdedex.contral.api.ui.utils

import android.annotation.SuppressLint
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.reflect.KProperty

class CompositionLocalDelegator<T>(factory: (defaultFactory: () -> T) -> ProvidableCompositionLocal<T>) {
    // Set from the delegated property's name so the default factory can report which local is missing.
    private lateinit var name: String

    @SuppressLint("CompositionLocalNaming")
    private val value = factory {
        throw IllegalStateException("$name is not set")
    }

    /**
     * Returns the same local on every access and records the name here, so it is set before any
     * default lookup can run.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): ProvidableCompositionLocal<T> {
        name = property.name
        return value
    }
}

fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
): CompositionLocalDelegator<T> = CompositionLocalDelegator(
    factory = { compositionLocalOf(policy, it) },
)

fun <T> staticCompositionLocalOf() = CompositionLocalDelegator<T> {
    staticCompositionLocalOf(it)
}
