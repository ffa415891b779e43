package com.velraria.testing;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the device's PDF renderer (Android's PdfRenderer runs natively; under Robolectric
 * it fails on the file descriptor), registered for every test in robolectric.properties: it reads
 * the document's page objects for the page count and draws nothing on a page (the bitmap keeps
 * what the app put there). A file that is no PDF is refused with an IOException, as on a device.
 */
@Implements(PdfRenderer.class)
public class HostPdfRenderer {
  private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");
  @RealObject private PdfRenderer renderer;
  private int pageCount;

  @Implementation
  protected void __constructor__(ParcelFileDescriptor input) throws IOException {
    String text;
    try (FileInputStream in = new FileInputStream(input.getFileDescriptor())) {
      text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
    }
    if (!text.startsWith("%PDF")) throw new IOException("file not in PDF format or corrupted");
    for (Matcher m = PAGE.matcher(text); m.find(); ) pageCount++;
  }

  @Implementation
  protected int getPageCount() {
    return pageCount;
  }

  @Implementation
  protected PdfRenderer.Page openPage(int index) {
    return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
        ClassParameter.from(PdfRenderer.class, renderer), ClassParameter.from(int.class, index));
  }

  @Implementation
  protected void close() {}

  /** A page of the stand-in renderer: A4 at 72 dpi, rendered as blank. */
  @Implements(PdfRenderer.Page.class)
  public static class Page {
    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {}

    @Implementation
    protected int getWidth() {
      return 595;
    }

    @Implementation
    protected int getHeight() {
      return 842;
    }

    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {}

    @Implementation
    protected void close() {}
  }
}
