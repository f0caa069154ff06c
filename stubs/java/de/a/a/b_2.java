// Stand-in for the outside library class de.a.a.b_2, with only the members MainActivity calls:
// a(context, identifier) in onCreate, a() in onStart, b() in onStop. It does nothing.
package de.a.a;

import android.content.Context;

public final class b_2 {

    public static void a(Context context, String identifier) {
    }

    public static void a() {
    }

    public static void b() {
    }
}
