/*
 * A calendar widget that shows today's weekday and day number. Once calendar permission is
 * granted, it also shows the first event from CalendarRepository and a count of the remaining
 * events. checkPermission is the single refresh path: it runs at construction and from every
 * EventBus handler, reads events on the RxJava io scheduler, and applies them to the views on the
 * main thread through loadEvents. The view is subscribed to EventBus only while attached to a
 * window. Change and update events posted while it is detached are therefore missed, but a pending
 * sticky permission event is delivered when it attaches.
 */
package com.beldezo.lockscreen.os12.feature.widgets.widgetviews

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.EventCalendar
import com.beldezo.lockscreen.os12.data.repository.CalendarRepository
import com.beldezo.lockscreen.os12.databinding.ViewCalendarBinding
import com.beldezo.lockscreen.os12.eventbus.EventCalendarChange
import com.beldezo.lockscreen.os12.eventbus.EventPermissionCalendar
import com.beldezo.lockscreen.os12.eventbus.EventUpdateCalendar
import com.beldezo.lockscreen.os12.service.LockScreenService
import com.beldezo.lockscreen.os12.utils.PermissionUtil
import com.beldezo.lockscreen.os12.utils.Util
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class CalendarView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    internal lateinit var binding : ViewCalendarBinding
    /**
     * Holds the last loaded events; loadEvents clears and refills it on the main thread, so entry
     * 0 is always what tvName shows.
     */
    internal var listEvent: MutableList<EventCalendar> = mutableListOf()

    @SuppressLint("SetTextI18n")
    private fun checkPermission() {
        // When permission is missing, the no-event text is shown and every event view is hidden,
        // the same state loadEvents sets for an empty list.
        if(PermissionUtil.checkPermissionCalendar(context)) {
            // Passes this view to the static loadEvents; the query runs on an io thread, and
            // subscribe() starts it without waiting for the result.
            Completable.fromRunnable {
                loadEvents(this)
            }.subscribeOn(Schedulers.io())
                .subscribe()
        } else {
            binding.tvNoEvent.visibility = View.VISIBLE
            binding.vLineEvent.visibility = View.GONE
            binding.vBackgroundEvent.visibility = View.GONE
            binding.tvName.visibility = View.GONE
            binding.tvTime.visibility = View.GONE
            binding.vLineEventMore.visibility = View.GONE
            binding.tvMoreEvent.visibility = View.GONE
        }
    }

    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_calendar,
            this,
            true
        )
        // Set only here, from the current time; nothing shown here refreshes the date later.
        binding.tvWeekday.setText(Util.convertToWeekday(System.currentTimeMillis()))
        binding.tvDay.setText(Util.convertLongToDay(System.currentTimeMillis()))
        // Runs before the view is attached, so the first load does not depend on any EventBus
        // event.
        checkPermission()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering immediately delivers any sticky EventPermissionCalendar already posted to
        // onEventPermissionCalendar.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the register call above, so EventBus stops calling this view once it leaves
        // the window.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEventCalendarChange(eventCalendarChange: EventCalendarChange) {
        Timber.e("eventCalendarChange")
        checkPermission()
    }

    /**
     * Sticky, so a permission grant posted while the view is detached is still handled when it
     * attaches.
     */
    @Subscribe(sticky = true)
    fun onEventPermissionCalendar(eventPermissionCalendar: EventPermissionCalendar) {
        checkPermission()
        // Besides reloading, asks LockScreenService to act on the calendar through the
        // extra_action extra.
        val intent = Intent(context, LockScreenService::class.java).putExtra("extra_action", "extra_action_calendar")
        context.startService(intent)
        // Removing the sticky event stops the next registration, for example after a reattach,
        // from handling the same grant again.
        EventBus.getDefault().removeStickyEvent(eventPermissionCalendar)
    }

    @Subscribe
    fun onEventUpdateCalendar(eventUpdateCalendar: EventUpdateCalendar) {
        checkPermission()
    }

    companion object {
        // Reads the calendar events off the main thread, then updates the views on the main thread
        private fun loadEvents(view: CalendarView) {
            var calendarRepository: CalendarRepository = App.getInstance().calendarRepository
            // Blocking read of the events; it runs on the io thread started in checkPermission.
            val listEvent: List<EventCalendar> = calendarRepository.getEventFromCalendar(view.context)
            // MainScope dispatches on the main thread, which the list and the binding updates
            // below require.
            MainScope().launch {
                    view.listEvent.clear()
                    view.listEvent.addAll(listEvent)
                    // Example: with 3 events, the first one's name and time are shown and number
                    // is 2, so tvMoreEvent reads "2" plus the more_events string. With 2 events it
                    // reads "1" plus more_event. With 1 event, the more-events views are hidden.
                    if (view.listEvent.size > 0) {
                        view.binding.tvNoEvent.visibility = View.GONE
                        view.binding.vLineEvent.visibility = View.VISIBLE
                        view.binding.vBackgroundEvent.visibility = View.VISIBLE
                        view.binding.tvName.visibility = View.VISIBLE
                        view.binding.tvTime.visibility = View.VISIBLE
                        view.binding.tvName.text = view.listEvent[0].name
                        // Start and end are numeric strings parsed with toLong; if either is
                        // empty, tvTime keeps its previous text while staying visible.
                        if(view.listEvent[0].start.length > 0 && view.listEvent[0].end.length > 0)
                            view.binding.tvTime.text = Util.convertLongToHourAndMinute(
                                view.listEvent[0].start.toLong()
                            ) + "-" + Util.convertLongToHourAndMinute(view.listEvent[0].end.toLong())

                        // Counts the events beyond the one displayed.
                        val number : Int = (view.listEvent.size - 1)
                        if (number > 0) {
                            view.binding.vLineEventMore.visibility = View.VISIBLE
                            view.binding.tvMoreEvent.visibility = View.VISIBLE
                            if(number > 1) {
                                view.binding.tvMoreEvent.setText((view.listEvent.size - 1).toString() + view.context.getString(R.string.more_events))
                            } else {
                                view.binding.tvMoreEvent.setText((view.listEvent.size - 1).toString() + view.context.getString(R.string.more_event))
                            }
                        } else {
                            view.binding.vLineEventMore.visibility = View.GONE
                            view.binding.tvMoreEvent.visibility = View.GONE
                        }
                    } else {
                        view.binding.tvNoEvent.visibility = View.VISIBLE
                        view.binding.vLineEvent.visibility = View.GONE
                        view.binding.vBackgroundEvent.visibility = View.GONE
                        view.binding.tvName.visibility = View.GONE
                        view.binding.tvTime.visibility = View.GONE
                        view.binding.vLineEventMore.visibility = View.GONE
                        view.binding.tvMoreEvent.visibility = View.GONE
                    }
            }
        }
    }
}
