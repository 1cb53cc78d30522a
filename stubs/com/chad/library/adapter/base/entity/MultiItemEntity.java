// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served): multi-type item interface.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
