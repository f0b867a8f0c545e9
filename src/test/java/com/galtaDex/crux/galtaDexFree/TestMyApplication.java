package com.galtaDex.crux.galtaDexFree;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

/**
 * Robolectric uses this in place of MyApplication (its Test-prefixed name). It does the part of the
 * host's work that Robolectric leaves out: it creates the manifest's PicassoProvider, which gives
 * Picasso.get() its context.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Robolectric.setupContentProvider(PicassoProvider.class, getPackageName() + ".com.squareup.picasso");
    }
}
