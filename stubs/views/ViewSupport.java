// Stand-in for the AndroidX view support helpers: one property animator per view.
package views;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static WeakHashMap<View, PropertyAnimator> animators = new WeakHashMap<>();

    public static PropertyAnimator animate(View view) {
        PropertyAnimator animator = animators.get(view);
        if (animator == null) {
            animator = new PropertyAnimator(view);
            animators.put(view, animator);
        }
        return animator;
    }
}
