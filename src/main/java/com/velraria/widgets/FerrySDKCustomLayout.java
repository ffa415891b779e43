/*
 * Measures and places children in rows in two passes that must agree. onMeasure wraps children
 * against the available width to size the view, and onLayout repeats the same wrap against the
 * final bounds. Both passes skip GONE children and count margins in each child's footprint. Both
 * passes also cast to LayoutParams, so the check and generate overrides make sure every child
 * carries one.
 */
package com.velraria.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.velraria.R;

/**
 * Lays its children out left to right and wraps to a new line when the next child does not fit,
 * like words in a paragraph (a stop name followed by its route colour circles). childSpacing
 * (attribute, default 0) is the gap between children and between lines.
 */
public class FerrySDKCustomLayout extends ViewGroup {

    private int childSpacing;

    public FerrySDKCustomLayout(Context context) {
        this(context, null);
    }

    public FerrySDKCustomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FerrySDKCustomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attribute value comes back in pixels and falls back to 0 when it is unset.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FerrySDKCustomLayout, defStyleAttr, 0);
        try {
            childSpacing = a.getDimensionPixelSize(R.styleable.FerrySDKCustomLayout_childSpacing, 0);
        } finally {
            // Recycling in finally returns the TypedArray even if reading it throws.
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // UNSPECIFIED gives no limit, so every child stays on one row. Otherwise the row limit is
        // the spec size minus horizontal padding.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Zero used width and height mean each child is measured against the whole spec, not
            // the space left on its row; the wrap test decides fit afterwards.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // A new row starts only when the current row already holds a child, so an oversized
            // child still gets a row to itself. Example: with maxWidth 100 and spacing 8, a row at
            // 60 plus a child of 40 gives 60+8+40=108>100, so the child opens the next row.
            if (lineWidth > 0 && lineWidth + childSpacing + childWidth > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                // The gap is added between rows only when one row closes and another starts.
                usedHeight += lineHeight + childSpacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                // Spacing goes only between children, never before the first child in a row.
                lineWidth += (lineWidth > 0 ? childSpacing : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The last row is never closed inside the loop, so its width and height are folded in
        // here, with no gap after it.
        usedWidth = Math.max(usedWidth, lineWidth);
        usedHeight += lineHeight;

        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = usedHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize enforces EXACTLY and AT_MOST specs, so the final size can differ from the
        // content size computed above.
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Bounds become view-local, since child.layout takes coordinates relative to this view.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // x already carries the gap after the previous child, so this test matches onMeasure's
            // test whenever the final width equals the measured width.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + childSpacing;
                lineHeight = 0;
            }
            // The child is placed inside its footprint, shifted by its margins and drawn at its
            // measured size.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // Each step advances by the footprint plus one gap. The gap after a row's last child
            // is never used, because the next row restarts at the left padding.
            x += childWidth + childSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Params of any other class fail this check, so the framework converts them with
        // generateLayoutParams.
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params wrap their content and have zero margins.
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Existing margins are kept when the source already has them; plain params start with zero
        // margins.
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
