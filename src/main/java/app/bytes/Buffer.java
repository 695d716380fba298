package app.bytes;

/**
 * A byte queue kept as a circular list of segments; head is the first, head.prev the last.
 */
public class Buffer {
    public Segment head;
    private long size;

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
