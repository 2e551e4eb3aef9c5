/*
 * A contract for a sequential reader that pulls typed values out of some input: numbers in several
 * forms, strings, characters, booleans, bytes and enums, plus skipping of lines, tokens, fields,
 * numbers and commas. It also exposes position, locale, time zone, state and feature checks, and
 * close. Several reads take a NameTable or a char argument, which each implementation interprets.
 */
package app.core;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.TimeZone;

public interface TokenReader {
    Number readNumber(boolean flag);

    void close();

    Locale getLocale();

    TimeZone getTimeZone();

    int getPosition();

    void skipLine();

    void skipToken();

    String readToken();

    char readChar();

    float readFloatValue();

    String readRawString();

    byte[] readBytes();

    Enum<?> readEnum(Class<?> cls, NameTable nameTable, char c);

    int readIntValue();

    long readLongValue();

    Number readNumberObject();

    String readString();

    void skipNumber();

    void skipField();

    void resetParser();

    String readKey(NameTable nameTable);

    String readStringValue();

    void setState(int i);

    boolean isEnabled(int i);

    String readFieldName(NameTable nameTable);

    char peekChar();

    boolean isAtEnd();

    boolean readBoolean(char c);

    String readStringWithDelimiter(NameTable nameTable, char c);

    boolean isNullValue();

    boolean matchesType(ParserFeature feature);

    int peekInt();

    void skipComma();

    String readStringUntil(char c);

    void skipBytes(int i);

    String readStringFor(NameTable nameTable);

    double readDoubleFor(char c);

    float readFloat(char c);

    BigDecimal readBigDecimal(char c);

    int readIntFor(char c);

    long readLongFor(char c);

    BigDecimal readDecimal();

    int readInt();
}
