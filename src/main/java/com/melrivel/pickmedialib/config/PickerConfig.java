package com.melrivel.pickmedialib.config;

/**
 * What the picker offers: the kind of media and how many items may be picked.
 */
public final class PickerConfig {
    public static final int KIND_ALL = 0;
    public static final int KIND_IMAGE = 1;
    private int kind = KIND_ALL;
    private int maxCount = 1;

    /**
     * Images only.
     */
    public PickerConfig imagesOnly() {
        kind = KIND_IMAGE;
        return this;
    }

    /**
     * At most count items.
     */
    public PickerConfig maxCount(int count) {
        // No bounds check: zero or a negative count is stored as given. Only a count above 1 lets
        // the picker return several items.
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
