package com.galtaDex.crux.galtaDexFree.n.b;

/**
 * One row of an online link list: its display name and the URL it opens.
 */
public class CalculatorLink {

    private String name;
    private String link;

    public CalculatorLink(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
