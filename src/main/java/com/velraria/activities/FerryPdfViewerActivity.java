package com.velraria.activities;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velraria.activities.pdfviewer.PDFViewerActivity;

/**
 * Opens a PDF link from a web page in the app's PDF viewer. The link comes under "url_key", and
 * its file name is the viewer's title.
 */
public class FerryPdfViewerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url_key");
        PDFViewerActivity.Companion.start(this, Uri.parse(url).getLastPathSegment(), url);
        finish();
    }
}
