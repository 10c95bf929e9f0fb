package com.box.util.calendar;

/**
 * One event of the system calendar, with its reminder.
 */
public class CalendarEvent {
    private long id;
    private String title;
    private String description;
    private String eventLocation;
    private long start;
    private long end;
    /** Minutes before the start when the reminder goes off. */
    private int advanceTime;
    /** Repeat rule (RFC 5545 RRULE), or null for a single event. */
    private String rRule;

    /**
     * @param id          the event's id; ignored when the event is added, the calendar assigns one
     * @param start       start in milliseconds
     * @param end         end in milliseconds
     * @param advanceTime minutes before the start when the reminder goes off
     */
    public CalendarEvent(long id, String title, String description, String eventLocation, long start, long end,
                         int advanceTime, String rRule) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.eventLocation = eventLocation;
        this.start = start;
        this.end = end;
        this.advanceTime = advanceTime;
        this.rRule = rRule;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public int getAdvanceTime() {
        return advanceTime;
    }

    public String getRRule() {
        return rRule;
    }
}
