// Stand-in for autoimageslider (com.smarteist:autoimageslider), which is not served here.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows one page of its adapter at a time; with auto cycle on and started, it moves to the next
 * page (wrapping) every scroll time while attached to a window. No custom attributes are read.
 */
public class SliderView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = this::nextPage;
    private SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;
    private int position;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;
    private boolean cycling;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The stand-in always cycles forwards. */
    public void setAutoCycleDirection(int direction) {
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) adapter;
        showPage(0);
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = seconds;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) {
            stopCycle();
        }
    }

    public void startAutoCycle() {
        if (autoCycle) {
            cycling = true;
            schedule();
        }
    }

    /**
     * Pages change here only through the auto-cycle timer; the library's slider is built on a view
     * pager that also lets the user swipe from page to page.
     */
    private void showPage(int page) {
        removeAllViews();
        position = page;
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, page);
        addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void nextPage() {
        if (adapter != null && adapter.getCount() > 0) {
            showPage((position + 1) % adapter.getCount());
        }
        schedule();
    }

    private void schedule() {
        handler.removeCallbacks(cycle);
        if (cycling && isAttachedToWindow()) {
            handler.postDelayed(cycle, scrollTimeInSec * 1000L);
        }
    }

    private void stopCycle() {
        cycling = false;
        handler.removeCallbacks(cycle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
