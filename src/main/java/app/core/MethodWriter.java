/*
 * Builds one method's entry in a class file. It interns names and types through the owning
 * ClassWriter's constant pool and collects bytecode in code as the EditorListener callbacks
 * arrive. It then serializes the access flags, name, descriptor and the Code and Exceptions
 * attributes. Writers form a singly linked list on the ClassWriter through next.
 * computeMethodInfoSize gives the same byte count that putMethodInfo writes, and putMethodInfo
 * emits the maxStack and maxLocals stored by onSizeChanged.
 */
package app.core;

public class MethodWriter implements EditorListener {

    public MethodWriter next;

    public final ClassWriter cw;

    public final int nameIndex;

    public final int descIndex;

    public int exceptionCount;
    public int[] exceptions;
    
    public int maxStack;

    public int maxLocals;

    public int access;

    public PacketWriter code = new PacketWriter();

    public MethodWriter(final ClassWriter cw, final int access,
                 final String methodName,
                 final String methodDesc,
                 final String signature,
                 final String[] exceptions) {

        // Appends this writer to the owner's method list, or starts the list when it is empty.
        if (cw.firstMethod == null) {
            cw.firstMethod = this;
        } else {
            cw.lastMethod.next = this;
        }
        cw.lastMethod = this;

        this.cw = cw;
        this.access = access;

        nameIndex = cw.newUtf8(methodName);
        descIndex = cw.newUtf8(methodDesc);

        // A null or empty exceptions array leaves exceptionCount 0 and exceptions null, so no
        // Exceptions attribute is written.
        if (exceptions != null && exceptions.length > 0) {
            exceptionCount = exceptions.length;
            this.exceptions = new int[exceptionCount];
            for (int i = 0; i < exceptionCount; ++i) {
                this.exceptions[i] = cw.newClass(exceptions[i]).index;
            }
        }
    }

    public final void putMethodInfo(final PacketWriter out) {

        out.writeShort(access & ~0x60000)
                .writeShort(nameIndex).writeShort(descIndex);

        // The count matches the attributes written below: Code only when bytecode exists, and
        // Exceptions only when exceptionCount is positive.
        int attributeCount = 0;
        if (code.position > 0) {
            ++attributeCount;
        }

        if (exceptionCount > 0) {
            ++attributeCount;
        }

        out.writeShort(attributeCount);

        if (code.position > 0) {
            // 12 covers maxStack, maxLocals, code length, exception table count and attribute
            // count (2+2+4+2+2 bytes), so 10 code bytes give a length of 22.
            int size = 12 + 0 + code.position;
            out.writeShort(cw.newUtf8("Code")).writeInt(size);
            out.writeShort(maxStack).writeShort(maxLocals);
            out.writeInt(code.position)
                    .writeBytes(code.buffer, 0, code.position);
            // Zero exception-table entries and zero nested attributes.
            out.writeShort(0);
            out.writeShort(0);
        }

        if (exceptionCount > 0) {
            out.writeShort(cw.newUtf8("Exceptions"))
                    .writeInt(2 + 2 * exceptionCount);
            out.writeShort(exceptionCount);
            for (int i = 0; i < exceptionCount; ++i) {
                out.writeShort(exceptions[i]);
            }
        }
    }

    public final int computeMethodInfoSize() {
        // 8 bytes for the access flags, name index, descriptor index and attribute count.
        int size = 8;
        if (code.position > 0) {
            // Interns the attribute name during sizing as well, not only in putMethodInfo.
            cw.newUtf8("Code");
            // 18 is the 6-byte attribute header plus the 12 fixed bytes counted in putMethodInfo.
            // For example, 10 code bytes and 2 exceptions give 8 + 28 + 12 = 48, exactly what
            // putMethodInfo writes.
            size += 18 + 0 + code.position;
        }

        if (exceptionCount > 0) {
            cw.newUtf8("Exceptions");
            // A 6-byte header and a 2-byte count, then 2 bytes per exception index.
            size += 8 + 2 * exceptionCount;
        }
        return size;
    }

