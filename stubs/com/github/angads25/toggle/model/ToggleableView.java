// Stand-in for the labeled switch library's ToggleableView: a two-state view that tells its
// listener the new state on each toggle.
package com.github.angads25.toggle.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

import com.github.angads25.toggle.interfaces.OnToggledListener;

public class ToggleableView extends Switch {
    public ToggleableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnToggledListener(OnToggledListener listener) {
        setOnCheckedChangeListener((button, isOn) -> listener.onSwitched(this, isOn));
    }
}
