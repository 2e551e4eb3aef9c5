/*
 * Tokenizes a JSON text in place and parses date strings. skipNumber is the step to the next
 * token: it sets token to one of the codes in the class comment, records tokenStart, leaves pos
 * after the token, and for strings fills stringVal through readString. The value readers take the
 * current token's text from tokenStart..pos, so they must follow the skipNumber that produced it.
 * A second family (readStringUntil and its typed callers, readFieldName, readStringWithDelimiter)
 * reads straight from pos. scanDate is separate: it matches the text and stores the result in
 * calendar.
 */
package app.core;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Base64;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a JSON text token by token (the TokenReader JsonParser uses), and reads date text
 * (yyyy-MM-dd, optionally with [ T]HH:mm[:ss[.SSS]]) into a Calendar.
 * Token codes: 2 integer, 3 decimal, 4 string, 6 true, 7 false, 8 null, 12 '{', 13 '}', 14 '[',
 * 15 ']', 16 ',', 17 ':', 20 end of text.
 */
public class CalendarStringParser implements TokenReader {
    /**
     * Groups 1 to 3 are year, month and day, 4 to 6 are hour, minute and second, and 7 holds one
     * to three fraction digits; the time, and within it the seconds and fraction, are optional.
     */
    public static final Pattern DATE = Pattern.compile(
            "(\\d{4})-(\\d{2})-(\\d{2})(?:[ T](\\d{2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d{1,3}))?)?)?");

    public final String text;
    public int pos;
    public int tokenStart;
    public int token;
    public String stringVal;
    public int features;
    public Locale locale = Locale.getDefault();
    public TimeZone timeZone = TimeZone.getDefault();
    public Calendar calendar;

    public CalendarStringParser(String text) {
        this.text = text;
    }

    // ---- dates

    public boolean scanDate() {
        return scanDate(true);
    }