    @Override
    public void onStickerAdded(int op, String owner, String name, String desc) {
        Symbol symbol = cw.newMethod(owner, name, desc);
        code.writeByteAndShort(op, symbol.index);
    }

    @Override
    public void onStickerUpdated(int op, String owner, String name, String desc) {
        // Op 185 takes the interface form, which carries two extra bytes after the index.
        boolean isInterface = op == 185;
        Symbol symbol = cw.newMethodRef(owner, name, desc, isInterface);
        int size = symbol.argSize;
        if (isInterface) {
            // An argSize of zero means it has not been computed yet, so it is derived once from
            // the descriptor and cached on the symbol.
            if (size == 0) {
                size = TypeDesc.getArgumentsAndReturnSizes(desc);
                symbol.argSize = size;
            }
            // size >> 2 drops the return-size bits and keeps the argument slot count. For example,
            // "([J)V" gives 8, so 2 is written, followed by a zero byte.
            code.writeByteAndShort(185, symbol.index).writeBytePair(size >> 2, 0);
        } else {
            code.writeByteAndShort(op, symbol.index);
        }
    }

    @Override
    public void onSizeChanged(int maxStack, int maxLocals) {
        this.maxStack = maxStack;
        this.maxLocals = maxLocals;
    }

    @Override
    public void onItemSelected(int item, EditItem label) {
        // A flagged label more than 32768 bytes behind the current position cannot be reached with
        // a signed 16-bit offset, so it is refused.
        if ((label.flags & 2) != 0
                && label.offset - code.position < -32768) {
            throw new UnsupportedOperationException();
        } else {
            code.writeByte(item);
            // The label gets the position of the item byte just written, plus a flag that is true
            // only for item 200.
            label.apply(this, code, code.position - 1, item == 200);
        }
    }

    @Override
    public void onItemRemoved(EditItem label) {
        label.write(this, code.position, code.buffer);
    }

    @Override
    public void onResult(Object value) {
        Symbol symbol = cw.newConstItem(value);
        int index = symbol.index;
        // Symbols of type 5 or 6 always use op 20 with a two-byte index. Others use op 19 when the
        // index needs two bytes and op 18 with one byte otherwise, so index 300 takes op 19 and
        // index 12 takes op 18.
        if (symbol.type == 5
                || symbol.type == 6) {
            code.writeByteAndShort(20, index);
        } else if (index >= 256) {
            code.writeByteAndShort(19, index);
        } else {
            code.writeBytePair(18, index);
        }
    }

    @Override
    public void onTextChanged(int item, String value) {
        Symbol symbol = cw.newClass(value);
        code.writeByteAndShort(item, symbol.index);
    }

    @Override
    public void onProgress(int item) {
        code.writeByte(item);
    }

    @Override
    public void onPositionChanged(int op, int var) {
        // Op and var are each written as one byte after 132, so both must fit in a byte.
        code.writeByte(132).writeBytePair(op, var);
    }

    @Override
    public void onColorChanged(int op, int color) {
        // Indices below 4 are folded into a single-byte opcode.
        if (color < 4 && op != 169) {
            int opcode;
            if (op < 54) {
                // Each step in op moves four opcodes and color picks the slot within the group, so
                // op 21 with color 2 gives 28 and op 54 with color 3 gives 62.
                opcode = 26 + ((op - 21) << 2) + color;
            } else {
                opcode = 59 + ((op - 54) << 2) + color;
            }
            code.writeByte(opcode);
        } else if (color >= 256) {
            // An index of 256 or more needs two bytes, so 196 is written first as a prefix, then
            // op and the two-byte color.
            code.writeByte(196).writeByteAndShort(op, color);
        } else {
            code.writeBytePair(op, color);
        }
    }

    @Override
    public void onAlphaChanged(int op, int alpha) {
        code.writeBytePair(op, alpha);
    }

    @Override
    public void onDismiss() {
    }
}
