/*
 * Prints what the app shows on launch: it starts the launcher activity from the manifest with the
 * shared launch helper, then lists each home card's title numbered from one. It asserts nothing,
 * so it passes whenever the app starts.
 */
package com.brilera.unlocksimcardmethodguide

import android.app.Activity
import android.widget.GridView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's start: sets the app going as Android does and prints what came up. */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        val activity: Activity = launch()
        println("${activity.javaClass.simpleName} came up: ${activity.title}")
        val grid = activity.findViewById<GridView>(R.id.gridview)
        for (i in 0 until grid.adapter.count) {
            println("card ${i + 1}: ${(grid.adapter.getItem(i) as Cardview).title}")
        }
    }
}
