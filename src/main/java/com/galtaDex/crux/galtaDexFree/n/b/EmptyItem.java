package com.galtaDex.crux.galtaDexFree.n.b;

/**
 * The Empty item.
 */
public class EmptyItem {

    /**
     * Instantiates a new Empty item.
     */
    public EmptyItem() {
    }
}
