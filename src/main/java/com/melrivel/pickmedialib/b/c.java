package com.melrivel.pickmedialib.b;

/**
 * What the picker offers: the kind of media and how many items may be picked.
 */
public final class c {
    public static final int KIND_ALL = 0;
    public static final int KIND_IMAGE = 1;
    private int kind = KIND_ALL;
    private int maxCount = 1;

    /**
     * Images only.
     */
    public c H() {
        kind = KIND_IMAGE;
        return this;
    }

    /**
     * At most count items.
     */
    public c L(int count) {
        maxCount = count;
        return this;
    }

    public int getKind() {
        return kind;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
