/*
 * Builds the constant pool of a class file. Each newX method looks up a key made of the JVM tag
 * and the entry's text in symbols. Only on a miss does it write the entry's bytes to pool and give
 * it the next index, so a constant asked for twice shares one index. Entries that an entry refers
 * to are added first, so their indexes are known when its bytes are written and pool order matches
 * index order.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a class's constant pool, each entry added once, and its list of MethodWriters.
 */
public class ClassWriter {
    public MethodWriter firstMethod;
    public MethodWriter lastMethod;
    public final PacketWriter pool = new PacketWriter();
    /**
     * Index the next entry gets; index 0 is not used.
     */
    public int poolCount = 1;
    public final Map<String, Symbol> symbols = new HashMap<>();

    private Symbol add(String key, int type) {
        Symbol symbol = new Symbol(poolCount, type);
        // Long and Double take two pool slots.
        poolCount += type == 5 || type == 6 ? 2 : 1;
        symbols.put(key, symbol);
        return symbol;
    }

    public int newUtf8(String value) {
        // The tag prefix keeps keys of different entry kinds from colliding on the same text.
        String key = "1 " + value;
        Symbol symbol = symbols.get(key);
        if (symbol == null) {
            pool.writeByte(1).writeString(value);
            symbol = add(key, 1);
        }
        return symbol.index;
    }

    public Symbol newClass(String internalName) {
        String key = "7 " + internalName;
        Symbol symbol = symbols.get(key);
        if (symbol == null) {
            // On a fresh writer, newClass("a/B") writes the Utf8 entry at index 1 and the class
            // entry at index 2.
            int name = newUtf8(internalName);
            pool.writeByteAndShort(7, name);
            symbol = add(key, 7);
        }
        return symbol;
    }

    public Symbol newNameType(String name, String desc) {
        String key = "12 " + name + " " + desc;
        Symbol symbol = symbols.get(key);
        if (symbol == null) {
            int nameIndex = newUtf8(name);
            int descIndex = newUtf8(desc);
            pool.writeByteAndShort(12, nameIndex).writeShort(descIndex);
            symbol = add(key, 12);
        }
        return symbol;
    }

    public Symbol newMethodRef(String owner, String name, String desc, boolean isInterface) {
        int tag = isInterface ? 11 : 10;
        String key = tag + " " + owner + "." + name + desc;
        Symbol symbol = symbols.get(key);
        if (symbol == null) {
            int ownerIndex = newClass(owner).index;
            int nameType = newNameType(name, desc).index;
            // Tag 10 is a class method reference and 11 an interface method reference; both point
            // at a class entry and a name-and-type entry.
            pool.writeByteAndShort(tag, ownerIndex).writeShort(nameType);
            symbol = add(key, tag);
        }
        return symbol;
    }

    public Symbol newMethod(String owner, String name, String desc) {
        return newMethodRef(owner, name, desc, false);
    }

    /**
     * Integer, Float, Long, Double, String or TypeDesc (as a class constant).
     */
    public Symbol newConstItem(Object value) {
        if (value instanceof TypeDesc) {
            return newClass(((TypeDesc) value).getInternalName());
        }
        // The class name in the key keeps equal-looking values apart, e.g. Integer 1 and Long 1
        // get separate entries.
        String key = value.getClass().getName() + " " + value;
        Symbol symbol = symbols.get(key);
        if (symbol != null) {
            return symbol;
        }
        int type;
        if (value instanceof String) {
            int utf8 = newUtf8((String) value);
            pool.writeByteAndShort(8, utf8);
            type = 8;
        } else if (value instanceof Integer) {
            pool.writeByte(3).writeInt((Integer) value);
            type = 3;
        } else if (value instanceof Float) {
            pool.writeByte(4).writeInt(Float.floatToRawIntBits((Float) value));
            type = 4;
        } else if (value instanceof Long) {
            long bits = (Long) value;
            // Long and Double values are written as two ints, high 32 bits first.
            pool.writeByte(5).writeInt((int) (bits >>> 32)).writeInt((int) bits);
            type = 5;
        } else if (value instanceof Double) {
            long bits = Double.doubleToRawLongBits((Double) value);
            pool.writeByte(6).writeInt((int) (bits >>> 32)).writeInt((int) bits);
            type = 6;
        } else {
            throw new IllegalArgumentException("value " + value);
        }
        return add(key, type);
    }
}
