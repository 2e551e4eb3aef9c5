package app.core;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON values from its TokenReader: objects into maps or into the fields of an object,
 * arrays into lists, numbers as Integer/Long/BigInteger or BigDecimal. Keeps the context path of
 * the value being read and the "$ref" entries met on the way.
 */
public class JsonParser {
    public final TokenReader lexer;
    public final ParserConfig config;
    public JsonPathContext context;
    public final List<ParseContextItem> resolveTasks = new ArrayList<>();
    /**
     * 1 while a "$ref" just read waits for the field it belongs to.
     */
    public int resolveStatus;
    public String dateFormatPattern = DateFormatConstants.DEFAULT_DATE_FORMAT;

    public JsonParser(String text) {
        this(new CalendarStringParser(text), ParserConfig.global);
    }

    public JsonParser(TokenReader lexer, ParserConfig config) {
        this.lexer = lexer;
        this.config = config;
        lexer.skipNumber();
    }

    /**
     * A "$ref" met while reading: the context it was met in and the path it names; the field it
     * belongs to is filled in by FieldDeserializer.
     */
    public static class ParseContextItem {
        public final JsonPathContext context;
        public final String referenceValue;
        public PropertyAccessor fieldDeserializer;
        public JsonPathContext ownerContext;

        public ParseContextItem(JsonPathContext context, String referenceValue) {
            this.context = context;
            this.referenceValue = referenceValue;
        }
    }

    public TokenReader getLexer() {
        return lexer;
    }

    public ParserConfig getConfig() {
        return config;
    }

    public JsonPathContext getContext() {
        return context;
    }

    public JsonPathContext setContext(Object value, Object fieldName) {
        context = new JsonPathContext(context, value, fieldName);
        return context;
    }

    public void restoreContext(JsonPathContext context) {
        this.context = context;
    }

    public void popContext() {
        if (context != null) {
            context = context.parent;
        }
    }

    public void pushContext(ParseContextItem task) {
        resolveTasks.add(task);
    }

    public ParseContextItem getLastResolveTask() {
        return resolveTasks.get(resolveTasks.size() - 1);
    }

    public int getResolveStatus() {
        return resolveStatus;
    }

    public void setResolveStatus(int resolveStatus) {
        this.resolveStatus = resolveStatus;
    }

    /**
     * AwtCodec's name for setResolveStatus.
     */
    public void setState(int resolveStatus) {
        setResolveStatus(resolveStatus);
    }

    public String getDateFormatPattern() {
        return dateFormatPattern;
    }

    public DateFormat getDateFormat() {
        return new SimpleDateFormat(dateFormatPattern, lexer.getLocale());
    }

    /**
     * Reads the value of a type-key entry, which must name typeName, and the comma after it.
     */
    public void setTypeKey(String typeName) {
        lexer.setState(4);
        if (lexer.peekInt() != 4 || !typeName.equals(lexer.readStringValue())) {
            throw new JsonException("type not match, expect " + typeName + ", " + lexer.readRawString());
        }
        lexer.skipBytes(16);
        lexer.skipComma();
    }

    public void accept(int token) {
        if (lexer.peekInt() != token) {
            throw new JsonException("syntax error, expect token " + token + ", " + lexer.readRawString());
        }
        lexer.skipNumber();
    }

    public Object parse() {
        switch (lexer.peekInt()) {
            case 12:
                return parseInto(new JsonObject(), null);
            case 14: {
                ArrayAccessor list = new ArrayAccessor();
                lexer.skipNumber();
                while (lexer.peekInt() != 15) {
                    list.add(parse());
                    if (lexer.peekInt() == 16) {
                        lexer.skipNumber();
                    } else if (lexer.peekInt() != 15) {
                        throw new JsonException("syntax error, " + lexer.readRawString());
                    }
                }
                lexer.skipBytes(16);
                return list;
            }
            case 4: {
                String value = lexer.readStringValue();
                lexer.skipBytes(16);
                return value;
            }
            case 2: {
                Number value = lexer.readNumberObject();
                lexer.skipBytes(16);
                return value;
            }
            case 3: {
                Number value = lexer.readDecimal();
                lexer.skipBytes(16);
                return value;
            }
            case 6:
            case 7: {
                boolean value = lexer.peekInt() == 6;
                lexer.skipBytes(16);
                return value;
            }
            case 8:
                lexer.skipBytes(16);
                return null;
            default:
                throw new JsonException("syntax error, " + lexer.readRawString());
        }
    }

    public Object parseValue() {
        return parse();
    }

    /**
     * Reads a JSON object into entity: a Map gets every entry; another object gets the entries
     * that name its fields (superclass fields too), each read for the field's type; other entries
     * are skipped.
     */
    @SuppressWarnings("unchecked")
    public Object parseInto(Object entity, Object fieldName) {
        accept(12);
        JsonPathContext parent = context;
        setContext(entity, fieldName);
        try {
            while (true) {
                int token = lexer.peekInt();
                if (token == 13) {
                    lexer.skipBytes(16);
                    return entity;
                }
                if (token == 16) {
                    lexer.skipNumber();
                    continue;
                }
                if (token != 4) {
                    throw new JsonException("syntax error, " + lexer.readRawString());
                }
                String key = lexer.readStringValue();
                if (entity instanceof Map) {
                    lexer.setState(0);
                    ((Map<Object, Object>) entity).put(key, parse());
                    continue;
                }
                Field field = findField(entity.getClass(), key);
                if (field == null) {
                    lexer.skipField();
                    continue;
                }
                lexer.setState(0);
                new FieldDeserializer(config, entity.getClass(), new FieldInfo(field))
                        .parseField(this, entity, entity.getClass(), null);
            }
        } finally {
            context = parent;
        }
    }

    private static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // next superclass
            }
        }
        return null;
    }
}
