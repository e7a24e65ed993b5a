/*
 * Supplies one day-name header cell per weekday, ordered to start at the calendar's first day of
 * week. getItem and getView both turn a position into a Calendar DAY_OF_WEEK value by offsetting
 * from firstDayOfWeek and wrapping past the maximum. getView writes that value into the single
 * shared day calendar to read a display name for the text and a long name for the content
 * description.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public final class CalendarWeekAdapter extends BaseAdapter {

    /**
     * Calendar style constants: 4 is NARROW_FORMAT from API 26 on, otherwise 1 is SHORT.
     */
    public static final int dayNameStyle = Build.VERSION.SDK_INT >= 26? 4 : 1;
    public final Calendar day;
    public final int firstDayOfWeek;
    public final int maxDaysInWeek;

    public CalendarWeekAdapter() {
        final Calendar calendar = CalendarUtils.getCalendar(null);
        this.day = calendar;
        // Field 7 is Calendar.DAY_OF_WEEK, so this is the number of weekdays and the adapter's
        // count.
        final int maxDaysInWeek = day.getMaximum(7);
        this.maxDaysInWeek = maxDaysInWeek;
        this.firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    @Override
    public final Object getItem(int position) {
        if (position >= maxDaysInWeek)
            return null;
        final int day = firstDayOfWeek + position;
        // Wrap example: firstDayOfWeek 2 and position 6 give 8, which exceeds 7 and becomes 1.
        return day > maxDaysInWeek ? day - maxDaysInWeek : day;
    }

    @SuppressLint("WrongConstant")
    @Override
    public final View getView(int position, View converterView, ViewGroup parent) {
        TextView dayOfWeekText = ((TextView) converterView);
        // A recycled view is reused as is; only a null one is inflated.
        if (converterView == null) {
            final Context context = parent.getContext();
            final LayoutInflater inflater = LayoutInflater.from(context);
            dayOfWeekText = ((TextView) inflater.inflate(R.layout.view_holder_calendar_day_name, parent, false));
        }

        final int day = firstDayOfWeek + position;
        // The one shared Calendar is reset to this cell's weekday before each name lookup, so the
        // names depend on this line running first.
        this.day.set(7, day > maxDaysInWeek ? day - maxDaysInWeek : day);
        final Locale locale = dayOfWeekText.getResources().getConfiguration().locale;
        // Visible text uses the resources' locale, while the content description below uses the
        // default locale and LONG style (2).
        dayOfWeekText.setText(this.day.getDisplayName(7, dayNameStyle, locale));
        final Context context = parent.getContext();
        final String contentDescriptionString = context.getString(R.string.calendar_day_name_content_description);
        final Locale defaultLocale = Locale.getDefault();
        final String day_contentDescriptionString = this.day.getDisplayName(7, 2, defaultLocale);
        dayOfWeekText.setContentDescription(String.format(contentDescriptionString, day_contentDescriptionString));

        return dayOfWeekText;
    }

    @Override
    public final int getCount() {
        return maxDaysInWeek;
    }

    @Override
    public final long getItemId(int pos) {
        // Every item reports id 0.
        return 0;
    }
}
