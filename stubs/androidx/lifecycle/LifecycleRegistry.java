// Stand-in for the AndroidX lifecycle registry: a adds an observer, x removes it.
package androidx.lifecycle;

import android.content.Context;

import java.util.ArrayList;

public final class LifecycleRegistry {
    public final f0_2 owner;
    public final ArrayList<d_2> observers = new ArrayList<>();

    public LifecycleRegistry(f0_2 owner) {
        this.owner = owner;
    }

    public void a(d_2 observer) {
        if (observer instanceof Context) {
            owner.follow((Context) observer);
        }
        observers.add(observer);
    }

    public void x(d_2 observer) {
        observers.remove(observer);
    }
}
