// Stand-in for the AndroidX lifecycle owner: g, its registry.
package androidx.lifecycle;

public interface r_2 {
    LifecycleRegistry g();
}
