/*
 * Writes a JDBC Clob as a JSON string by reading its whole character stream into memory, or writes
 * JSON null when the value is null.
 */
package app.core;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.sql.Clob;
import java.sql.SQLException;

public class ClobStringSerializer implements Serializer {

    public static final ClobStringSerializer INSTANCE = new ClobStringSerializer();

    @Override
    public void write(JsonWriter serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        // An SQLException from the Clob is held here and rethrown after the try as an IOException,
        // with the original as its cause.
        SQLException error = null;
        try {
            if (object == null) {
                serializer.writeNull();
            } else {
                Reader reader = ((Clob) object).getCharacterStream();

                StringBuilder sb = new StringBuilder();
                try {
                    // Reads in 2048-char chunks: a 5000-char Clob takes reads of 2048, 2048 and
                    // 904 chars, then gets -1 and stops.
                    char[] chars = new char[2048];
                    for (; ; ) {
                        int len = reader.read(chars, 0, chars.length);
                        if (len < 0) {
                            break;
                        }
                        sb.append(chars, 0, len);
                    }
                } catch (Exception e) {
                    throw new JsonException("read string from reader error", e);
                } finally {
                    // Closes the reader even when a read fails and is rethrown as a JsonException.
                    reader.close();
                }
                String strValue = sb.toString();
                serializer.writeString(strValue);
            }
        } catch (SQLException e) {
            error = e;
        }

        if (error != null) {
            throw new IOException("write clob error", error);
        }
    }
}
