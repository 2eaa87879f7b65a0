/*
 * Keeps one MutableState across recompositions; the argument only seeds it on first composition,
 * and later arguments are ignored.
 */
package net.obdedex.contral.api.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun <T> useState(value: T): MutableState<T> = remember { mutableStateOf(value) }
