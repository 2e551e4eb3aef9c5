/*
 * Holds a Serializable pair of a SimpleDate and a Zone. createDefault fills them with today and
 * the current zone, and createFor keeps that zone but moves the date to now plus a number of
 * years. toString joins the two values with a space, so it throws NullPointerException on a pair
 * built with new and never filled.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class ValuePair implements Serializable {
    public SimpleDate first;
    public Zone second;

    public static ValuePair createDefault() {
        //创建默认时间
        ValuePair defaultDate = new ValuePair();
        defaultDate.setFirst(SimpleDate.today());
        defaultDate.setSecond(Zone.current());
        return defaultDate;
    }

    /**
     * The argument is an offset from now, not a calendar year: createFor(2) gives the date two
     * years ahead.
     */
    public static ValuePair createFor(int year) {
        ValuePair pair = createDefault();
        pair.setFirst(SimpleDate.fromNowPlusYears(year));
        return pair;
    }

    public SimpleDate getFirst() {
        return first;
    }

    public void setFirst(SimpleDate first) {
        this.first = first;
    }

    public Zone getSecond() {
        return second;
    }

    public void setSecond(Zone second) {
        this.second = second;
    }


    @NonNull
    @Override
    public String toString() {
        return first.toString() + " " + second.toString();
    }
}
