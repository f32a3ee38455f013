package app.gallery;

public final class ListenerHolder extends n5.c_2 {
    public final e.l_2 activity;
    public boolean enabled;
    public final int which;

    /**
     * Starts enabled. which and activity are fixed for the life of the object.
     */
    public ListenerHolder(e.l_2 activity, int which) {
        this.which = which;
        this.activity = activity;
        this.enabled = true;
    }
}
