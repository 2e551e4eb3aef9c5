/*
 * Converts a parsed JSON value into java.sql.Date, or into Timestamp when timestampMode is set.
 * Both paths try the same inputs in order: null gives null, a java.util.Date keeps its
 * milliseconds, numbers are treated as epoch milliseconds, and strings are parsed. A string is
 * first scanned by CalendarStringParser, then parsed with the parser's DateFormat, and finally
 * read as a long. The two shared instances DEFAULT and TIMESTAMP pick the mode up front.
 */
package app.core;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;

/**
 * sql的时间戳和日期类型
 */
public class SqlDateAdapter extends BaseDeserializer {

    /**
     * Shared instance yielding java.sql.Date values.
     */
    public static final SqlDateAdapter DEFAULT = new SqlDateAdapter();
    /**
     * Shared instance yielding Timestamp values.
     */
    public static final SqlDateAdapter TIMESTAMP = new SqlDateAdapter(true);
    public boolean timestampMode = false;

    public SqlDateAdapter() {
    }

    public SqlDateAdapter(boolean timestampMode) {
        this.timestampMode = timestampMode;
    }

    @Override
    public int getTokenType() {
        return 2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialize(JsonParser parser, Type type, Object fieldName, Object val) {
        // The mode is chosen per instance, so DEFAULT never produces a Timestamp.
        if (timestampMode) {
            return (T) deserializeTimestamp(parser, type, fieldName, val);
        }

        if (val == null) {
            return (T) null;
        }

        // Checked before the Number branches; only the millisecond value carries over into the new
        // java.sql.Date.
        if (val instanceof java.util.Date) {
            return (T) new java.sql.Date(((java.util.Date) val).getTime());
        }

        // BigDecimal has to be tested ahead of the general Number branch so that it goes through
        // NumberUtils.toLongValue rather than longValue.
        if (val instanceof BigDecimal) {
            return (T) new java.sql.Date(NumberUtils.toLongValue((BigDecimal) val));
        }

        if (val instanceof Number) {
            return (T) new java.sql.Date(((Number) val).longValue());
        }

        if (val instanceof String) {
            String strVal = (String) val;

            // An empty string gives null instead of an error; a string of spaces is not empty and
            // goes on to be parsed.
            if (strVal.length() == 0) {
                return null;
            }

            // Three attempts run in order: the scanner, then the parser's DateFormat, and at the
            // end Long.parseLong. For example, "12345" fails both date parses and becomes new
            // java.sql.Date(12345L). A string that none of them accepts throws
            // NumberFormatException from parseLong.
            CalendarStringParser ca = new CalendarStringParser(strVal);
            try {
                if (ca.scanDate()) {
                    return (T) new java.sql.Date(ca.getCalendar().getTimeInMillis());
                }

                DateFormat dateFormat = parser.getDateFormat();
                try {
                    java.util.Date utilDate = dateFormat.parse(strVal);
                    return (T) new java.sql.Date(utilDate.getTime());
                } catch (ParseException e) {
                    return (T) new java.sql.Date(Long.parseLong(strVal));
                }
            } finally {
                // Runs on every path, including returns and exceptions, so the scanner is closed
                // once it has been created.
                ca.close();
            }
        }

        // Any other value type, such as a Boolean or a collection, ends here.
        throw new JsonException("parse error : " + val);
    }

    @SuppressWarnings("unchecked")
    public <T> T deserializeTimestamp(JsonParser parser, Type type, Object fieldName, Object val) {
        if (val == null) {
            return (T) null;
        }

        if (val instanceof java.util.Date) {
            return (T) new Timestamp(((java.util.Date) val).getTime());
        }

        if (val instanceof BigDecimal) {
            return (T) new Timestamp(NumberUtils.toLongValue((BigDecimal) val));
        }

        if (val instanceof Number) {
            return (T) new Timestamp(((Number) val).longValue());
        }

        if (val instanceof String) {
            String strVal = (String) val;

            if (strVal.length() == 0) {
                return null;
            }

            CalendarStringParser ca = new CalendarStringParser(strVal);
            try {
                // "yyyy-MM-dd HH:mm:ss." followed by fractional seconds
                if (strVal.length() > 19
                        && strVal.charAt(4) == '-'
                        && strVal.charAt(7) == '-'
                        && strVal.charAt(10) == ' '
                        && strVal.charAt(13) == ':'
                        && strVal.charAt(16) == ':'
                        && strVal.charAt(19) == '.') {
                    // Timestamp.valueOf keeps fractional seconds down to nanoseconds, which a
                    // millisecond parse would drop. It is used only when the parser's pattern is
                    // that very DEFAULT_DATE_FORMAT instance and its length differs from the
                    // input's.
                    String format = parser.getDateFormatPattern();
                    if (format.length() != strVal.length() && format == DateFormatConstants.DEFAULT_DATE_FORMAT) {
                        Timestamp tsVal = Timestamp.valueOf(strVal);
                        return (T) tsVal;
                    }
                }

                // If this branch is skipped or the scan fails, the same DateFormat-then-long
                // fallback as the date path follows.
                if (ca.scanDate(false)) {
                    return (T) new java.sql.Timestamp(ca.getCalendar().getTimeInMillis());
                }

                DateFormat dateFormat = parser.getDateFormat();
                try {
                    java.util.Date utilDate = dateFormat.parse(strVal);
                    return (T) new Timestamp(utilDate.getTime());
                } catch (ParseException e) {
                    return (T) new Timestamp(Long.parseLong(strVal));
                }
            } finally {
                ca.close();
            }
        }

        // Unlike the date path, this message leaves out the value that failed.
        throw new JsonException("parse error");
    }
}
