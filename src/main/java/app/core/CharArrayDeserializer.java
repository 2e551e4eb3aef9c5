/*
 * Turns the parser's next value into a char[]. Token 4 and token 2 are read directly from the
 * lexer, and any other input is fully parsed. A parsed collection becomes one char per element,
 * another non-null value goes through its string form, and null yields null.
 */
package app.core;

import java.lang.reflect.Type;
import java.util.Collection;

public class CharArrayDeserializer implements ObjectDeserializer2 {

    public static <T> T deserializeCharArray(JsonParser parser) {
        TokenReader lexer = parser.lexer;
        String value;
        // Token 4 is read as a string and token 2 as a number whose toString supplies the
        // characters; both branches then skip 16 bytes.
        if (lexer.peekInt() == 4) {
            value = lexer.readStringValue();
            lexer.skipBytes(16);
        } else if (lexer.peekInt() == 2) {
            Number number = lexer.readNumberObject();
            lexer.skipBytes(16);
            value = number.toString();
        } else {
            Object parsed = parser.parseValue();
            if (!(parsed instanceof String)) {
                // Example: a parsed list ["a","b"] gives {'a','b'}, while ["ab"] or [1] throws
                // JsonException.
                if (parsed instanceof Collection) {
                    Collection collection = (Collection) parsed;
                    // every element must be a single-character string
                    boolean accept = true;
                    for (Object item : collection) {
                        // Non-string elements are rejected; the copy loop below casts every
                        // element to String.
                        if (!(item instanceof String) || ((String) item).length() != 1) {
                            accept = false;
                            break;
                        }
                    }
                    if (!accept) {
                        throw new JsonException("can not cast to char[]");
                    }
                    // The array is sized from the collection, so an empty collection yields an
                    // empty char[].
                    char[] chars = new char[collection.size()];
                    int index = 0;
                    for (Object item : collection) {
                        chars[index] = ((String) item).charAt(0);
                        index++;
                    }
                    return (T) chars;
                }
                // Non-collection values such as a parsed Boolean are converted through
                // DateFormatConstants.asString and then split into characters.
                return parsed == null ? null : (T) DateFormatConstants.asString(parsed).toCharArray();
            }
            value = (String) parsed;
        }
        return (T) value.toCharArray();
    }

    @Override
    public <T> T deserialize(JsonParser parser, Type type, Object fieldName) {
        return deserializeCharArray(parser);
    }

    @Override
    public int getFastMatchToken() {
        // Reports the same token that the string branch of deserializeCharArray reads directly.
        return 4;
    }
}
