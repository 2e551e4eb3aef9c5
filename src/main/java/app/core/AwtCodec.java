/*
 * Converts java.awt Point, Rectangle, Font and Color to and from JSON objects. write emits each as
 * an object of named fields, led by the class name when WriteClassName is enabled. deserialize
 * checks the opening token, calls skipNumber once, and picks a parse method by the exact requested
 * type. It then registers the result in the parser context. Each parse method reads key/value
 * pairs from the shared TokenReader in a loop that ends at token 13.
 */
package app.core;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.lang.reflect.Type;

public class AwtCodec implements Serializer, ObjectDeserializer2 {

    /**
     * The codec holds no fields, so this one instance serves every caller.
     */
    public static final AwtCodec INSTANCE = new AwtCodec();

    /**
     * Compares by identity, so only these four exact classes match and subclasses return false.
     */
    public static boolean isAwtType(Class<?> type) {
        if (type == Point.class) {
            return true;
        }

        if (type == Rectangle.class) {
            return true;
        }

        if (type == Font.class) {
            return true;
        }

        return type == Color.class;
    }

    /**
     * Keys match case-insensitively; a missing key leaves 0 and a repeated key keeps its last
     * value. Token 3 numbers are read as float and cast, truncating toward zero, so 2.9 gives 2
     * and -2.9 gives -2. Any other key or value token throws JsonException.
     */
    public Rectangle parseRectangle(JsonParser parser) {
        TokenReader lexer = parser.lexer;
        int x = 0;
        int y = 0;
        int width = 0;
        int height = 0;

        for (; ; ) {
            if (lexer.peekInt() == 13) {
                lexer.skipNumber();
                break;
            }

            if (lexer.peekInt() != 4) {
                throw new JsonException("syntax error");
            }

            String key = lexer.readStringValue();
            lexer.setState(2);

            int val;
            int token = lexer.peekInt();
            if (token == 2) {
                val = lexer.readInt();
            } else if (token == 3) {
                float fval = lexer.readFloatValue();
                val = (int) fval;
            } else {
                throw new JsonException("syntax error");
            }
            lexer.skipNumber();

            if (key.equalsIgnoreCase("x")) {
                x = val;
            } else if (key.equalsIgnoreCase("y")) {
                y = val;
            } else if (key.equalsIgnoreCase("width")) {
                width = val;
            } else if (key.equalsIgnoreCase("height")) {
                height = val;
            } else {
                throw new JsonException("syntax error, " + key);
            }

            // Token 16 between pairs is skipped here; left in place it would reach the loop-head
            // check, which accepts only tokens 13 and 4, and throw.
            if (lexer.peekInt() == 16) {
                lexer.skipBytes(4);
            }
        }

        return new Rectangle(x, y, width, height);
    }

