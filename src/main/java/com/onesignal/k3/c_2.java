/*
 * Keeps one com.onesignal.k3.j.a_2 instance in d and hands it out from b(). It builds the instance
 * on first use and rebuilds it whenever the result of b.g() no longer matches its type.
 */
package com.onesignal.k3;

import com.onesignal.d2;
import com.onesignal.m1;
import com.onesignal.w1;
import com.onesignal.y0;

public class c_2 {

    private com.onesignal.k3.j.a_2 d;

    private final y0 a;
    private final a_2 b;
    private final w1 c;

    public c_2(y0 database,
               w1 timeProvider,
               d2 sessionHelper,
               m1 configProvider) {
        this.a = database;
        this.c = timeProvider;

        b = new a_2(this.a, sessionHelper, configProvider);
    }

    private void a() {
        if (b.g()) {
            d = new g_2(a, b, new h_2(c));
        } else {
            d = new e_2(a, b, new f_2(c));
        }
    }

    private void c() {
        // Example: d was built as a g_2 while b.g() was true. If b.g() later returns false,
        // neither check returns, so a() replaces d with an e_2.
        if (!b.g() && d instanceof e_2) {
            return;
        }

        if (b.g() && d instanceof g_2) {
            return;
        }

        a();
    }

    public com.onesignal.k3.j.a_2 b() {
        if (d == null) {
            a();
        } else {
            c();
        }

        return d;
    }
}
