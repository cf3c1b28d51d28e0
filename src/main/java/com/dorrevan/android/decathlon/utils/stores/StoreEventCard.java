package com.dorrevan.android.decathlon.utils.stores;

import android.support.annotation.NonNull;

import java.util.Date;

/**
 * One card of the store detail's events block: the schedule or event it shows, the date it is
 * sorted on (earliest first, cards without a date first) and its CardEventViewHolder type.
 */
public class StoreEventCard implements Comparable<StoreEventCard> {

    private final Object mEvent;
    private final Date mDate;
    private final int mType;

    public StoreEventCard(Object event, Date date, int type) {
        mEvent = event;
        mDate = date;
        mType = type;
    }

    public Object getEvent() {
        return mEvent;
    }

    public int getType() {
        return mType;
    }

    @Override
    public int compareTo(@NonNull StoreEventCard another) {
        if (mDate == null || another.mDate == null) {
            return mDate == another.mDate ? 0 : (mDate == null ? -1 : 1);
        }
        return mDate.compareTo(another.mDate);
    }
}
