/*
 * Enumerates first-in-first-out and last-in-first-out ordering for a queue.
 */
package app.core;

public enum QueueOrder {
    FIFO,
    LIFO
}
