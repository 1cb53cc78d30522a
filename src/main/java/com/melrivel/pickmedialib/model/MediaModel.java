package com.melrivel.pickmedialib.model;

/**
 * One picked media item: its display name and the path (or content address) to load it from.
 */
public final class MediaModel {
    private final String name;
    private final String path;

    /**
     * Both values are kept as given, null included. MediaPickerContract fills the name from the
     * address's last path segment.
     */
    public MediaModel(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
