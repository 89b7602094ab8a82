// Stand-in for the AndroidX lifecycle registry of the process lifecycle owner.
package androidx.lifecycle;

import android.content.Context;

import java.util.ArrayList;

public final class LifecycleRegistry extends Lifecycle {
    public final ProcessLifecycleOwner owner;
    public final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    public LifecycleRegistry(ProcessLifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * Unlike AndroidX, this stub replays no past events to a newly added observer.
     */
    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observer instanceof Context) {
            owner.follow((Context) observer);
        }
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return owner.stopSent ? State.CREATED : State.STARTED;
    }
}
