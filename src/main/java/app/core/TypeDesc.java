/*
 * Parses JVM type and method descriptors into TypeDesc values and renders them back as descriptors
 * or Java-style class names. Sorts 0 to 8 are the shared primitive constants, 9 is an array and 10
 * is an object type. Arrays and objects keep buf, off and len as a slice of the parsed char array
 * rather than as their own string. getArgumentTypes and getArgumentsAndReturnSizes walk a method
 * descriptor from just after the opening parenthesis up to ')'.
 */
package app.core;

public class TypeDesc {

    public static final TypeDesc VOID = new TypeDesc(0, null, 1443168256, 1);

    public static final TypeDesc BOOLEAN = new TypeDesc(1, null, 1509950721, 1);

    public static final TypeDesc CHAR = new TypeDesc(2, null, 1124075009, 1);

    public static final TypeDesc BYTE = new TypeDesc(3, null, 1107297537, 1);

    public static final TypeDesc SHORT = new TypeDesc(4, null, 1392510721, 1);

    public static final TypeDesc INT = new TypeDesc(5, null, 1224736769, 1);

    public static final TypeDesc FLOAT = new TypeDesc(6, null, 1174536705, 1);

    public static final TypeDesc LONG = new TypeDesc(7, null, 1241579778, 1);

    public static final TypeDesc DOUBLE = new TypeDesc(8, null, 1141048066, 1);

    /**
     * Sorts 0 to 8 index "VZCBSIFJD" in getDescriptor; 9 means array and 10 means object.
     */
    public final int sort;

    public final char[] buf;

    /**
     * For an array this points at the first '['; for an object, at the first name character after
     * 'L'.
     */
    public final int off;

    /**
     * An array slice includes the element's trailing ';', while an object slice excludes both 'L'
     * and ';'.
     */
    public final int len;

    public TypeDesc(int sort, char[] buf, int off, int len) {
        this.sort = sort;
        this.buf = buf;
        this.off = off;
        this.len = len;
    }

    public static TypeDesc[] getArgumentTypes(final String methodDescriptor) {
        char[] buf = methodDescriptor.toCharArray();
        int offset = 1;
        int count = 0;
        int position = 1;
        // First pass counts the arguments, second pass parses them.
        while (true) {
            char current = buf[position++];
            // 41 is ')', 76 is 'L', 59 is ';' and 91 is '['. Array prefixes are not counted
            // themselves; the element that follows them is.
            if (current == 41) {
                TypeDesc[] sort = new TypeDesc[count];
                for (int index = 0; buf[offset] != 41; ++index) {
                    sort[index] = parseType(buf, offset);
                    // An object slice omits 'L' and ';', so 2 is added to step past them. In
                    // "([ILjava/lang/String;)V" the offset moves from 1 to 3 to 21, which is ')'.
                    offset += sort[index].len + (sort[index].sort == 10 ? 2 : 0);
                }
                return sort;
            }
            if (current == 76) {
                while (buf[position++] != 59) {
                }
                ++count;
            } else if (current != 91) {
                ++count;
            }
        }
    }


    // Argument slot count in the upper bits, return slot count in the lowest two bits.
    public static int getArgumentsAndReturnSizes(final String desc) {
        int position = 1;
        // Starts at 1, so the argument count carries one slot beyond the listed arguments.
        int i = 1;
        while (true) {
            char car = desc.charAt(position++);
            if (car == 41) {
                car = desc.charAt(position);
                // 86 is 'V' with no return slots, 68 'D' and 74 'J' take two, and anything else
                // takes one. "(IJLjava/lang/String;)D" counts 1+1+2+1 = 5 and returns 5 << 2 | 2 =
                // 22.
                return i << 2 | (car == 86 ? 0 : (car == 68 || car == 74 ? 2 : 1));
            }
            if (car == 76) {
                while (desc.charAt(position++) != 59) {
                }
                i += 1;
            } else if (car == 91) {
                // Skips every '[' so the whole array counts as one slot; a 'D' or 'J' element is
                // decremented here because the next pass adds 2 for it, netting 1.
                while ((car = desc.charAt(position)) == 91) {
                    ++position;
                }
                if (car == 68 || car == 74) {
                    i -= 1;
                }
            } else if (car != 68 && car != 74) {
                i += 1;
            } else {
                i += 2;
            }
        }
    }

    public static TypeDesc getType(final String internalName) {
        return parseType(internalName.toCharArray(), 0);
    }

    public static TypeDesc parseType(char[] buf, int off) {
        switch (buf[off]) {
            case 'V':
                return VOID;
            case 'Z':
                return BOOLEAN;
            case 'C':
                return CHAR;
            case 'B':
                return BYTE;
            case 'S':
                return SHORT;
            case 'I':
                return INT;
            case 'F':
                return FLOAT;
            case 'J':
                return LONG;
            case 'D':
                return DOUBLE;
            case '[':
                int arrayLength;
                // Counts the leading '[' characters, and an object element then extends the slice
                // to its ';', which the + 1 includes; "[[I" gives len 3.
                for (arrayLength = 1; buf[off + arrayLength] == '['; ++arrayLength) {
                }
                if (buf[off + arrayLength] == 'L') {
                    do {
                        ++arrayLength;
                    } while (buf[off + arrayLength] != ';');
                }
                return new TypeDesc(9, buf, off, arrayLength + 1);
            default:
                int nameLength;
                // Any other first character is read as an object type up to ';', so
                // "Ljava/lang/String;" gives off + 1 and len 16.
                for (nameLength = 1; buf[off + nameLength] != ';'; ++nameLength) {
                }
                return new TypeDesc(10, buf, off + 1, nameLength - 1);
        }
    }

    public String getDescriptor() {
        if (sort < 9) {
            // Primitive sorts map by index into this string, so sort 5 gives "I".
            return String.valueOf("VZCBSIFJD".charAt(sort));
        }
        if (sort == 10) {
            return "L" + new String(buf, off, len) + ";";
        }
        return new String(buf, off, len);
    }

    public String getClassName() {
        switch (sort) {
            case 0:
                return "void";
            case 1:
                return "boolean";
            case 2:
                return "char";
            case 3:
                return "byte";
            case 4:
                return "short";
            case 5:
                return "int";
            case 6:
                return "float";
            case 7:
                return "long";
            case 8:
                return "double";
            case 9:
                // The element is parsed after the '[' prefix and one "[]" is appended per
                // dimension, so "[[I" becomes "int[][]".
                StringBuilder builder = new StringBuilder(parseType(buf, off + getDimensions()).getClassName());
                for (int i = getDimensions(); i > 0; --i) {
                    builder.append("[]");
                }
                return builder.toString();
            default:
                // Object slices use '/' separators, which become dots here.
                return new String(buf, off, len).replace('/', '.');
        }
    }

    public String getInternalName() {
        return new String(buf, off, len);
    }

    public final int getDimensions() {
        int dimensions;
        // Starts at 1 because off already points at the first '['.
        for (dimensions = 1; buf[off + dimensions] == '['; ++dimensions) {
        }
        return dimensions;
    }
}
