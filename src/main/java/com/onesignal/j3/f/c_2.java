/*
 * Parses an influence name, ignoring case, into one of four constants and offers a check for each
 * constant; g is true for both DIRECT and INDIRECT.
 */
package com.onesignal.j3.f;

public enum c_2 {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED,
    DISABLED;

    /**
     * Example: "indirect" gives INDIRECT, while null, an empty string or an unknown name such as
     * "none" gives UNATTRIBUTED.
     */
    public static c_2 f(String influenceType) {
        if (influenceType == null || influenceType.isEmpty()) {
            return UNATTRIBUTED;
        }

        for(c_2 i : c_2.values()) {
            if (i.name().equalsIgnoreCase(influenceType)) {
                return i;
            }
        }

        return UNATTRIBUTED;
    }


    public boolean k() {
        return this.equals(DISABLED);
    }

    public boolean g() {
        return j() || l();
    }

    public boolean j() {
        return this.equals(DIRECT);
    }

    public boolean l() {
        return this.equals(INDIRECT);
    }

    public boolean n() {
        return this.equals(UNATTRIBUTED);
    }

}
