// Stand-in for the tap-target tour library's sequence listener under its shortened name: a() the
// tour ended, b() a step was done, c() the tour was cancelled.
package m2;

public interface e_2 {
    void a();

    void b();

    void c();
}
