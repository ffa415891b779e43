/*
 * Draws one circular numbered label per AR point on top of the view it is added to. Callers push
 * the device location and a rotated projection matrix, each update invalidates the view, and
 * onDraw reprojects every point from the current location into screen coordinates, placing or
 * hiding its label. Tapping a label fills the binding's info panel with that point's name and
 * description; tapping the overlay hides the panel.
 */
package com.velraria.activities.augumentreality;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.location.Location;
import android.opengl.Matrix;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velraria.R;
import com.velraria.databinding.ActivityAugmentedRealityBinding;
import com.velraria.utils.LocationUtils;

import java.util.ArrayList;
import java.util.List;

public class AROverlayView extends RelativeLayout {
    /**
     * Index-aligned with textViews: the constructor makes one label per point, so the list must
     * not grow afterwards or onDraw would index past the labels.
     */
    private final List<ARPoint> arPoints;
    //AR Overlay View的当前位置
    private Location currentLocation;
    //使用AR Overlay View对设备的倾斜信息进行编码
    private float[] rotatedProjectionMatrix = new float[16];
    private final List<TextView> textViews = new ArrayList<>();
    private ActivityAugmentedRealityBinding binding;
    private Context context;

    public AROverlayView(Context context, List<ARPoint> arPoints, ActivityAugmentedRealityBinding binding) {
        super(context);
        this.binding = binding;
        this.context = context;
        // ViewGroups skip onDraw by default; without this call the labels would never be
        // positioned.
        setWillNotDraw(false);
        this.arPoints = arPoints;
       for (int i = 0; i< arPoints.size(); i++) {
           textViews.add(new TextView(context));
           // Text size 20 in sp, inside 160 by 160 pixel circles with centred white text.
           textViews.get(i).setTextSize(20);
           textViews.get(i).setBackground(context.getDrawable(R.drawable.circle_primary_fill));
           textViews.get(i).setWidth(160);
           textViews.get(i).setHeight(160);
           textViews.get(i).setGravity(Gravity.CENTER);
           textViews.get(i).setTextColor(context.getColor(R.color.white));
           textViews.get(i).setTextAlignment(TEXT_ALIGNMENT_CENTER);
           addView(textViews.get(i));
       }
       // Before the view is attached, getRootView() returns this view itself, so this handler
       // hides the info panel when the overlay is tapped.
       getRootView().setOnClickListener(view -> {
           binding.llInfo.setVisibility(View.GONE);
       });
    }

    private void showArPoint(ARPoint arPoint) {
        // Binding errors are printed and swallowed, so a tap cannot crash the view.
        try {
            binding.llInfo.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(arPoint.getName());
            binding.tvBody.setText(arPoint.getDescription());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //保存新的投影矩阵并重绘
    public void updateRotatedProjectionMatrix(float[] rotatedProjectionMatrix) {
        // Keeps the caller's array by reference rather than copying it.
        this.rotatedProjectionMatrix = rotatedProjectionMatrix;
        this.invalidate();
    }

    //保存设备最新的位置并重绘
    public void updateCurrentLocation(Location currentLocation){
        this.currentLocation = currentLocation;
        this.invalidate();
    }

    //将每个点从WSG84转换为ECEF再转换为ENU坐标，乘以投影矩阵后得到它在屏幕上的位置
    @SuppressLint("ResourceAsColor")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Until a location arrives nothing is positioned, and labels keep whatever state they had.
        if (currentLocation == null) {
            return;
        }

        //计算每个点在屏幕上的位置
        for (int i = 0; i < arPoints.size(); i++) {
            float[] currentLocationInECEF = LocationUtils.WGS84toECEF(currentLocation);
            float[] pointInECEF = LocationUtils.WGS84toECEF(arPoints.get(i).getLocation());
            float[] pointInENU = LocationUtils.ECEFtoENU(currentLocation, currentLocationInECEF, pointInECEF);

            float[] cameraCoordinateVector = new float[4];
            // multiplyMV reads four floats from pointInENU and writes four into
            // cameraCoordinateVector, so ECEFtoENU must return at least four values.
            Matrix.multiplyMV(cameraCoordinateVector, 0, rotatedProjectionMatrix, 0, pointInENU, 0);

            // 只有 cameraCoordinateVector[2] 小于0 的点才会被放到屏幕上
            if (cameraCoordinateVector[2] < 0) {

                // Divides by w for perspective and maps the result from the screen centre. Y is
                // flipped because screen y grows downward. For example, width 1080 and x/w of 0.25
                // gives x = 810. Points failing the depth test are hidden.
                float x = (0.5f + cameraCoordinateVector[0] / cameraCoordinateVector[3]) * this.getWidth();
                float y = (0.5f - cameraCoordinateVector[1] / cameraCoordinateVector[3]) * this.getHeight();

                // setX and setY place the label's top-left corner, not its centre, at the
                // projected point.
                textViews.get(i).setX(x);
                textViews.get(i).setY(y);
                // The label text is the point's stop value.
                textViews.get(i).setText(String.valueOf(arPoints.get(i).getStop()));
                textViews.get(i).setVisibility(View.VISIBLE);

                // The point is held in a local so each listener shows its own point; the listener
                // is replaced on every draw.
                ARPoint point = arPoints.get(i);
                textViews.get(i).setOnClickListener(view -> {
                    showArPoint(point);
                });
            } else {
                // INVISIBLE keeps the label's layout space, and it is shown again on the next draw
                // that passes the depth test.
                textViews.get(i).setVisibility(View.INVISIBLE);
            }

        }

    }

}
