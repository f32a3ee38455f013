// Stand-in for the camera library's take-snapshot job under its shortened name: it fills the
// result with the engine's frame and hands it to the camera's listeners.
package p5;

import n5.n_2;

public class s_2 implements Runnable {
    public final t_2 engine;
    public final n_2 result;
    public final boolean metering;
    public final int which;

    public s_2(t_2 engine, n_2 result, boolean metering, int which) {
        this.engine = engine;
        this.result = result;
        this.metering = metering;
        this.which = which;
    }

    @Override
    public void run() {
        result.bitmap = engine.frame();
        engine.view.dispatchPictureTaken(result);
    }
}
