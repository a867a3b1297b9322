/*
 * Holds an ArrayList and hands it to addDateHeaderAndItems on each call, with the date cast to
 * String and the items cast to List. The cast throws if either argument has another type.
 */
package com.peldeto.sousuo.activity.bookmark;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class RoomUpdateFunction implements Function2 {
    public final ArrayList list;

    public RoomUpdateFunction(ArrayList list) {
        this.list = list;
    }

    @Override
    public Object invoke(Object date, Object items) {
        return BrowsingHistoryFragment$onUpdateRoom$2.addDateHeaderAndItems(list, (String) date, (List) items);
    }
}
