/*
 * Refreshes the local GTFS database from a downloaded zip file, then opens the home screen.
 * checkDb reads the stop table to learn whether data exists. downloadZipFileRx then fetches the
 * zip through Retrofit, writes it under the app data directory and unpacks it beside itself. It
 * then clears every table and imports each extracted CSV through DaoUtils. Next, queryItems reads
 * the stops, and redirectToHome deletes trip updates and opens home after 500 ms. Downloads and
 * database work run on the io scheduler and results arrive on the main thread. Each subscription
 * is added to mCompositeDisposable, which onDestroy clears.
 */
package com.velraria.activities;

import android.animation.AnimatorSet;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.fasterxml.jackson.dataformat.csv.CsvMapper;
import com.fasterxml.jackson.dataformat.csv.CsvSchema;
import com.google.gson.Gson;
import com.velraria.R;
import com.velraria.databinding.ActivityFerrySdksplashBinding;
import com.velraria.models.gtfs.Stop;
import com.velraria.networks.GtfsRestApi;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.utils.DaoUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class FerrySDKSplashActivity extends FerryBaseActivity {

    private ActivityFerrySdksplashBinding binding;

    private int mBorderColor = Color.parseColor("#44FFFFFF");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdksplash);

        binding.tvLoading.setTextColor(app.getColor(R.color.primaryColor));

        initAnimation();

        start();

        // Both branches start the download; the only difference is the hasData flag, which decides
        // what happens later when there is nothing to import.
        checkDb(hasData -> {
            downloadZipFileRx(hasData);
        }, hasData -> {
            downloadZipFileRx(hasData);
        });
    }

    /**
     * Calls trueCallback when the stop table has at least one row, and falseCallback when it is
     * empty, null or the query fails.
     */
    private void checkDb(RLUtilsCallback<Boolean> trueCallback, RLUtilsCallback<Boolean> falseCallback) {

        Disposable disposable = app.getSdkDatabase().stopDao().getAll()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Stop>>() {
                    @Override
                    public void onNext(List<Stop> stops) {
                        if (stops == null || stops.size() < 1) {
                            falseCallback.callbackCall(false);
                        } else {
                            trueCallback.callbackCall(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        falseCallback.callbackCall(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * The trip-update table is emptied first; the home screen opens 500 ms after that finishes,
     * whether the delete worked or failed.
     */
    private void redirectToHome() {

        clearGtfsRealtimeData(o -> {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RLUtils.callActivity(FerrySDKSplashActivity.this, FerrySDKHomeActivity.class);
                    if (mAnimatorSet != null) {
                        mAnimatorSet.pause();
                    }
                }
            }, 500);

        });

    }

    /**
     * A new OkHttp client is built on each call, and the RxJava2 adapter lets GtfsRestApi methods
     * return Rx types.
     */
    public <T> T createService(Class<T> serviceClass, String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder().build());
        RxJava2CallAdapterFactory rxAdapter = RxJava2CallAdapterFactory.create();
        Retrofit retrofit = builder.addCallAdapterFactory(rxAdapter).build();
        return retrofit.create(serviceClass);
    }

    /**
     * A failed download or import is still routed to queryItems through onError, so the splash
     * moves on to home even without fresh data.
     */
    private void downloadZipFileRx(boolean hasData) {
        Log.d("hbapp", "download file rx file is " + app.getFerryConfig().getGtfsUrl(app));

        createService(GtfsRestApi.class, com.velraria.BuildConfig.BACKEND_URL)
                .downloadFileByUrlRx(app.getFerryConfig().getGtfsUrl(app))
                .flatMap(processResponse())
                .flatMap(unpackZip())
                .flatMapCompletable(file -> {
                    Log.d("hbapp", "download file success rx");

                    // clearDb is lazy, so no table is cleared until this Completable is subscribed
                    // to inside the returned chain.
                    Completable completable = clearDb();

                    Completable importCompletable = null;

                    // file is the zip path without its extension, so its parent is the folder
                    // holding the extracted files; every entry listed there is offered to
                    // extractData, and those that return null are left out.
                    if (file.getParentFile().isDirectory()) {

                        List<Completable> importCompletables = new ArrayList<>();

                        List<File> importFiles = Arrays.asList(file.getParentFile().listFiles());

                        importFiles.forEach((Consumer<? super File>) importFile -> {
                            Completable importC = extractData(importFile);

                            if (importC != null) {
                                importCompletables.add(importC);
                            }
                        });

                        // concat subscribes to the imports one after another, in the order
                        // listFiles returned them.
                        importCompletable = Completable.concat(importCompletables);
                    }

                    Completable fullCompleteable = Completable.complete();

                    // With no import work, existing data is kept untouched if the table had stops;
                    // otherwise only the clear runs.
                    if (importCompletable == null && hasData) {
                         return fullCompleteable;
                    }

                    if (importCompletable == null) {
                         return completable;
                    }

                    // The clear runs before the imports, so the imported rows go into empty
                    // tables.
                    completable = completable.andThen(importCompletable);

                    return completable;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {
                        Log.d("hbapp", "onComplete");
                        queryItems();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calling onComplete here sends a failure down the same queryItems and
                        // redirect path as a success.
                        Log.d("hbapp", "onError weleh: " + e.getMessage());
                        onComplete();
                        e.printStackTrace();
                    }
                });
    }

    private Function<Response<ResponseBody>, Observable<File>> processResponse() {
        return response -> saveToDiskRx(response);
    }

    /**
     * Writes the response body to <dataDir>/<propertyId>_gtfs/gtfs.zip, replacing any earlier
     * file; mkdir fails without error when the folder already exists. The file is emitted once,
     * and any IOException becomes an onError.
     */
    private Observable<File> saveToDiskRx(final Response<ResponseBody> response) {
        return Observable.create(emitter -> {
            try {

                File rootFolder = new File(getDataDir(), app.getPropertyId() + "_gtfs");
                rootFolder.mkdir();

                File destinationFile = new File(rootFolder, "gtfs.zip");

                try (BufferedSink bufferedSink = Okio.buffer(Okio.sink(destinationFile))) {
                    bufferedSink.writeAll(response.body().source());
                }
                emitter.onNext(destinationFile);
                emitter.onComplete();
            } catch (IOException e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        });
    }

    /**
     * Extracts every entry into the zip's own folder, then deletes the zip and emits its path
     * without ".zip"; for example, .../7_gtfs/gtfs.zip becomes .../7_gtfs/gtfs. A failure on one
     * entry is logged and the loop goes on to the next, while an IOException on the stream itself
     * is rethrown and fails the chain.
     */
    private Function<File, Observable<File>> unpackZip() {
        return zipFile -> {

            String targetLocation = zipFile.getParentFile().getPath();


            try (InputStream is = new FileInputStream(zipFile.getAbsolutePath());
                 BufferedInputStream bis = new BufferedInputStream(is);
                 ZipInputStream zis = new ZipInputStream(bis)) {

                ZipEntry ze;
                int count;
                byte[] buffer = new byte[1024];
                // The target's canonical path is computed once and checked against each entry's
                // resolved path.
                String canonicalTarget = new File(targetLocation).getCanonicalPath();
                while ((ze = zis.getNextEntry()) != null) {
                    String filename = ze.getName();


                    try {

                        File outFile = new File(targetLocation+"/"+filename);
                        // An entry such as "../x.txt" resolves to the parent of the target folder,
                        // fails the prefix test and is not written.
                        if (!isWithinFolder(canonicalTarget, outFile)) {
                            Log.d("hbapp", "Skipping zip entry outside target folder: " + filename);
                            continue;
                        }

                        if (ze.isDirectory()) {
                            outFile.mkdirs();
                            continue;
                        }

                        try (FileOutputStream fileOutputStream = new FileOutputStream(outFile)) {

                            while ((count = zis.read(buffer)) != -1) {
                                fileOutputStream.write(buffer, 0, count);
                            }

                        }
                        // Closing the entry moves the stream to the next one only after the
                        // current one has been fully read.
                        zis.closeEntry();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }


            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }

            File homeFile = new File(zipFile.getAbsolutePath().replace(".zip", ""));

            if (!zipFile.delete()) {
                Log.d("nycf", "Failed to deleted the zip file.");
            }

            return Observable.just(homeFile);
        };
    }

    /**
     * Appending the separator before the prefix test keeps a sibling such as /data/7_gtfs_old from
     * matching /data/7_gtfs.
     */
    private static boolean isWithinFolder(String canonicalFolder, File file) throws IOException {
        String canonicalFile = file.getCanonicalPath();
        return canonicalFile.equals(canonicalFolder)
                || canonicalFile.startsWith(canonicalFolder.endsWith(File.separator)
                ? canonicalFolder : canonicalFolder + File.separator);
    }

    /**
     * The first CSV row gives the keys, each later row becomes a Map, and the whole list is passed
     * to DaoUtils.inserts as a JSON array together with the file name. Returns null when the file
     * can't be read.
     */
    private Completable extractData(File importFile) {

        CsvMapper csvMapper = new CsvMapper();

        // Read data from CSV file
        CsvSchema schema = CsvSchema.emptySchema().withHeader();

        try {

            List<Object> readAll = csvMapper.readerFor(Map.class).with(schema).readValues(importFile).readAll();
            String json = new Gson().toJson(readAll);
            Completable completable = DaoUtils.inserts(importFile.getName(), json, app.getSdkDatabase());

            return completable;
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }

        return null;
    }

    private Completable clearDb() {
        // Wrapping the call in fromAction defers the clear until subscription, so it runs on the
        // chain's io scheduler.
        return Completable.fromAction(() -> app.getSdkDatabase().clearAllTables());
    }

    /**
     * The stop list is only serialized; success and failure both lead to redirectToHome.
     */
    private void queryItems() {
        app.getSdkDatabase().stopDao().getAll().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Stop>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<Stop> stops) {
                        String result = new Gson().toJson(stops);
                        redirectToHome();
                    }

                    @Override
                    public void onError(Throwable e) {
                        redirectToHome();
                    }
                });
    }

    /**
     * Deletes every trip update and invokes the callback with null on completion or error alike,
     * so the caller always continues.
     */
    private void clearGtfsRealtimeData(RLUtilsCallback<Object> callback) {

        app.getSdkDatabase().tripUpdateDao().deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.callbackCall(null);
                    }
                });
    }

    private void initAnimation() {
    }

    private AnimatorSet mAnimatorSet;
    public void start() {
    }

    @Override
    protected void onDestroy() {
        // FerryBaseActivity's container is not the one BaseActivity clears, so the download and the
        // queries are disposed here.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
