/*
 * Marker interface with no members; Feed hands an empty anonymous one to getComposer's callback.
 */
package net.obdedex.contral.api.composers

interface Composer
