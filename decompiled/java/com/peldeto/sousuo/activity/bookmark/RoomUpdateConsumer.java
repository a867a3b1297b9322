/*
 * Adapts a RoomUpdateFunction into a BiConsumer. Each accepted date and items pair goes to
 * invokePair along with the stored function, and accept returns nothing.
 */
package com.peldeto.sousuo.activity.bookmark;

import kotlin.jvm.functions.Function2;

import java.util.function.BiConsumer;

public final class RoomUpdateConsumer implements BiConsumer {
    public final Function2 function;

    public RoomUpdateConsumer(RoomUpdateFunction function) {
        this.function = function;
    }

    @Override
    public void accept(Object date, Object items) {
        BrowsingHistoryFragment$onUpdateRoom$2.invokePair(function, date, items);
    }
}
