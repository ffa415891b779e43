// Stand-in for VectorMaster (com.sdsmdg.harjot:vectormaster), which is not served here.
package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.sdsmdg.harjot.vectormaster.models.PathModel;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * A vector drawable resource whose paths can be looked up by their android:name. The stand-in
 * draws the resource as Android loads it; the fill colours set on its paths are kept but not
 * redrawn.
 */
public class VectorMasterDrawable extends Drawable {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Drawable drawable;
    private final Map<String, PathModel> paths = new HashMap<>();

    public VectorMasterDrawable(Context context, int resId) {
        this.drawable = context.getResources().getDrawable(resId, context.getTheme()).mutate();
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "path".equals(parser.getName())) {
                    String name = parser.getAttributeValue(ANDROID_NS, "name");
                    if (name != null) {
                        paths.put(name, new PathModel(name, parser.getAttributeIntValue(ANDROID_NS, "fillColor", Color.TRANSPARENT)));
                    }
                }
            }
        } catch (Exception e) {
            // Not a readable vector: it has no named paths.
        }
    }

    /** The path with this android:name, or null when there is none. */
    public PathModel getPathModelByName(String name) {
        return paths.get(name);
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        drawable.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
