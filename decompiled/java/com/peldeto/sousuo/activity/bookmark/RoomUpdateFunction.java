package com.peldeto.sousuo.activity.bookmark;

import d3.p_2;

import java.util.ArrayList;
import java.util.List;

public final class RoomUpdateFunction implements p_2 {
    public final ArrayList list;

    public RoomUpdateFunction(ArrayList list) {
        this.list = list;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // Each call passes one String key, its List and the shared list to addDateHeaderAndItems.
        return BrowsingHistoryFragment$onUpdateRoom$2.addDateHeaderAndItems(list, (String) p0, (List) p1);
    }
}
