/*
 * Cycles through a list of drawable resource IDs, sliding each new image up from below while the
 * old one leaves upward, and advances on its own once a second. Auto play depends on three inputs:
 * window visibility, touch state and the enabled switch. updateAutoPlay combines them, starts or
 * stops a self-rescheduling task, and records the outcome in autoPlaying. The touch, detach and
 * window-visibility callbacks each update their own flag and then call updateAutoPlay, so code
 * that sets autoPlayEnabled must also call it for the change to take effect.
 */
package com.evdatro.android.iap.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class AutoImageSwitcher extends ImageSwitcher {

    public final Animation slideInAnimation;
    public final Animation slideOutAnimation;
    public List<Integer> imageResIds;
    public int currentIndex;
    public boolean windowVisible;
    public boolean autoPlayEnabled;
    public boolean touchIdle;
    public boolean autoPlaying;

    public final ImageViewFactory viewFactory;
    /**
     * Advances with wraparound and reposts itself, so a single post keeps it running until
     * autoPlaying turns false or the callback is removed; with three images, index 2 goes to 0.
     * The list must be non-empty while this runs, since the modulo divides by its size.
     */
    public final Runnable autoSwitchTask = new Runnable() {
        @Override
        public void run() {
            if (autoPlaying) {
                currentIndex = (currentIndex + 1) % imageResIds.size();
                setImageResource(imageResIds.get(currentIndex));
                postDelayed(this, 1000L);
            }
        }
    };

    public int getIndex() {
        return currentIndex;
    }

    public AutoImageSwitcher(Context context) {
        this(context, null);
    }

    public AutoImageSwitcher(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Type 0 is absolute and type 2 is relative to the parent, so X never moves and Y is a
        // multiple of the parent height: in a 200 px tall parent the incoming image starts 300 px
        // below and the outgoing one ends 300 px above.
        this.slideInAnimation = createSlideAnimation(1.5F, 0.0F);
        this.slideOutAnimation = createSlideAnimation(0.0F, -1.5F);
        this.imageResIds = new ArrayList<>();
        this.currentIndex = 0;
        this.windowVisible = false;
        this.autoPlayEnabled = false;
        this.touchIdle = true;
        this.autoPlaying = false;
        this.viewFactory = new ImageViewFactory();
        setInAnimation(this.slideInAnimation);
        setOutAnimation(this.slideOutAnimation);
        setFactory(this.viewFactory);

        this.slideInAnimation.setDuration(900L);
        this.slideOutAnimation.setDuration(900L);
    }

    public final Animation createSlideAnimation(float fromYDelta, float toYDelta) {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0.0f, 0, 0.0f, 2, fromYDelta, 2, toYDelta);
        translateAnimation.setDuration(900L);
        translateAnimation.setFillAfter(false);
        translateAnimation.setInterpolator(new LinearInterpolator());
        return translateAnimation;
    }

    // Auto play only runs while the window is visible, no touch is in progress and it has been enabled
    public final void updateAutoPlay() {
        boolean shouldAutoPlay = this.windowVisible && this.touchIdle && this.autoPlayEnabled;
        // Acting only on a change keeps at most one pending task, because repeated calls with the
        // same outcome neither post again nor remove anything.
        if (shouldAutoPlay != this.autoPlaying) {
            if (shouldAutoPlay) {
                postDelayed(this.autoSwitchTask, 1000L);
            } else {
                removeCallbacks(this.autoSwitchTask);
            }
            this.autoPlaying = shouldAutoPlay;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Auto play pauses for the whole gesture and resumes on up or cancel; other actions leave
        // the flags as they are, and every event still reaches the children through super.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.touchIdle = false;
                updateAutoPlay();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.touchIdle = true;
                updateAutoPlay();
                break;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.windowVisible = false;
        updateAutoPlay();
    }

    @Override
    public void onWindowVisibilityChanged(int i) {
        super.onWindowVisibilityChanged(i);
        // INVISIBLE and GONE both count as not visible and stop auto play.
        this.windowVisible = i == VISIBLE;
        updateAutoPlay();
    }

    public class ImageViewFactory implements ViewFactory {
        @Override
        public View makeView() {
            ImageView imageView = new ImageView(getContext());
            // -1 is MATCH_PARENT for both width and height, so each image view fills the switcher.
            imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            return imageView;
        }
    }
}
