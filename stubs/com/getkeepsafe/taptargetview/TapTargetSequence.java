// Stand-in for the tap-target tour library's TapTargetSequence: targets in order, whether it is
// active, its listener. showNext() shows the next target over the screen: a dimmed
// layer with the target's title and description, framed in the target circle's colour, that a
// tap takes away.
package com.getkeepsafe.taptargetview;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public class TapTargetSequence {
    public final Activity activity;
    public final LinkedList<TapTarget> targets = new LinkedList<>();
    public boolean active;
    public Listener listener;

    public TapTargetSequence(Activity activity) {
        this.activity = activity;
    }

    public void showNext() {
        TapTarget target = targets.poll();
        if (target == null) {
            active = false;
            if (listener != null) {
                listener.onSequenceFinish();
            }
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout layer = new FrameLayout(activity);
        GradientDrawable dim = new GradientDrawable();
        dim.setColor(activity.getColor(target.j));
        dim.setAlpha((int) (target.c * 255));
        dim.setStroke(target.d / 4, activity.getColor(target.k));
        layer.setBackground(dim);
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(48, 48, 48, 48);
        texts.addView(text(target.title, target.o, target, 1f));
        texts.addView(text(target.description, target.p, target, target.t));
        layer.addView(texts, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Any tap on the layer counts as a click on the target and reports true. The library tells
        // target taps from taps outside it, which can cancel the sequence, but this stub never
        // calls onSequenceCanceled.
        layer.setOnClickListener(view -> {
            content.removeView(layer);
            if (listener != null) {
                listener.onSequenceStep(target, true);
            }
            showNext();
        });
        content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public interface Listener {
        void onSequenceFinish();

        void onSequenceStep(TapTarget lastTarget, boolean targetClicked);

        void onSequenceCanceled(TapTarget lastTarget);
    }

    private TextView text(String words, int sizeSp, TapTarget target, float alpha) {
        TextView view = new TextView(activity);
        view.setText(words);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(0xFFFFFFFF);
        view.setAlpha(alpha);
        view.setTypeface(target.typeface);
        return view;
    }
}
