// Stand-in for the AndroidX view property animator listener.
package anim;

public abstract class AnimationListenerBase {
    public AnimationListenerBase(int unused) {
    }

    public abstract void onAnimationStart();

    public abstract void onAnimationEnd();
}
