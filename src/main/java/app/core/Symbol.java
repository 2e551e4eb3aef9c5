package app.core;

/**
 * One constant-pool entry of a ClassWriter: its index and tag (1 Utf8, 3 Integer, 4 Float, 5 Long,
 * 6 Double, 7 Class, 8 String, 10 Methodref, 11 InterfaceMethodref, 12 NameAndType).
 */
public class Symbol {
    public final int index;
    public final int type;
    /**
     * Argument and return sizes of a method reference, computed once by its first invokeinterface.
     */
    public int argSize;

    public Symbol(int index, int type) {
        this.index = index;
        this.type = type;
    }
}
