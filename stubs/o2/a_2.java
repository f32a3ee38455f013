// Stand-in for the labeled switch library's toggle listener under its shortened name.
package o2;

public interface a_2 {
    void d(boolean isOn);
}
