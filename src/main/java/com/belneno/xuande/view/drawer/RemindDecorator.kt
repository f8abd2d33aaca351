/*
 * Marks the calendar days listed in dates with a RestSpan; the calendar view asks shouldDecorate
 * about each day and applies decorate's span where it returns true.
 */
package com.belneno.xuande.view.drawer

import android.content.Context
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.belneno.xuande.calendar.RestSpan
import java.util.Calendar

class RemindDecorator(private val dates: List<CalendarDay>, private val context: Context) :
    DayViewDecorator {
    private val calendar = Calendar.getInstance()

    override fun shouldDecorate(day: CalendarDay): Boolean {
        day.copyTo(calendar)
        // A day matches only if it equals an entry in dates by CalendarDay equality.
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(RestSpan(context))
    }
}
