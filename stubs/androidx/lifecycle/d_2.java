// Stand-in for the AndroidX lifecycle observer: a create, b resume, c pause, d destroy, e stop,
// f start.
package androidx.lifecycle;

public interface d_2 {
    void a(r_2 owner);

    void b(r_2 owner);

    void c(r_2 owner);

    void d(r_2 owner);

    void e(r_2 owner);

    void f(r_2 owner);
}
