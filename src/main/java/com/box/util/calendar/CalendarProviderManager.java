/*
 * Writes reminders into the system calendar through the calendar content provider. Every public
 * method first checks both calendar permissions. addCalendarEvent gets the app's own local
 * calendar from obtainCalendarAccountID, which looks it up by account name and type and creates it
 * when there is none. It then inserts the event, and after it the reminder, which needs the
 * event's new id. Failures come back as the NO_PERMISSION and ERROR codes. queryAccountEvent is
 * the exception and returns null instead.
 */
package com.box.util.calendar;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Writes reminders into the system calendar, in a local calendar account of this app that is
 * created on first use.
 */
public class CalendarProviderManager {
    /** The calendar permissions are missing. */
    public static final int NO_PERMISSION = -2;
    /** The calendar did not take the change. */
    public static final int ERROR = -1;
    /**
     * Result of addCalendarEvent when both the event and its reminder were inserted.
     */
    public static final int SUCCESS = 0;

    /**
     * Both read and write must be granted, so a missing write permission alone already makes
     * callers report NO_PERMISSION.
     */
    private static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The package name is used as account name, calendar name, display name and owner, and
     * findCalendarAccount recognises the calendar by it.
     */
    private static String accountName(Context context) {
        return context.getPackageName();
    }

    /**
     * The id of this app's calendar, created if it does not exist yet. -2 without the calendar
     * permissions, -1 when it cannot be created.
     */
    public static long obtainCalendarAccountID(Context context) {
        if (!hasPermission(context)) {
            return NO_PERMISSION;
        }
        long id = findCalendarAccount(context);
        // A real calendar id is 0 or more. ERROR (-1) from the lookup means no matching row, so
        // the calendar is created next.
        if (id >= 0) {
            return id;
        }
        // Gives the new row id, or ERROR when the provider rejects the insert.
        return createCalendarAccount(context);
    }

    private static long findCalendarAccount(Context context) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
                new String[]{accountName(context), CalendarContract.ACCOUNT_TYPE_LOCAL}, null);
        // A null cursor means the provider could not be queried, and it is treated like no match.
        if (cursor == null) {
            return ERROR;
        }
        try {
            // Only the first matching row counts, so if several calendars share the account, the
            // first one returned is used.
            return cursor.moveToFirst() ? cursor.getLong(0) : ERROR;
        } finally {
            // The cursor is closed in finally so it is released even if reading the id throws.
            cursor.close();
        }
    }

    private static long createCalendarAccount(Context context) {
        String name = accountName(context);
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, name);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, name);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, name);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, name);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        // The calendar takes the device's time zone at the moment it is created.
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // Only a sync adapter may create a calendar.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, name)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = context.getContentResolver().insert(uri, values);
        // parseId reads the trailing numeric segment of the returned URI; for example, a URI
        // ending in /7 gives 7.
        return result == null ? ERROR : ContentUris.parseId(result);
    }

    /**
     * Adds the event with its reminder to this app's calendar. 0 on success, -2 without the
     * calendar permissions, -1 otherwise.
     */
    public static int addCalendarEvent(Context context, CalendarEvent calendarEvent) {
        // Example: without the permissions this is -2 and is passed straight through. If the
        // calendar could not be found or created it is -1 and becomes ERROR.
        long calId = obtainCalendarAccountID(context);
        if (calId == NO_PERMISSION) {
            return NO_PERMISSION;
        }
        if (calId < 0) {
            return ERROR;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues event = new ContentValues();
        // The CalendarEvent's own id is not written. The provider assigns one, and it shows up in
        // the returned URI.
        event.put(CalendarContract.Events.CALENDAR_ID, calId);
        event.put(CalendarContract.Events.TITLE, calendarEvent.getTitle());
        event.put(CalendarContract.Events.DESCRIPTION, calendarEvent.getDescription());
        event.put(CalendarContract.Events.EVENT_LOCATION, calendarEvent.getEventLocation());
        event.put(CalendarContract.Events.DTSTART, calendarEvent.getStart());
        event.put(CalendarContract.Events.DTEND, calendarEvent.getEnd());
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // A null rule leaves RRULE unset, so the event happens once.
        if (calendarEvent.getRRule() != null) {
            event.put(CalendarContract.Events.RRULE, calendarEvent.getRRule());
        }
        Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        if (eventUri == null) {
            return ERROR;
        }
        ContentValues reminder = new ContentValues();
        // The reminder is linked to the event through the id at the end of the inserted event's
        // URI, so it can only be written after that insert succeeds.
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        // With an advanceTime of 15, the alert fires 15 minutes before DTSTART.
        reminder.put(CalendarContract.Reminders.MINUTES, calendarEvent.getAdvanceTime());
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        if (resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) == null) {
            return ERROR;
        }
        return SUCCESS;
    }

    /**
     * Deletes the event. The number of events deleted, -2 without the calendar permissions.
     */
    public static int deleteCalendarEvent(Context context, long eventId) {
        if (!hasPermission(context)) {
            return NO_PERMISSION;
        }
        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        // Returns the provider's count of deleted rows, so 0 when no event has that id.
        return context.getContentResolver().delete(uri, null, null);
    }

    /**
     * The events of the calendar, or null when they cannot be read (e.g. without the permissions).
     */
    public static List<CalendarEvent> queryAccountEvent(Context context, long calId) {
        if (!hasPermission(context)) {
            // null here means the events cannot be read, while an empty list means the calendar
            // has no events.
            return null;
        }
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{
                        CalendarContract.Events._ID,
                        CalendarContract.Events.TITLE,
                        CalendarContract.Events.DESCRIPTION,
                        CalendarContract.Events.EVENT_LOCATION,
                        CalendarContract.Events.DTSTART,
                        CalendarContract.Events.DTEND,
                        CalendarContract.Events.RRULE},
                CalendarContract.Events.CALENDAR_ID + " = ?",
                new String[]{String.valueOf(calId)}, null);
        if (cursor == null) {
            return null;
        }
        List<CalendarEvent> events = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // Columns are read by position, so the indices must follow the projection order
                // above. advanceTime is 0 because reminders are not queried.
                events.add(new CalendarEvent(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getLong(4), cursor.getLong(5), 0, cursor.getString(6)));
            }
        } finally {
            cursor.close();
        }
        return events;
    }
}
