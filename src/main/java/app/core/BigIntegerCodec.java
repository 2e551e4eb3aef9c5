/*
 * Reads and writes BigInteger values for the JSON parser and writer. parseBigInteger builds the
 * number from the raw token text when the next token is an integer literal. Otherwise it parses a
 * generic value and converts it, returning null for null. write prints the decimal digits and
 * quotes integers outside ±(2^53 − 1) in browser-compatible mode.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigInteger;

public class BigIntegerCodec implements Serializer, ObjectDeserializer2 {
  public final static BigIntegerCodec INSTANCE = new BigIntegerCodec();
  public static final BigInteger     MIN_SAFE_INTEGER = BigInteger.valueOf(-9007199254740991L);
  public static final BigInteger     MAX_SAFE_INTEGER = BigInteger.valueOf(9007199254740991L);

  @SuppressWarnings("unchecked")
  public static <T> T parseBigInteger(JsonParser par) {
    TokenReader input = par.lexer;

    // integer literal token
    if (input.peekInt() == 2) {
      String val = input.readToken();
      input.skipBytes(16);

      // The digit string is capped at 65535 characters before BigInteger parses it.
      if (val.length() > 65535) {
        throw new JsonException("decimal overflow");
      }

      return (T) new BigInteger(val);
    }

    Object value = par.parse();
    if (value == null) {
      return null;
    }

    return (T) TypeConverter.castToBigInteger(value);
  }

  @Override
  public int getFastMatchToken() {
    return 2;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T deserialize(JsonParser parser, Type type, Object fieldName) {
    // Unlike the decimal codec, exceptions propagate unwrapped and carry no field name.
    return (T)parseBigInteger(parser);
  }

  @SuppressWarnings("resource")
  @Override
  public void write(JsonWriter serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
    ErrorHandler out = serializer.out;

    if (object == null) {
      out.writeNull(SerializerFeature.WriteNullNumberAsZero);
      return;
    }

    BigInteger val = (BigInteger) object;
    String outText = val.toString();
    // Text shorter than 16 characters is always within range, so only longer values are compared
    // against the bounds.
    if (outText.length() >= 16
            && SerializerFeature.isEnabled(features, out.features, SerializerFeature.BrowserCompatible)) {
      if (val.compareTo(MIN_SAFE_INTEGER) < 0 || val.compareTo(MAX_SAFE_INTEGER) > 0) {
        out.writeString(outText);
        return;
      }
    }

    out.write(outText);
  }
}
