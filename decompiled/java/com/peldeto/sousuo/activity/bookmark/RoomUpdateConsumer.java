package com.peldeto.sousuo.activity.bookmark;

import d3.p_2;

import java.util.function.BiConsumer;

/**
 * Wraps the two-argument function as a BiConsumer so it can be given to APIs expecting one.
 */
public final class RoomUpdateConsumer implements BiConsumer {
    public final p_2 function;

    public RoomUpdateConsumer(RoomUpdateFunction function) {
        this.function = function;
    }

    @Override
    public void accept(Object p0, Object p1) {
        BrowsingHistoryFragment$onUpdateRoom$2.invokePair(function, p0, p1);
    }
}
