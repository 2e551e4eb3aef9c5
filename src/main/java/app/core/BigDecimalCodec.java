/*
 * Reads and writes BigDecimal values for the JSON parser and writer. parseDecimal reads a decimal
 * straight from the token reader when the next token is numeric. Otherwise it parses a generic
 * value and converts it, returning null for null. deserialize wraps any failure with the field
 * name. write renders the value as plain or scientific text, quotes large integers in
 * browser-compatible mode, and may append a decimal point when class names are written.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;

public class BigDecimalCodec implements Serializer, ObjectDeserializer2 {

    public final static BigDecimalCodec  INSTANCE       = new BigDecimalCodec();
    /**
     * The bounds are ±(2^53 − 1), the widest integer range a JavaScript double holds exactly;
     * write quotes integral values beyond them.
     */
    public static final BigDecimal      MIN_SAFE_INTEGER = BigDecimal.valueOf(-9007199254740991L);
    public static final BigDecimal      MAX_SAFE_INTEGER = BigDecimal.valueOf(9007199254740991L);

    @SuppressWarnings("unchecked")
    public static <T> T parseDecimal(JsonParser par) {
        TokenReader input = par.lexer;

        // numeric literal tokens
        if (input.peekInt() == 2 || input.peekInt() == 3) {
            BigDecimal decimalValue = input.readDecimal();
            input.skipBytes(16);
            return (T) decimalValue;
        }

        Object value = par.parse();
        if (value == null) {
            return null;
        }

        return (T) TypeConverter.castToBigDecimal(value);
    }

    @Override
    public int getFastMatchToken() {
        // This is the same token code that parseDecimal reads directly from the token reader.
        return 2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialize(JsonParser parser, Type type, Object fieldName) {
        try {
            return (T)parseDecimal(parser);
        }catch (Exception ex) {
            throw new JsonException("parseDecimal error, field : " + fieldName, ex);
        }
    }

    @SuppressWarnings("resource")
    @Override
    public void write(JsonWriter serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        ErrorHandler out = serializer.out;

        if (object == null) {
            out.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }

        BigDecimal val = (BigDecimal) object;
        int scale = val.scale();
        String outText;
        if (SerializerFeature.isEnabled(features,
                out.features, SerializerFeature.WriteBigDecimalAsPlain)
                && scale >= -100 && scale < 100) {
            outText = val.toPlainString();
        } else {
            outText = val.toString();
        }

        // Text under 16 characters holds at most 15 digits, so it is always within range and only
        // longer integers are compared; 9007199254740993 is therefore written as a quoted string.
        if (scale == 0
            && outText.length() >= 16
            && SerializerFeature.isEnabled(features, out.features, SerializerFeature.BrowserCompatible)) {
            if (val.compareTo(MIN_SAFE_INTEGER) < 0 ||
                    val.compareTo(MAX_SAFE_INTEGER) > 0) {
                out.writeString(outText);
                return;
            }
        }
        out.write(outText);

        if (out.isEnabled(SerializerFeature.WriteClassName)) {
            // Integral values get a trailing point, so 5 is written as 5., unless the declared
            // field type is BigDecimal itself.
            if (fieldType != BigDecimal.class && val.scale() == 0) {
                out.write('.');
            }
        }
    }
}
