package com.quametec.benbencarshare.listener;

import android.animation.Animator;

/**
 * An animator listener that does nothing, so subclasses override only the callbacks they need.
 */
public class BaseAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * This also runs after onAnimationCancel, so work that must happen only once at the end
     * belongs here.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
