package app.core;

import java.io.Closeable;
import java.io.IOException;

public abstract class JsonScanner implements Cloneable, Closeable {

    public JsonScanner() {
        pos = -1;
        itemCount = 0;
        lenientRoot = false;
    }

    public static JsonScanner fromString(String str) {
        return (new JsonScanner.StringJsonScanner(str));
    }

    public abstract void advance();

    public abstract void scanString();

    public void skipWhitespace() {
        while(JsonScanner.isWhitespace(this.peekChar)) {
            this.advance();
        }

    }

    public static final boolean isWhitespace(char ch) {
        switch (ch) {
            case '\b':
            case '\t':
            case '\n':
            case '\f':
            case '\r':
            case ' ': {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public final boolean parseValue() {
        PeekType peek;
        switch (this.peekChar) {
            case '"': {
                while (true) {
                    this.advance();
                    if (this.eof) {
                        return false;
                    }
                    if (this.peekChar == '\\') {
                        this.advance();
                        if (this.peekChar == 'u') {
                            this.advance();
                            this.advance();
                            this.advance();
                            this.advance();
                        }
                    } else if (this.peekChar == '"') {
                        this.advance();
                        peek = PeekType.Value;
                        peekType = peek;
                        return true;
                    }
                }
            }
            case 'n':
                this.advance();
                if (this.peekChar != 'u') {
                    return false;
                } else {
                    this.advance();
                    if (this.peekChar != 'l') {
                        return false;
                    } else {
                        this.advance();
                        if (this.peekChar != 'l') {
                            return false;
                        } else {
                            this.advance();
                            if (!isWhitespace(this.peekChar)) {
                                switch (this.peekChar) {
                                    case ',':
                                    case ']':
                                    case '}': {
                                        break;
                                    }
                                    default: {
                                        if (this.peekChar != 0) {
                                            return false;
                                        }
                                        break;
                                    }
                                }
                            }

                            peek = PeekType.Value;
                            peekType = peek;
                            return true;
                        }
                    }
                }
            case 't':
                this.advance();
                if (this.peekChar != 'r') {
                    return false;
                } else {
                    this.advance();
                    if (this.peekChar != 'u') {
                        return false;
                    } else {
                        this.advance();
                        if (this.peekChar != 'e') {
                            return false;
                        } else {
                            this.advance();
                            if (!isWhitespace(this.peekChar)) {
                                switch(this.peekChar) {
                                    case ',':
                                    case ']':
                                    case '}': {
                                        break;
                                    }
                                    default: {
                                        if (this.peekChar != 0) {
                                            return false;
                                        }
                                        break;
                                    }
                                }
                            }

                            peek = PeekType.Value;
                            this.peekType = peek;
                            return true;
                        }
                    }
                }
            case 'f':
                this.advance();
                if (this.peekChar != 'a') {
                    return false;
                } else {
                    this.advance();
                    if (this.peekChar != 'l') {
                        return false;
                    } else {
                        this.advance();
                        if (this.peekChar != 's') {
                            return false;
                        } else {
                            this.advance();
                            if (this.peekChar != 'e') {
                                return false;
                            } else {
                                this.advance();
                                if (!isWhitespace(this.peekChar)) {
                                    switch(this.peekChar) {
                                        case ',':
                                        case ']':
                                        case '}': {
                                            break;
                                        }
                                        default: {
                                            if (this.peekChar != 0) {
                                                return false;
                                            }
                                            break;
                                        }
                                    }
                                }

                                peek = PeekType.Value;
                                peekType = peek;
                                return true;
                            }
                        }
                    }
                }
            case '-':
            case '+': {
                if (peekChar == '-' || peekChar == '+') {
                    advance();
                    skipWhitespace();
                    if (peekChar < '0' || peekChar > '9') {
                        return false;
                    }
                }
                do {
                    advance();
                } while (peekChar >= '0' && peekChar <= '9');
                if (peekChar == '.') {
                    advance();
                    if (peekChar < '0' || peekChar > '9')
                        return false;
                    do {
                        advance();
                    } while (peekChar >= '0' && peekChar <= '9');
                }
                if (peekChar == 'e' || peekChar == 'E') {
                    advance();
                    if (peekChar == '-' || peekChar == '+') {
                        advance();
                    }
                    if (peekChar < '0' || peekChar > '9')
                        return false;
                    do {
                        advance();
                    } while (peekChar >= '0' && peekChar <= '9');
                }
                peekType = PeekType.Value;
                return true;
            }
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9': {
                do {
                    advance();
                } while (peekChar >= '0' && peekChar <= '9');
                if (peekChar == '.') {
                    advance();
                    if (peekChar < '0' || peekChar > '9')
                        return false;
                    do {
                        advance();
                    } while (peekChar >= '0' && peekChar <= '9');
                }
                if (peekChar == 'e' || peekChar == 'E') {
                    advance();
                    if (peekChar == '-' || peekChar == '+') {
                        advance();
                    }
                    if (peekChar < '0' || peekChar > '9')
                        return false;
                    do {
                        advance();
                    } while (peekChar >= '0' && peekChar <= '9');
                }
                peekType = PeekType.Value;
                return true;
            }
            case '[': {
                advance();
                skipWhitespace();
                if (peekChar != ']') {
                    for (;;) {
                        if (!parseValue())
                            return false;
                        skipWhitespace();
                        if (peekChar != ',')
                            break;
                        advance();
                        skipWhitespace();
                    }
                    if (peekChar != ']')
                        return false;
                }
                advance();
                peekType = PeekType.Array;
                return true;
            }
            case '{': {
                do {
                    advance();
                } while (isWhitespace(peekChar));
                if (peekChar != '}') {
                    for (;;) {
                        if (peekChar != '"')
                            return false;
                        scanString();
                        skipWhitespace();
                        if (peekChar != ':')
                            return false;
                        advance();
                        skipWhitespace();
                        if (!parseValue())
                            return false;
                        skipWhitespace();
                        if (peekChar == ',') {
                            advance();
                            skipWhitespace();
                        } else if (peekChar == '}') {
                            break;
                        } else {
                            return false;
                        }
                    }
                }
                advance();
                peekType = PeekType.Object;
                return true;
            }
            default:
                return false;
        }
    }

    public int pos;
    public boolean eof;
    public char peekChar;
    public PeekType peekType;
    /** 已解析的Item数量。 */
    public int itemCount;
    /**
     * 指定JSON文本根可以有多于一个的值。
     */
    public boolean lenientRoot;
    public Boolean cachedHasNext;

    public enum PeekType {
        Object,
        Array,
        Value
    }

    public static class StringJsonScanner extends JsonScanner {
        public StringJsonScanner(String input) {
            super();
            this.input = input;
            this.advance();
            this.skipWhitespace();
        }

        @Override
        public final void scanString() {
            int i = this.pos;
            while (i + 1 < this.input.length()) {
                char ch = this.input.charAt(++i);
                if (ch == '\\') {
                    break;
                }

                if (ch == '"') {
                    // 移到结束引号之后的字符
                    this.pos = i;
                    this.advance();
                    return;
                }
            }

            while (true) {
                this.advance();
                if (this.peekChar == '\\') {
                    this.advance();
                    if (this.peekChar == 'u') {
                        this.advance();
                        this.advance();
                        this.advance();
                        this.advance();
                    }
                } else {
                    if (this.peekChar == '"') {
                        this.advance();
                        return;
                    }
                    if (this.eof) {
                        break;
                    }
                }
            }

        }

        @Override
        public void advance() {
            ++this.pos;
            if (this.pos >= this.input.length()) {
                this.peekChar = '\u0000';
                this.eof = true;
            } else {
                this.peekChar = this.input.charAt(this.pos);
            }

        }

        public final String input;
    }

    public boolean hasNext() {
        if (cachedHasNext != null) {
            return cachedHasNext;
        }

        while (parseValue()) {
            skipWhitespace();

            this.itemCount++;

            if (eof) {
                cachedHasNext = Boolean.TRUE;
                return true;
            }

            if (!lenientRoot) {
                break;
            }

            skipWhitespace();
            if (eof) {
                cachedHasNext = Boolean.TRUE;
                return true;
            }
        }

        cachedHasNext = Boolean.FALSE;
        return false;
    }

    @Override
    public void close() throws IOException {
    }
}
