package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

class b_2 extends y {
  // length of "file:///android_asset/"
  private static final int a = 22;

  private final Context b;
  private final Object c = new Object();
  private AssetManager d;

  b_2(Context context) {
    this.b = context;
  }

  static String j(w data) {
    return data.e.toString().substring(a);
  }

  @Override public boolean c(w data) {
    Uri uri = data.e;
    return ("file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0)));
  }

  @Override public y.a_2 f(w data, int networkPolicy) throws IOException {
    // A double-checked lock on c fetches the AssetManager only once.
    if (d == null) {
      synchronized (c) {
        if (d == null) {
          d = b.getAssets();
        }
      }
    }
    g.s source = g.l.k(d.open(j(data)));
    return new y.a_2(source, t.e_2.DISK);
  }
}
