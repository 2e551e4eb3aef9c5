/*
 * A single static int shared by all callers in the process; it starts at 0 and has no
 * synchronization.
 */
package app.core;

public class IdCounter {

    public static int counter;

}
