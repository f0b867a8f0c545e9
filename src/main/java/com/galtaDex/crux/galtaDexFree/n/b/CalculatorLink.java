package com.galtaDex.crux.galtaDexFree.n.b;

/**
 * One row of an online link list: a pair of its display name and the URL it opens.
 */
public class CalculatorLink extends StringPair {

    public CalculatorLink(String name, String link) {
        super(name, link);
    }

    public String getName() {
        return getFirst();
    }

    public String getLink() {
        return getSecond();
    }
}
