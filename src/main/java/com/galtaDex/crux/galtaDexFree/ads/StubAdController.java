/*
 * Accepts a context and unit id, but every method does nothing.
 */
package com.galtaDex.crux.galtaDexFree.ads;

import android.content.Context;

public class StubAdController {
    public StubAdController(Context context, String unitId) {
    }

    public void destroyAd() {
    }

    public void showAd() {
    }
}
