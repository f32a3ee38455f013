// Stand-in for the tap-target tour library's sequence under its shortened name: b the targets in
// order, c whether it runs, d its listener. a() shows the next target over the screen: a dimmed
// layer with the target's title and description, framed in the target circle's colour, that a
// tap takes away.
package m2;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public class f_2 {
    public final Activity activity;
    public final LinkedList<m_2> b = new LinkedList<>();
    public boolean c;
    public e_2 d;

    public f_2(Activity activity) {
        this.activity = activity;
    }

    public void a() {
        m_2 target = b.poll();
        if (target == null) {
            c = false;
            if (d != null) {
                d.a();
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
        layer.setOnClickListener(view -> {
            content.removeView(layer);
            if (d != null) {
                d.b();
            }
            a();
        });
        content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private TextView text(String words, int sizeSp, m_2 target, float alpha) {
        TextView view = new TextView(activity);
        view.setText(words);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(0xFFFFFFFF);
        view.setAlpha(alpha);
        view.setTypeface(target.typeface);
        return view;
    }
}
