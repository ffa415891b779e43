package com.velraria.scratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.velraria.activities.FerryPdfViewerActivity;
import com.velraria.activities.augumentreality.AugmentedRealityActivity;
import com.velraria.activities.mytickets.FerrySDKTicketActivity;
import com.velraria.activities.mytickets.FerrySDKTicketViewModel;
import com.velraria.activities.mytickettabs.FerrySDKWalletBookingTabsActivity;
import com.velraria.activities.pdfviewer.PDFViewerActivity;
import com.velraria.activities.pdfviewer.PDFViewerViewModel;
import com.velraria.models.GroupedBarcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TixScratchTest {
    private static void pump(int n) throws Exception {
        for (int k = 0; k < n; k++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void pdf() throws Exception {
        String url = "http://127.0.0.1:8765/assets/docs/bayferry.pdf";
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FerryPdfViewerActivity.class).putExtra("url_key", url);
        FerryPdfViewerActivity f = Robolectric.buildActivity(FerryPdfViewerActivity.class, i).create().get();
        Intent next = shadowOf(f).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(f.isFinishing());
        System.out.println("TIX next extras " + next.getExtras());
        PDFViewerActivity p = Robolectric.buildActivity(PDFViewerActivity.class, next).setup().get();
        pump(40);
        PDFViewerViewModel vm = new ViewModelProvider(p).get(PDFViewerViewModel.class);
        System.out.println("TIX pdf state " + vm.getProcessingRequest().getValue());
    }

    @Test
    public void ar() throws Exception {
        AugmentedRealityActivity a = Robolectric.buildActivity(AugmentedRealityActivity.class).setup().get();
        pump(40);
        List<String> t = new ArrayList<>();
        texts(a.getWindow().getDecorView(), t);
        System.out.println("TIX ar texts " + t);
    }

    @Test
    public void tickets() throws Exception {
        FerrySDKTicketActivity a = Robolectric.buildActivity(FerrySDKTicketActivity.class).setup().get();
        pump(40);
        FerrySDKTicketViewModel vm = new ViewModelProvider(a).get(FerrySDKTicketViewModel.class);
        System.out.println("TIX tickets loading " + vm.getLoading().getValue() + " groups " + vm.getListOfOrdersAndPasses().getValue());
    }

    @Test
    public void tabs() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FerrySDKWalletBookingTabsActivity.class);
        i.putExtra("passes_list", new GroupedBarcode());
        FerrySDKWalletBookingTabsActivity a = Robolectric.buildActivity(FerrySDKWalletBookingTabsActivity.class, i).setup().get();
        pump(10);
        System.out.println("TIX tabs ok");
    }
}
