// Stand-in for pl.pzienowicz AutoScrollViewPager: a ViewPager that keeps its scroll settings; nothing scrolls by itself.
package pl.pzienowicz.autoscrollviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {

    public enum Direction { LEFT, RIGHT }

    public enum SlideBorderMode { NONE, CYCLE, TO_PARENT }

    private long interval;
    private Direction direction = Direction.RIGHT;
    private SlideBorderMode slideBorderMode = SlideBorderMode.NONE;
    private boolean scrolling;
    private boolean cycle;
    private boolean borderAnimation;

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setSlideBorderMode(SlideBorderMode mode) {
        this.slideBorderMode = mode;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setBorderAnimation(boolean borderAnimation) {
        this.borderAnimation = borderAnimation;
    }

    /**
     * This stub only records the flag, whereas the library's pager moves itself to the next page
     * each interval; here no page ever changes unless the user or code sets it.
     */
    public void startAutoScroll() {
        scrolling = true;
    }

    public void stopAutoScroll() {
        scrolling = false;
    }
}
