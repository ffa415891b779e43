/*
 * Runs the SDK's loading screen: it applies the passed-in config, plays a wave animation,
 * refreshes the local GTFS database from a zip download, then opens the home screen. checkDb
 * reports whether the stop table already has rows. downloadZipFileRx then downloads the zip into a
 * per-property folder, unpacks it, clears the database and loads each extracted CSV file through
 * DaoUtils. Whether that chain completes or fails, queryItems and redirectToHome follow: trip
 * updates are deleted and the home activity opens after a 500 ms delay. Subscriptions tracked in
 * mCompositeDisposable are cleared in onDestroy.
 */
package com.velraria.ferrysdk.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import com.fasterxml.jackson.databind.MappingIterator;
import com.fasterxml.jackson.dataformat.csv.CsvMapper;
import com.fasterxml.jackson.dataformat.csv.CsvSchema;
import com.gelitenight.waveview.library.WaveView;
import com.google.gson.Gson;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdksplashBinding;
import com.velraria.ferrysdk.extras.FerrySDKConfig;
import com.velraria.ferrysdk.models.gtfs.Stop;
import com.velraria.ferrysdk.networks.GtfsRestApi;
import com.velraria.ferrysdk.utils.DaoUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;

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

    /**
     * Semi-transparent white, used as the wave's border color.
     */
    private int mBorderColor = Color.parseColor("#44FFFFFF");
    private AnimatorSet mAnimatorSet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FerrySDKConfig config;
        Bundle bundle = getIntent().getExtras();
        // A "config" parcelable in the launch extras replaces the app-wide config; without one,
        // the colors below come from whatever config the app already holds.
        config = bundle.getParcelable("config");

        if(config!=null){
            app.setConfig(config);
            Log.d("hbsdk","sdk propertyId: "+app.getConfig().getPropertyId());
            Log.d("hbsdk","sdk primaryColor: "+app.getConfig().getPrimaryColor());
        }

        binding = DataBindingUtil.setContentView(this,R.layout.activity_ferry_sdksplash);

        binding.wave.setWaveColor(
                app.getConfig().getPrimaryColorInt(),
                mBorderColor
        );

        binding.tvLoading.setTextColor(app.getConfig().getPrimaryColorInt());

        initAnimation();
        start();

        Log.d("hbapp","redirect to splash");

        // Both outcomes continue to the download. The flag is true when the stop table has at
        // least one row, and false when it is empty or null or the query failed. Below, it decides
        // whether a download with no extractable folder wipes the database.
        checkDb(aBoolean -> {

            downloadZipFileRx(aBoolean);

        },aBoolean -> {
            downloadZipFileRx(aBoolean);
        });


    }

    private void initAnimation() {

        List<Animator> animators = new ArrayList<>();

        // The three animators run together: the wave shifts sideways once a second forever, the
        // water level rises once from 0 to half over 10 seconds, and the amplitude swings back and
        // forth between 0.001 and 0.05 every 2 seconds.
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(binding.wave, "waveShiftRatio", 0f, 1f);
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        waveShiftAnim.setDuration(1000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animators.add(waveShiftAnim);

        ObjectAnimator waterLevelAnim = ObjectAnimator.ofFloat(binding.wave, "waterLevelRatio", 0f, 0.5f);
        waterLevelAnim.setDuration(10000);
        waterLevelAnim.setInterpolator(new DecelerateInterpolator());
        animators.add(waterLevelAnim);

        ObjectAnimator amplitudeAnim = ObjectAnimator.ofFloat(binding.wave, "amplitudeRatio", 0.001f, 0.05f);
        amplitudeAnim.setRepeatCount(ValueAnimator.INFINITE);
        amplitudeAnim.setRepeatMode(ValueAnimator.REVERSE);
        amplitudeAnim.setDuration(2000);
        amplitudeAnim.setInterpolator(new LinearInterpolator());
        animators.add(amplitudeAnim);

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);

    }

    public void start() {
        binding.wave.setShowWave(true);
        binding.wave.setShapeType(WaveView.ShapeType.SQUARE);

        // mAnimatorSet is built in initAnimation, which onCreate calls just before this.
        if (mAnimatorSet != null) {
            mAnimatorSet.start();
        }
    }

    private void checkDb(RLUtilsCallback<Boolean> onSuccess,RLUtilsCallback<Boolean> onFailed){

        // getAll is a Single, as queryItems subscribes to it with a SingleObserver, so onNext
        // fires at most once here; it is wrapped as a DisposableObserver so it can be tracked in
        // mCompositeDisposable.
        Disposable disposable = app.getSdkDatabase().stopDao().getAll()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Stop>>() {
                    @Override
                    public void onNext(List<Stop> stops) {

                        if(stops != null){
                            if(stops.size()>=1){
                                onSuccess.callbackCall(true);
                            }else{
                                onFailed.callbackCall(false);
                            }

                        }else{
                            onFailed.callbackCall(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        onFailed.callbackCall(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        mCompositeDisposable.add(disposable);

    }

    private void redirectToHome(){


        // Realtime trip updates are deleted on every launch before navigating; the callback fires
        // on success and on error alike, so navigation does not depend on that result.
        clearGtfsRealtimeData(o->{

            // The home screen opens after 500 ms, and the wave animation is paused at the same
            // moment.
            new Handler().postDelayed(() -> {
                RLUtils.callActivity(FerrySDKSplashActivity.this, FerrySDKHomeActivity.class);
                if (mAnimatorSet != null) {
                    mAnimatorSet.pause();
                }
            },500);

        });


    }

    /**
     * Builds an OkHttp-backed Retrofit service with an RxJava2 call adapter so interface methods
     * can return Rx types; Retrofit's builder requires a base URL even though the call below
     * passes the configured GTFS URL.
     */
    public <T> T createService(Class<T> clazz, String baseUrl) {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        return retrofit.create(clazz);
    }


    private void downloadZipFileRx(boolean firstLoad){
        Log.d("hbapp","download file rx file is "+app.getConfig().getGtfsUrl());

        // The response is written to disk, unpacked next to itself, and the resulting path feeds
        // the database load, all on the io scheduler; results are observed on the main thread.
        createService(GtfsRestApi.class,"http://203.0.113.10/")
                .downloadFileByUrlRx(app.getConfig().getGtfsUrl())
                .flatMap(processResponse())
                .flatMap(unpackZip())
                .flatMapCompletable(file1 -> {
                    Log.d("hbapp","download file success rx");

                    Completable clearDbCompletable = clearDb();
                    Completable extractDataCompletable = null;
                    Completable returnCompletable = Completable.complete();

                    List<Completable> completables = new ArrayList<>();

                    // Only the folder holding the extracted path is used; every file in it is
                    // parsed, and files for which extractData returns null are left out.
                    if(file1.getParentFile().isDirectory()){
                        List<File> files = Arrays.asList(file1.getParentFile().listFiles());
                        files.forEach(f -> {
                            Completable c = extractData(f);
                            if(c!=null){
                                completables.add(c);
                            }

                        });

                        // concat runs the inserts one after another; an empty list still yields a
                        // Completable that finishes at once, so a readable folder always leads to
                        // a database wipe.
                        extractDataCompletable = Completable.concat(completables);
                    }


                    // With no readable folder, a database that already had stops (flag true) is
                    // left untouched, while an empty one is cleared.
                    if(extractDataCompletable==null){
                       if(firstLoad){
                           returnCompletable = Completable.complete();
                       }else{
                           returnCompletable = clearDbCompletable;
                       }
                    }else{
                        // Clearing must finish before inserts start, or rows from the previous
                        // feed would remain alongside the new ones.
                        returnCompletable = clearDbCompletable.andThen(extractDataCompletable);
                    }

                    return returnCompletable;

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
                        Log.d("hbapp","onComplete");
                        queryItems();

                    }

                    // A failed download, unpack or load takes the same path as success, so the
                    // user still reaches the home screen with whatever data the database holds.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("hbapp","onError weleh: "+e.getMessage());
                        onComplete();
                        e.printStackTrace();
                    }
                });

    }

    /**
     * The log line runs once when the Function is built, not once per response.
     */
    private Function<Response<ResponseBody>, Observable<File>> processResponse(){
        Log.d("hbapp","process response gets called");
        return this::saveToDiskRx;

    }

    private Observable<File> saveToDiskRx(final Response<ResponseBody> response) {
        Log.d("hbapp","saveToDiskRx gets called");
        return Observable.create(emitter -> {
            BufferedSink bufferedSink = null;
            try {
                Log.d("hbapp","succss download");
                Log.d("hbapp","header"+new Gson().toJson(response.headers()));
                // The zip lands at /data/data/<package>/<propertyId>_gtfs/gtfs.zip; mkdir creates
                // only that last folder level and leaves an existing folder in place.
                String folderName =  app.getConfig().getPropertyId() +"_gtfs";

                File folder = new File("/data/data/"+getPackageName()+"/"+ folderName);
                folder.mkdir();

                File destinationFile = new File("/data/data/"+getPackageName()+"/"+ folderName+"/"+"gtfs.zip");
                Log.d("hbapp","destination file is "+destinationFile.getAbsolutePath());
                bufferedSink = Okio.buffer(Okio.sink(destinationFile));
                // writeAll copies the whole body; the finally block closes the sink and the body
                // whether or not writing succeeded.
                bufferedSink.writeAll(response.body().source());
                bufferedSink.close();
                emitter.onNext(destinationFile);
                emitter.onComplete();
            }catch (IOException e){
                Log.d("hbapp","failed download: "+e.getMessage());
                e.printStackTrace();
                emitter.onError(e);
            }finally {
                if (bufferedSink != null) {
                    try {
                        bufferedSink.close();
                    } catch (IOException ignored) {
                    }
                }
                if (response.body() != null) {
                    response.body().close();
                }
            }
        });

    }

    private Function<File,Observable<File>> unpackZip()
    {
        Log.d("hbapp","unpack zip gets called ");

        // Entries are extracted into the zip's own folder and copied 1024 bytes at a time.
        return zipFile -> {
            Log.d("hbapp","parent folder is "+zipFile.getParentFile().getPath());

            InputStream is = null;
            ZipInputStream zis = null;
            try
            {
                String parentFolder = zipFile.getParentFile().getPath();

                Log.d("hbapp","parent folder is "+parentFolder);

                String filename;
                is = new FileInputStream(zipFile.getAbsolutePath());
                zis = new ZipInputStream(new BufferedInputStream(is));
                ZipEntry ze;
                byte[] buffer = new byte[1024];
                int count;

                while ((ze = zis.getNextEntry()) != null)
                {

                    filename = ze.getName();

                    // skip entries that would be written outside the target folder
                    String targetPath = new File(parentFolder, filename).getCanonicalPath();
                    // The check compares canonical paths plus a trailing separator; an entry named
                    // ../stops.txt resolves outside the folder and is skipped, as is an entry that
                    // resolves to the folder itself.
                    if (!targetPath.startsWith(new File(parentFolder).getCanonicalPath() + File.separator)) {
                        zis.closeEntry();
                        continue;
                    }

                    // Need to create directories if not exists, or
                    // it will generate an Exception...
                    if (ze.isDirectory()) {
                        File fmd = new File(parentFolder +"/"+ filename);
                        fmd.mkdirs();
                        continue;
                    }

                    // Parent folders are created for file entries whose name contains a subpath,
                    // because a matching directory entry may come later or be absent.
                    new File(targetPath).getParentFile().mkdirs();
                    FileOutputStream fout = new FileOutputStream(parentFolder +"/"+ filename);
                    try {
                        while ((count = zis.read(buffer)) != -1)
                        {
                            fout.write(buffer, 0, count);
                        }
                    } finally {
                        fout.close();
                    }
                    zis.closeEntry();
                }
                zis.close();

            }
            catch(IOException e)
            {
                e.printStackTrace();
                // The IOException is rethrown so the Rx chain reaches onError.
                throw e;
            }
            finally
            {
                // Closing the ZipInputStream also closes the FileInputStream it wraps, so the file
                // stream is closed directly only when the zip stream was never built.
                if (zis != null) {
                    try {
                        zis.close();
                    } catch (IOException ignored) {
                    }
                } else if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            // The returned path is the zip path with ".zip" removed, for example .../gtfs;
            // downstream only its parent folder is read, so this path need not exist.
            File extractedFile = new File (zipFile.getAbsolutePath().replace(".zip",""));

            Log.d("hbapp","extracted file is "+ extractedFile.getAbsolutePath());

            // Deleting the zip keeps it out of the folder listing that feeds extractData; a failed
            // delete is only logged.
            boolean deleted = zipFile.delete();
            if(!deleted){
                Log.d("nycf", "Failed to deleted the zip file.");
            }

            return Observable.just(extractedFile);

        };
    }

    /**
     * Reads one CSV file with its first row as column names and turns each row into a map from
     * header to cell. It hands the rows as a JSON array, together with the file name, to
     * DaoUtils.inserts. It returns null when the file cannot be read, so the caller skips that
     * file.
     */
    private Completable extractData(File file){

        CsvMapper csvMapper = new CsvMapper();
        CsvSchema schema = CsvSchema.emptySchema().withHeader(); // use first row as header

        try {
            MappingIterator<Map<String,String>> iterator = csvMapper.readerFor(Map.class)
                    .with(schema)
                    .readValues(file);
            List<Map<String,String>> data = iterator.readAll();
            String json =   new Gson().toJson(data);
            return DaoUtils.inserts(file.getName(),json, app.getSdkDatabase());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    private Completable clearDb(){
      // fromAction defers the wipe until the Completable is subscribed, so it runs on the io
      // scheduler inside the download chain rather than when this method is called.
      Completable completable = Completable.fromAction(() -> app.getSdkDatabase().clearAllTables());
      return completable;
    }


  /**
   * Re-reads the stops after loading and logs them as JSON; success and error both lead to
   * redirectToHome.
   */
  private void queryItems(){
        app.getSdkDatabase().stopDao().getAll()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new SingleObserver<List<Stop>>() {
                  @Override
                  public void onSubscribe(Disposable d) {

                  }

                  @Override
                  public void onSuccess(List<Stop> stops) {
                      Log.d("ferrysdk",new Gson().toJson(stops));

                      redirectToHome();
                  }

                  @Override
                  public void onError(Throwable e) {
                      redirectToHome();
                  }
              });
    }

    private void clearGtfsRealtimeData(RLUtilsCallback<Object> callback){

        app.getSdkDatabase().tripUpdateDao().deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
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

    @Override
    protected void onDestroy() {
        // Disposing tracked subscriptions before destruction stops their pending database and
        // download callbacks from reaching this activity afterwards.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

}
