package com.galtaDex.crux.galtaDexFree.n.b;

import java.util.List;

/**
 * The type Topic item.
 */
public class TopicItem {

    /**
     * The Name.
     */
    private String name;
    /**
     * The Children.
     */
    private List<Object> children;

    /**
     * Instantiates a new Topic item.
     */
    public TopicItem() {
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets children.
     *
     * @return the children
     */
    public List<Object> getChildren() {
        // Returns the stored list itself, so changes made through it show up in this item.
        return children;
    }

    /**
     * Instantiates a new Topic item.
     *
     * @param name     the name
     * @param children the children
     */
    public TopicItem(String name, List<Object> children) {
        // Children are typed Object, so one topic can hold items of different types. The no-arg
        // constructor leaves both fields null.
        this.name = name;
        this.children = children;
    }
}
