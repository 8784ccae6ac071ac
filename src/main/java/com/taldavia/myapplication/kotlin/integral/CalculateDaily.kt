/*
 * Fills a horizontal row with seven cells of equal width, one per day, each labelled through the
 * sign_day string. A cell is selected and gets the blue shape when its day number appears in
 * signed; otherwise it gets the d7 shape.
 */
package com.taldavia.myapplication.kotlin.integral

import android.app.Activity
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.taldavia.myapplication.R

/** The week's check-in: a cell for each day, the days in [signed] (1 to 7) marked. */
object CalculateDaily {
    const val DAYS = 7

    @JvmStatic
    fun startCalculate(activity: Activity, line: LinearLayout, signed: Array<String>) {
        // The row is cleared first so that a repeated call replaces the week rather than adding a
        // second one.
        line.removeAllViews()
        for (day in 1..DAYS) {
            val cell = TextView(activity)
            cell.text = activity.getString(R.string.sign_day, day)
            cell.gravity = Gravity.CENTER
            // The match is by string, so signed must hold "3" (not "03" or " 3") for day 3 to be
            // marked.
            cell.isSelected = signed.contains(day.toString())
            cell.setBackgroundResource(if (cell.isSelected) R.drawable.radio3_blue_shape else R.drawable.radio3_d7_shape)
            // A width of 0 with weight 1 splits the row's width evenly among the seven cells.
            line.addView(cell, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
