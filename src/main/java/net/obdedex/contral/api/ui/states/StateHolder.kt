/*
 * Memberless marker type; Like creates Likes holders and casts them back in its action.
 */
package net.obdedex.contral.api.ui.states

interface StateHolder