    /**
     * strict: the whole text must be the date; otherwise text may follow it.
     */
    public boolean scanDate(boolean strict) {
        // Surrounding whitespace is trimmed first; lookingAt accepts "2024-01-05 extra" while
        // matches does not.
        Matcher m = DATE.matcher(text.trim());
        if (!(strict ? m.matches() : m.lookingAt())) {
            return false;
        }
        calendar = Calendar.getInstance(timeZone, locale);
        calendar.clear();
        // Missing time groups become 0, and the month is turned from 1..12 to Calendar's 0..11.
        calendar.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)),
                group(m, 4), group(m, 5), group(m, 6));
        String millis = m.group(7);
        // Fraction digits are padded on the right to three, so ".5" gives 500 ms and ".12" gives
        // 120 ms.
        calendar.set(Calendar.MILLISECOND, millis == null ? 0 : Integer.parseInt((millis + "00").substring(0, 3)));
        return true;
    }

    private static int group(Matcher m, int i) {
        return m.group(i) == null ? 0 : Integer.parseInt(m.group(i));
    }

    public Calendar getCalendar() {
        return calendar;
    }

    // ---- tokens

    public char peekChar() {
        // Past the end this returns a sentinel char, so checks for '"' or ':' fail with a
        // JsonException rather than an index error.
        return pos < text.length() ? text.charAt(pos) : (char) 26;
    }

    public char readChar() {
        char c = peekChar();
        // pos never moves past the end, so repeated calls there keep returning the sentinel.
        if (pos < text.length()) {
            pos++;
        }
        return c;
    }

    private void skipWhitespace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    public int peekInt() {
        return token;
    }

    /**
     * Moves to the next token.
     */
    public void skipNumber() {
        skipWhitespace();
        // tokenStart marks where the token begins, for readToken and for error messages.
        tokenStart = pos;
        if (pos >= text.length()) {
            // Code 20 is returned again on every call at the end; skipToken treats it as an
            // unclosed value.
            token = 20;
            return;
        }
        char c = text.charAt(pos);
        int single = "{}[],:".indexOf(c);
        if (single >= 0) {
            // The character's index in "{}[],:" picks the code, e.g. ',' at index 4 gives 16.
            token = new int[]{12, 13, 14, 15, 16, 17}[single];
            pos++;
        } else if (c == '"') {
            readString();
        } else if (c == '-' || (c >= '0' && c <= '9')) {
            // Numbers only advance pos here; their value is parsed later from readToken.
            scanNumber();
        } else if (text.startsWith("true", pos)) {
            token = 6;
            pos += 4;
        } else if (text.startsWith("false", pos)) {
            token = 7;
            pos += 5;
        } else if (text.startsWith("null", pos)) {
            token = 8;
            pos += 4;
        } else {
            throw new JsonException("syntax error, " + readRawString());
        }
    }

    private void scanNumber() {
        token = 2;
        if (text.charAt(pos) == '-') {
            pos++;
        }
        while (pos < text.length()) {
            char c = text.charAt(pos);
            // A sign joins the number only after '.', 'e' or 'E' has made it a decimal, so
            // "-1.5e-3" is one token 3, while "12-3" stops before the '-' as token 2.
            if (c == '.' || c == 'e' || c == 'E' || ((c == '+' || c == '-') && token == 3)) {
                token = 3;
            } else if (c < '0' || c > '9') {
                break;
            }
            pos++;
        }
    }

    /**
     * The expected token is a hint only: any next token is read.
     */
    public void skipBytes(int expect) {
        skipNumber();
    }

    /**
     * Expects ':' and reads the token after it.
     */
    public void setState(int expect) {
        skipWhitespace();
        if (peekChar() != ':') {
            throw new JsonException("syntax error, expect ':', " + readRawString());
        }
        pos++;
        skipNumber();
    }

    public void skipComma() {
        if (token == 16) {
            skipNumber();
        }
    }

    /**
     * Skips the whole current value, nested objects and arrays included.
     */
    public void skipToken() {
        // depth counts open brackets, and a scalar leaves it at 0, so one skipNumber moves past
        // it. Starting at '[' in "[1,[2]],", the loop ends after the last ']' with the current
        // token at ','.
        int depth = 0;
        do {
            if (token == 12 || token == 14) {
                depth++;
            } else if (token == 13 || token == 15) {
                depth--;
            } else if (token == 20) {
                throw new JsonException("unclosed value, " + readRawString());
            }
            skipNumber();
        } while (depth > 0);
    }

    /**
     * Skips the ':' and value of the current key.
     */
    public void skipField() {
        // setState consumes the ':' and reads the value's first token, which skipToken then skips
        // whole.
        setState(0);
        skipToken();
    }

    public void skipLine() {
        // Only pos moves; token still describes the token read before.
        int end = text.indexOf('\n', pos);
        pos = end < 0 ? text.length() : end + 1;
    }

    public void resetParser() {
        pos = 0;
        // 0 matches none of the token codes.
        token = 0;
    }

    public void close() {
        pos = text.length();
        token = 20;
    }

    public boolean isAtEnd() {
        // This also moves pos past any trailing whitespace.
        skipWhitespace();
        return pos >= text.length();
    }

    public boolean isNullValue() {
        return token == 8;
    }

    public int getPosition() {
        return pos;
    }

    public Locale getLocale() {
        return locale;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public boolean isEnabled(int mask) {
        return (features & mask) != 0;
    }

    public boolean matchesType(ParserFeature feature) {
        // Each ParserFeature owns the bit at its ordinal, e.g. ordinal 3 tests mask 8.
        return isEnabled(1 << feature.ordinal());
    }

    // ---- values of the current token

    /**
     * The current token as it stands in the text, e.g. a number's digits.
     */
    public String readToken() {
        // For a string token this includes the quotes and escapes as written; the decoded value is
        // stringVal.
        return text.substring(tokenStart, pos);
    }

    /**
     * The text from the current token on, for messages.
     */
    public String readRawString() {
        // At most 40 characters from tokenStart are shown.
        return "pos " + tokenStart + ", " + text.substring(tokenStart, Math.min(text.length(), tokenStart + 40));
    }

    public String readStringValue() {
        return stringVal;
    }

    public int readInt() {
        return Integer.parseInt(readToken());
    }

    public int readIntValue() {
        return readInt();
    }

    public long readLongValue() {
        return Long.parseLong(readToken());
    }

    public float readFloatValue() {
        return Float.parseFloat(readToken());
    }

    public BigDecimal readDecimal() {
        return new BigDecimal(readToken());
    }

    /**
     * Integer, Long or BigInteger, the smallest that holds the value.
     */
    public Number readNumberObject() {
        BigInteger value = new BigInteger(readToken());
        // bitLength excludes the sign, so -2147483648 (bit length 31) stays Integer and 2147483648
        // (bit length 32) becomes Long.
        if (value.bitLength() < 32) {
            return value.intValue();
        }
        return value.bitLength() < 64 ? (Number) value.longValue() : value;
    }

    public Number readNumber(boolean decimal) {
        // Token 3 means a '.', 'e' or 'E' was seen; any other token is parsed as a whole number.
        if (token != 3) {
            return readNumberObject();
        }
        return decimal ? readDecimal() : (Number) Double.parseDouble(readToken());
    }

    public byte[] readBytes() {
        // Decodes the last string token read, using the standard Base64 alphabet.
        return Base64.getDecoder().decode(stringVal);
    }

    public String readStringFor(NameTable nameTable) {
        return intern(nameTable, stringVal);
    }

    private static String intern(NameTable nameTable, String name) {
        // Without a name table, the name is returned as read.
        return nameTable == null || name == null ? name : nameTable.intern(name);
    }

    // ---- reading straight from the text

    /**
     * Reads the string at the current position (a token 4).
     */
    public String readString() {
        skipWhitespace();
        tokenStart = pos;
        if (peekChar() != '"') {
            throw new JsonException("syntax error, expect string, " + readRawString());
        }
        pos++;
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (pos >= text.length()) {
                throw new JsonException("unclosed string, " + readRawString());
            }
            char c = text.charAt(pos++);
            if (c == '"') {
                break;
            }
            if (c == '\\') {
                char e = text.charAt(pos++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 'r': sb.append('\r'); break;
                    case 't': sb.append('\t'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u':
                        sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                        pos += 4;
                        break;
                    default: sb.append(e);
                }
            } else {
                sb.append(c);
            }
        }
        // Setting token here lets a string read directly also count as the current token for
        // skipComma and isNullValue.
        token = 4;
        stringVal = sb.toString();
        return stringVal;
    }

    public String readKey(NameTable nameTable) {
        return intern(nameTable, readString());
    }

    /**
     * A name quoted by the given character, e.g. 'key'.
     */
    public String readStringWithDelimiter(NameTable nameTable, char quote) {
        skipWhitespace();
        // The name runs to the next quote with no escape handling, e.g. 'key' gives key; token and
        // stringVal are left unchanged.
        int end = pos < text.length() && text.charAt(pos) == quote ? text.indexOf(quote, pos + 1) : -1;
        if (end < 0) {
            throw new JsonException("syntax error, expect " + quote + ", pos " + pos);
        }
        String name = text.substring(pos + 1, end);
        pos = end + 1;
        return intern(nameTable, name);
    }

    /**
     * An unquoted name: letters, digits, '_' and '$'.
     */
    public String readFieldName(NameTable nameTable) {
        skipWhitespace();
        int start = pos;
        // Reading stops at the first character outside the set, so an empty name is returned when
        // none is present.
        while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_' || text.charAt(pos) == '$')) {
            pos++;
        }
        return intern(nameTable, text.substring(start, pos));
    }

    /**
     * The value text up to the end character, which is consumed; quotes are taken off, null gives null.
     */
    public String readStringUntil(char end) {
        skipWhitespace();
        String value;
        if (peekChar() == '"') {
            // A quoted value keeps its content, so "null" in quotes stays the text null; only the
            // bare word null gives null.
            value = readString();
            skipWhitespace();
        } else {
            int start = pos;
            while (pos < text.length() && text.charAt(pos) != end) {
                pos++;
            }
            // Unquoted text is trimmed, e.g. "  42 ," read up to ',' gives "42" and leaves pos
            // after the comma.
            value = text.substring(start, pos).trim();
            if (value.equals("null")) {
                value = null;
            }
        }
        if (peekChar() != end) {
            throw new JsonException("syntax error, expect " + end + ", pos " + pos);
        }
        pos++;
        return value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Enum<?> readEnum(Class<?> cls, NameTable nameTable, char end) {
        String name = readStringUntil(end);
        // Enum.valueOf throws IllegalArgumentException for a name the enum lacks.
        return name == null ? null : Enum.valueOf((Class) cls, intern(nameTable, name));
    }

    public boolean readBoolean(char end) {
        String value = readStringUntil(end);
        // Only true and 1 read as true; any other text, or null, reads as false.
        return "true".equals(value) || "1".equals(value);
    }

    public int readIntFor(char end) {
        // A bare null makes readStringUntil return null, which Integer.parseInt rejects with
        // NumberFormatException.
        return Integer.parseInt(readStringUntil(end));
    }

    public long readLongFor(char end) {
        return Long.parseLong(readStringUntil(end));
    }

    public float readFloat(char end) {
        return Float.parseFloat(readStringUntil(end));
    }

    public double readDoubleFor(char end) {
        return Double.parseDouble(readStringUntil(end));
    }

    public BigDecimal readBigDecimal(char end) {
        String value = readStringUntil(end);
        // Unlike the primitive readers, a bare null gives null here.
        return value == null ? null : new BigDecimal(value);
    }
}
