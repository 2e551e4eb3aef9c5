package app.core;

/**
 * A jump target in a method's code. Jumps written before the target is placed get a placeholder
 * that write fills in once the target's position is known.
 */
public class EditItem {
    /**
     * Bit 2: the target has been placed and offset is its position.
     */
    public int flags;
    public int offset;
    /**
     * Pending jumps: opcode position, placeholder position, and 1 for a 4-byte offset.
     */
    private int[] pending = new int[0];

    public void apply(MethodWriter owner, PacketWriter out, int source, boolean wide) {
        if ((flags & 2) != 0) {
            if (wide) {
                out.writeInt(offset - source);
            } else {
                out.writeShort(offset - source);
            }
            return;
        }
        int n = pending.length;
        int[] grown = new int[n + 3];
        System.arraycopy(pending, 0, grown, 0, n);
        grown[n] = source;
        grown[n + 1] = out.position;
        grown[n + 2] = wide ? 1 : 0;
        pending = grown;
        if (wide) {
            out.writeInt(-1);
        } else {
            out.writeShort(-1);
        }
    }

    public void write(MethodWriter owner, int position, byte[] data) {
        flags |= 2;
        offset = position;
        for (int i = 0; i < pending.length; i += 3) {
            int delta = position - pending[i];
            int at = pending[i + 1];
            if (pending[i + 2] == 1) {
                data[at++] = (byte) (delta >>> 24);
                data[at++] = (byte) (delta >>> 16);
            }
            data[at++] = (byte) (delta >>> 8);
            data[at] = (byte) delta;
        }
        pending = new int[0];
    }
}
