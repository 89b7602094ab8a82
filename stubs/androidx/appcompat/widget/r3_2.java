// Stand-in for two builders under one obfuscated name. As the AndroidX share builder: a, the
// context; b, the ACTION_SEND intent; c, the chooser title; d to g, the to, cc and bcc
// addresses and the streams. As the ad-consent SDK's form builder: e provides the new form.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import u2.d_2;
import u2.f0_2;
import u2.j_2;
import u2.l_2;

public final class r3_2 {
    public Object a, b, c, d, e, f, g;

    public r3_2(Context context, int unused) {
        a = context;
        b = new Intent(Intent.ACTION_SEND);
    }

    public r3_2(d_2 component, l_2 config) {
        e = new f0_2(() -> new j_2(component, config));
    }

    /** Adds the list to the intent's string-array extra of that name. */
    public void a(String extra, ArrayList list) {
        Intent intent = (Intent) b;
        String[] old = intent.getStringArrayExtra(extra);
        ArrayList<String> all = new ArrayList<>();
        if (old != null) {
            all.addAll(java.util.Arrays.asList(old));
        }
        all.addAll(list);
        intent.putExtra(extra, all.toArray(new String[0]));
    }
}
