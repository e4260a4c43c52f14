// Stand-in for the plug-in library's id generator, written from its callers in this project.
package com.ohaotian.plugin.db;

/**
 * Time-based id generator: milliseconds since 2020-01-01 in the high bits, then a worker id
 * (system property plugin.sequence.worker-id, 0 to 1023, default 0) and a per-millisecond counter.
 * Ids increase monotonically within a process and across restarts as long as the clock does not
 * go back while the process is down; they stay positive Longs for about 69 years.
 */
public final class Sequence {

    private static final long EPOCH = 1577836800000L;
    private static final int WORKER_BITS = 10;
    private static final int COUNTER_BITS = 12;
    private static final long COUNTER_MASK = (1L << COUNTER_BITS) - 1;
    private static final Sequence INSTANCE = new Sequence(Long.getLong("plugin.sequence.worker-id", 0L));

    private final long worker;
    private long lastMillis = -1L;
    private long counter;

    private Sequence(long workerId) {
        this.worker = (workerId & ((1L << WORKER_BITS) - 1)) << COUNTER_BITS;
    }

    public static Sequence getInstance() {
        return INSTANCE;
    }

    public synchronized Long nextId() {
        long now = System.currentTimeMillis() - EPOCH;
        if (now > lastMillis) {
            lastMillis = now;
            counter = 0;
        } else if (++counter > COUNTER_MASK) {
            // counter exhausted (or the clock went back): borrow the next millisecond
            lastMillis++;
            counter = 0;
        }
        return (lastMillis << (WORKER_BITS + COUNTER_BITS)) | worker | counter;
    }
}
