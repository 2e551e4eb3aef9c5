package app.core;

/**
 * The method MethodSignatureMatcher matched: the first argument slot (1 for instance methods) and
 * the slot count, and the names collected for it, comma-separated.
 */
public class MatchedMember {
    public final int firstSlot;
    public final int slotCount;
    public final StringBuilder names = new StringBuilder();
    public boolean hasExceptions;

    public MatchedMember(int firstSlot, int slotCount) {
        this.firstSlot = firstSlot;
        this.slotCount = slotCount;
    }

    public String getExceptions() {
        return names.toString();
    }
}
