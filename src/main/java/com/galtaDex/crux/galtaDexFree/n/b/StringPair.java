package com.galtaDex.crux.galtaDexFree.n.b;

/**
 * The String pair.
 */
public class StringPair {

    /**
     * The Second.
     */
    private String second;
    /**
     * The First.
     */
    private String first;

    /**
     * Instantiates a new String pair.
     *
     * @param first  the first
     * @param second the second
     */
    public StringPair(String first, String second) {
        // Both fields are set only here and have no setters, so a pair never changes after
        // construction. Null values pass through unchecked.
        this.first = first;
        this.second = second;
    }

    /**
     * Gets second.
     *
     * @return the second
     */
    public String getSecond() {
        return second;
    }

    /**
     * Gets first.
     *
     * @return the first
     */
    public String getFirst() {
        return first;
    }
}
