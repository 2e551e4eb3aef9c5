/*
 * Wraps an input stream so that after mark(n), reads and skips together return at most n bytes
 * until reset() lifts the cap. clampCount trims each request before it is delegated. consume then
 * subtracts the count actually transferred.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Limits reads to the read limit passed to mark(), until reset().
 */

public class LimitedInputStream extends FilterInputStream {

    /**
     * Bytes still allowed since the last mark, or Integer.MIN_VALUE when there is no cap. Because
     * only transferred counts are subtracted, it falls to 0 at lowest.
     */
    public int remaining;

    public LimitedInputStream(@NonNull InputStream in) {
        super(in);
        remaining = Integer.MIN_VALUE;
    }

    /**
     * Example: after mark(10) with 4 bytes consumed, a 100-byte request is cut to 6. With 0
     * remaining it returns -1, which read reports as end of stream.
     */
    public final long clampCount(long count) {
        if (remaining == 0) {
            return -1;
        } else if (remaining != Integer.MIN_VALUE && count > remaining) {
            return remaining;
        }
        return count;
    }

    public final void consume(long readCount) {
        if (remaining != Integer.MIN_VALUE && readCount != -1) {
            remaining -= readCount;
        }
    }

    @Override
    public int available() throws IOException {
        if (remaining == Integer.MIN_VALUE) {
            return super.available();
        }
        return Math.min(remaining, super.available());
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        remaining = readlimit;
    }

    @Override
    public int read() throws IOException {
        int count = (int) clampCount(1);
        if (count == -1) {
            return -1;
        }
        int value = super.read();
        consume(1);
        return value;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int ret = (int) clampCount(byteCount);
        if (ret == -1) {
            return -1;
        }
        int count = super.read(buffer, byteOffset, ret);
        consume(count);
        return count;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        remaining = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long count = clampCount(byteCount);
        if (count == -1) {
            // At the cap, skip returns 0 rather than -1, because skip reports a count, not end of
            // stream.
            return 0;
        }
        long skipCount = super.skip(count);
        consume(skipCount);
        return skipCount;
    }
}
