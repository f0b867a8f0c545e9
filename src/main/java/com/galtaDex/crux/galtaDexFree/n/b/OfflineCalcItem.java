package com.galtaDex.crux.galtaDexFree.n.b;

/**
 * One row of the offline calculator list: its display name and its icon's drawable id.
 */
public class OfflineCalcItem {

    private String name;
    private int icon;

    public OfflineCalcItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