    @Override
    public int getFastMatchToken() {
        return 12;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T deserialize(JsonParser parser, Type type, Object fieldName) {
        TokenReader lexer = parser.lexer;
        // Token 8 yields null after skipBytes(16), before any type check.
        if (lexer.peekInt() == 8) {
            lexer.skipBytes(16);
            return null;
        }

        // Tokens 12 and 16 are both accepted here; anything else throws.
        if (lexer.peekInt() != 12 && lexer.peekInt() != 16) {
            throw new JsonException("syntax error");
        }

        lexer.skipNumber();

        Object obj;
        // Identity comparison means a ParameterizedType or a subclass of these classes ends in the
        // unsupported-class exception.
        if (type == Point.class) {
            obj = parsePoint(parser, fieldName);
        } else if (type == Rectangle.class) {
            obj = parseRectangle(parser);
        } else if (type == Color.class) {
            obj = parseColor(parser);
        } else if (type == Font.class) {
            obj = parseFont(parser);
        } else {
            throw new JsonException("not support awt class : " + type);
        }

        // Registers obj under fieldName, then passes restoreContext the context captured before
        // that registration.
        JsonPathContext ctx = parser.getContext();
        parser.setContext(obj, fieldName);
        parser.restoreContext(ctx);

        return (T) obj;
    }

    /**
     * Only token 2 values are accepted, so a float channel throws. Missing channels, alpha
     * included, default to 0, so {"r":255,"g":0,"b":0} gives red with alpha 0, which is fully
     * transparent; this matches write, which omits alpha only when it is 0. A channel outside 0 to
     * 255 makes the Color constructor throw IllegalArgumentException.
     */
    public Color parseColor(JsonParser parser) {
        TokenReader lexer = parser.lexer;
        int r = 0;
        int g = 0;
        int b = 0;
        int alpha = 0;

        for (; ; ) {
            if (lexer.peekInt() == 13) {
                lexer.skipNumber();
                break;
            }

            if (lexer.peekInt() != 4) {
                throw new JsonException("syntax error");
            }

            String key = lexer.readStringValue();
            lexer.setState(2);

            if (lexer.peekInt() != 2) {
                throw new JsonException("syntax error");
            }
            int val = lexer.readInt();
            lexer.skipNumber();

            if (key.equalsIgnoreCase("r")) {
                r = val;
            } else if (key.equalsIgnoreCase("g")) {
                g = val;
            } else if (key.equalsIgnoreCase("b")) {
                b = val;
            } else if (key.equalsIgnoreCase("alpha")) {
                alpha = val;
            } else {
                throw new JsonException("syntax error, " + key);
            }

            if (lexer.peekInt() == 16) {
                lexer.skipBytes(4);
            }
        }

        return new Color(r, g, b, alpha);
    }

    @Override
    public void write(JsonWriter serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        ErrorHandler out = serializer.out;
        char sep;
        // Each branch passes the separator from writeClassPrefix to its first field and ',' to the
        // rest; the single '}' after the chain closes whichever object was written. Other types
        // throw JsonException.
        if (object == null) {
            out.writeNull();
            return;
        } else if (object instanceof Point) {
            Point point = (Point) object;
            sep = writeClassPrefix(out, Point.class, '{');
            out.writeIntField(sep, "x", point.x);
            out.writeIntField(',', "y", point.y);
        } else if (object instanceof Font) {
            Font font = (Font) object;
            sep = writeClassPrefix(out, Font.class, '{');

            out.writeStringField(sep, "name", font.getName());
            out.writeIntField(',', "style", font.getStyle());
            out.writeIntField(',', "size", font.getSize());
        } else if (object instanceof Rectangle) {
            Rectangle rectangle = (Rectangle) object;
            sep = writeClassPrefix(out, Rectangle.class, '{');

            out.writeIntField(sep, "x", rectangle.x);
            out.writeIntField(',', "y", rectangle.y);
            out.writeIntField(',', "width", rectangle.width);
            out.writeIntField(',', "height", rectangle.height);
        } else if (object instanceof Color) {
            Color color = (Color) object;
            sep = writeClassPrefix(out, Color.class, '{');

            out.writeIntField(sep, "r", color.getRed());
            out.writeIntField(',', "g", color.getGreen());
            out.writeIntField(',', "b", color.getBlue());
            if (color.getAlpha() > 0) {
                out.writeIntField(',', "alpha", color.getAlpha());
            }
        } else {
            throw new JsonException("not support awt class : " + object.getClass().getName());
        }

        out.write('}');
    }

    /**
     * name needs token 4, while style and size need token 2; skipNumber then runs after any of the
     * three. Absent fields reach the Font constructor as null, 0 and 0.
     */
    public Font parseFont(JsonParser parser) {
        TokenReader lexer = parser.lexer;
        String name = null;
        int style = 0;
        int size = 0;

        for (; ; ) {
            if (lexer.peekInt() == 13) {
                lexer.skipNumber();
                break;
            }

            if (lexer.peekInt() != 4) {
                throw new JsonException("syntax error");
            }

            String key = lexer.readStringValue();
            lexer.setState(2);

            if (key.equalsIgnoreCase("name")) {
                if (lexer.peekInt() != 4) {
                    throw new JsonException("syntax error");
                }
                name = lexer.readStringValue();
            } else if (key.equalsIgnoreCase("style")) {
                if (lexer.peekInt() != 2) {
                    throw new JsonException("syntax error");
                }
                style = lexer.readInt();
            } else if (key.equalsIgnoreCase("size")) {

                if (lexer.peekInt() != 2) {
                    throw new JsonException("syntax error");
                }
                size = lexer.readInt();
            } else {
                throw new JsonException("syntax error, " + key);
            }

            lexer.skipNumber();
            if (lexer.peekInt() == 16) {
                lexer.skipBytes(4);
            }
        }

        return new Font(name, style, size);
    }

    /**
     * Works like parseRectangle for x and y, and also handles the type key and $ref before any
     * value is read.
     */
    public Point parsePoint(JsonParser parser, Object fieldName) {
        int x = 0;
        int y = 0;

        TokenReader lexer = parser.lexer;

        for (; ; ) {
            if (lexer.peekInt() == 13) {
                lexer.skipNumber();
                break;
            }

            if (lexer.peekInt() != 4) {
                throw new JsonException("syntax error");
            }

            String key = lexer.readStringValue();

            // The type key sets the parser type key to the Point class name and restarts the loop
            // without reading a value or setting lexer state.
            if (DateFormatConstants.TYPE_KEY.equals(key)) {
                parser.setTypeKey("java.awt.Point");
                continue;
            }

            // parseReference returns null, so a $ref key makes this method return null, discarding
            // any x or y read before it.
            if ("$ref".equals(key)) {
                return (Point) parseReference(parser, fieldName);
            }

            lexer.setState(2);

            int val;
            int token = lexer.peekInt();
            if (token == 2) {
                val = lexer.readInt();
            } else if (token == 3) {
                float fval = lexer.readFloatValue();
                val = (int) fval;
            } else {
                throw new JsonException("syntax error : " + lexer.readRawString());
            }
            lexer.skipNumber();

            if (key.equalsIgnoreCase("x")) {
                x = val;
            } else if (key.equalsIgnoreCase("y")) {
                y = val;
            } else {
                throw new JsonException("syntax error, " + key);
            }

            if (lexer.peekInt() == 16) {
                lexer.skipBytes(4);
            }
        }

        return new Point(x, y);
    }

    /**
     * Reads the reference string in lexer state 4 and pushes and pops a context item holding it
     * under the current context. It then sets parser state 1, skips and accepts token 13, and
     * returns null in every case.
     */
    public final Object parseReference(JsonParser parser, Object fieldName) {
        TokenReader lexer = parser.getLexer();
        lexer.setState(4);
        String ref = lexer.readStringValue();
        parser.setContext(parser.getContext(), fieldName);
        parser.pushContext(new JsonParser.ParseContextItem(parser.getContext(), ref));
        parser.popContext();
        parser.setState(1);
        lexer.skipBytes(13);

        parser.accept(13);
        return null;
    }

    /**
     * With WriteClassName enabled, this opens the object itself, writes the type key and class
     * name, and returns ',' so the first field follows a comma. Otherwise it returns the given
     * separator, which every caller passes as '{' so that the first field opens the object.
     */
    public char writeClassPrefix(ErrorHandler out, Class<?> type, char seperator) {
        if (out.isEnabled(SerializerFeature.WriteClassName)) {
            out.write('{');

            out.writeFieldName(DateFormatConstants.TYPE_KEY);
            out.writeString(type.getName());
            seperator = ',';
        }
        return seperator;
    }
}
