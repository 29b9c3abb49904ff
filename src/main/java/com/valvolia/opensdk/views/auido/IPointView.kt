/*
 * Marker-time holder: add one or many times, or read the list.
 */
package com.valvolia.opensdk.views.auido

interface IPointView {
    fun addPoint()

    fun addPoints(recordPoints: MutableList<Long>)

    val points: MutableList<Long>
}
