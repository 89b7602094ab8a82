// Stand-in for the AndroidX view property animator, over the platform's ViewPropertyAnimator.
package views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

import anim.AnimationListenerBase;

public final class PropertyAnimator {
    public final WeakReference<View> view;

    public PropertyAnimator(View view) {
        this.view = new WeakReference<>(view);
    }

    public PropertyAnimator alpha(float value) {
        View v = view.get();
        if (v != null) {
            v.animate().alpha(value);
        }
        return this;
    }

    public void cancel() {
        View v = view.get();
        if (v != null) {
            v.animate().cancel();
        }
    }

    public PropertyAnimator setListener(AnimationListenerBase listener) {
        View v = view.get();
        if (v != null) {
            // Only start and end reach the listener here, without the view; AndroidX also passes
            // the view and forwards a cancel to its listener.
            v.animate().setListener(listener == null ? null : new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onAnimationStart();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd();
                }
            });
        }
        return this;
    }
}
