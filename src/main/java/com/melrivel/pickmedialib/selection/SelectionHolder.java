/*
 * Holds a list of MediaModel items under a fixed kind, plus a flag that turns true after the first
 * setItems call. setItems replaces the contents in place, so the list returned by getItems stays
 * the same object across updates.
 */
package com.melrivel.pickmedialib.selection;

import com.melrivel.pickmedialib.model.MediaModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SelectionHolder {
    private boolean loaded;

    private final int kind;

    private final ArrayList<MediaModel> items;

    public SelectionHolder(int kind) {
        this.kind = kind;
        this.items = new ArrayList<>();
    }

    public final void setItems(ArrayList<MediaModel> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.loaded = true;
        this.items.clear();
        this.items.addAll(data);
    }

    public final ArrayList<MediaModel> getItems() {
        return this.items;
    }

    /**
     * Throws IndexOutOfBoundsException while no items are held.
     */
    public final String firstItemName() {
        return this.items.get(0).getName();
    }

    public final int getKind() {
        return this.kind;
    }

    public final boolean getLoaded() {
        return this.loaded;
    }
}
