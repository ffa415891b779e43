/*
 * Decides where the app goes after the splash screen and makes sure the local transit database
 * holds GTFS data. On create it loads the SDK config. If the stops table is empty or unreadable,
 * it downloads the GTFS zip, saves and unpacks it, clears the database, imports each CSV, then
 * re-reads stops and moves to HomeActivity. In parallel, a 3-second timer posted in onResume opens
 * LoginActivity unless onPause or redirectToHome cancels it first. Branch sessions started in
 * onStart and onNewIntent feed a listener that records employee referrals and pending orders.
 */
package com.velraria.islandqueen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.fasterxml.jackson.dataformat.csv.CsvMapper;
import com.fasterxml.jackson.dataformat.csv.CsvSchema;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.velraria.ferrysdk.models.gtfs.Stop;
import com.velraria.ferrysdk.networks.GtfsRestApi;
import com.velraria.ferrysdk.utils.DaoUtils;
import com.velraria.islandqueen.R;
import com.velraria.islandqueen.databinding.ActivitySplashBinding;
import com.velraria.islandqueen.extras.RLCallback;
import com.velraria.islandqueen.model.EmployeeReferral;
import com.velraria.islandqueen.model.OrderDeepLink;
import com.velraria.islandqueen.utility.AppUtils;
import com.velraria.rlutils.RLUtilsCallback;

import io.branch.referral.Branch;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Single;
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
import okio.BufferedSource;
import okio.Okio;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class SplashActivity extends BaseActivity {

  private ActivitySplashBinding binding;
  private FirebaseAuth mAuth;
  private Activity activity = this;
  /**
   * This shared Handler posts the login timer; removeCallbacks only cancels runnables posted
   * through this same instance.
   */
  private Handler handler = new Handler();

  /**
   * This is the fallback route to login, fired 3 seconds after onResume unless it is cancelled
   * first.
   */
  Runnable runnable = new Runnable() {
    @Override
    public void run() {
      startActivity(new Intent(activity, LoginActivity.class));
      finish();
    }
  };

  /**
   * Errors are ignored. Otherwise the same latest referring params are parsed twice with Gson,
   * once per model, and each model is stored only when its key field is non-empty, so one link can
   * carry a referral, an order, both, or neither.
   */
  private Branch.BranchReferralInitListener branchReferralInitListener = (referringParams, error) -> {
    if (error != null) {

      return;
    }
    JSONObject branchObject = Branch.getInstance().getLatestReferringParams();

    EmployeeReferral employeeReferral = new Gson().fromJson(branchObject.toString(), EmployeeReferral.class);
    if (employeeReferral != null && employeeReferral.getHbRefCode() != null && !employeeReferral.getHbRefCode().isEmpty()) {
      app.getReferralManager().setEmployeeReferral(employeeReferral);
    }

    OrderDeepLink orderDeepLink = new Gson().fromJson(branchObject.toString(), OrderDeepLink.class);
    if (orderDeepLink != null && orderDeepLink.getOrderId() != null && !orderDeepLink.getOrderId().isEmpty()) {
      String jsonString = new Gson().toJson(orderDeepLink);
      app.getOrderManager().addPendingOrder(orderDeepLink);
    }

  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(activity, R.layout.activity_splash);

    mAuth = FirebaseAuth.getInstance();
    AppUtils.setupSdkConfig(app, this, R.raw.hilndqwnf,
        config -> {
          if (config != null) {
            // A non-empty stops table goes straight home. An empty table calls
            // downloadZipFileRx(false), so queryDbIfEmpty is false on this path.
            checkDb(aVoid -> redirectToHome(), this::downloadZipFileRx);
          } else {
            redirectToHome();
          }
        });

  }

  /**
   * Going to main needs both a signed-in Firebase user and a non-empty device token; otherwise the
   * user is signed out and sent to login.
   */
  private void redirectHandler() {
    if (mAuth.getCurrentUser() != null && app.getSessionManager().getDeviceToken() != null
        && !app.getSessionManager().getDeviceToken().isEmpty()) {
      AppUtils.redirectToMainHBActivity(app, this, true);
    } else {
      redirectToLogin();
      // The sign-out runs at once, while the login screen only starts after redirectToLogin's
      // 1-second delay.
      FirebaseAuth.getInstance().signOut();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Removing the timer here stops it firing while the activity is in the background; onResume
    // posts a fresh 3-second delay.
    handler.removeCallbacks(runnable);
  }

  @Override
  protected void onResume() {
    super.onResume();
    handler.postDelayed(runnable, 3000);
  }


  @Override
  public void onStart() {
    super.onStart();
    // The intent's data URI, if any, is handed to Branch so a link that opened the app reaches
    // branchReferralInitListener.
    Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(getIntent() != null ? getIntent().getData() : null).init();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The new intent must replace the old one before reInit, so that getIntent() reflects the link
    // that just arrived.
    this.setIntent(intent);
    Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit();
  }

  /**
   * A missing URI, an empty one, or one containing the excluded host marker resolves the callback
   * with null. Any other URI goes to processMagicLinkSignOn, and only a null result reports back
   * through callback.
   */
  private void checkIntent(Intent intent, RLCallback<Object> callback) {
    FirebaseAuth auth = FirebaseAuth.getInstance();
    if (intent.getData() == null) {
      callback.callbackCall(null);
      return;
    }
    String urlString = intent.getData().toString();
    if (urlString == null || urlString.isEmpty() || urlString.contains("links.example")) {
      //invalid magic link
      callback.callbackCall(null);
    } else {
      showLoader(true);
      processMagicLinkSignOn(auth, urlString, result -> {
        showLoader(false);
        if (result == null) {
          callback.callbackCall(null);
        } else {
          setCustomerLogin(result, mAuth.getCurrentUser(), aVoid -> showLoader(true), aVoid -> showLoader(false));
        }
      });
    }
  }

  private void showLoader(Boolean show) {
  }

  /**
   * This uses its own new Handler, so the removeCallbacks calls on the shared handler never cancel
   * this delayed login.
   */
  private void redirectToLogin() {
    new android.os.Handler().postDelayed(
        () -> {
          startActivity(new Intent(this, LoginActivity.class));
          finish();
        }, 1000);
  }

  private void redirectToHome() {
    // Cancelling the login timer first stops both screens from launching, and the isFinishing
    // check skips work once the activity is closing.
    handler.removeCallbacks(runnable);
    if (isFinishing()) return;
    // Trip updates are cleared before HomeActivity is opened, 500 ms after the delete completes.
    clearGtfsRealtimeData(aVoid -> {
      new Handler().postDelayed(() -> {
        AppUtils.callActivityWithFinish(activity, HomeActivity.class, true);
      }, 500);
    });
  }

  /**
   * Stops are read on the io scheduler and the result is delivered on the main thread. A null or
   * empty list, or an error, calls failureCallback(false); one or more rows calls
   * successCallback(true).
   */
  private void checkDb(RLUtilsCallback<Boolean> successCallback, RLUtilsCallback<Boolean> failureCallback) {
    Disposable disposable =
        app
            .getSdkDatabase()
            .stopDao()
            .getAll()
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                new DisposableObserver<List<Stop>>() {
                  @Override
                  public void onNext(List<Stop> stopList) {
                    if (stopList == null || stopList.size() < 1) {
                      failureCallback.callbackCall(false);
                    } else {
                      successCallback.callbackCall(true);
                    }
                  }

                  @Override
                  public void onError(Throwable e) {
                    failureCallback.callbackCall(false);
                  }

                  @Override
                  public void onComplete() {
                  }
                });

    mCompositeDisposable.add(disposable);
  }


  /**
   * The RxJava2 call adapter is what lets GtfsRestApi methods return Observable types.
   */
  public <T> T createService(Class<T> service, String baseUrl) {
    Retrofit.Builder retrofit =
        new Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(new OkHttpClient.Builder().build());

    RxJava2CallAdapterFactory rxAdapter = RxJava2CallAdapterFactory.create();
    retrofit.addCallAdapterFactory(rxAdapter);

    return retrofit.build().create(service);
  }

  /**
   * The pipeline downloads, saves, unzips and then imports. Each stage's output feeds the next
   * through flatMap, and the import happens in flatMapCompletable.
   */
  private void downloadZipFileRx(final boolean queryDbIfEmpty){
    GtfsRestApi gtfsRestApi = createService(GtfsRestApi.class, "http://203.0.113.10/");

    Observable<Response<ResponseBody>> call = gtfsRestApi.downloadFileByUrlRx(app.getConfig().getGtfsUrl());
    call.flatMap(processResponse())
        .flatMap(unpackZip())
        .flatMapCompletable(file -> {
          // Completable.fromAction runs nothing until it is subscribed, so the tables are cleared
          // only if this completable is part of the returned chain.
          Completable clearDbCompletable = clearDb();

          Completable loadDbComp = null;
          // Here file is the unzip result with ".zip" stripped, so its parent is the extraction
          // folder. For example, ".../42_gtfs/gtfs.zip" becomes ".../42_gtfs/gtfs", and every
          // entry in ".../42_gtfs" is offered to extractData.
          if (file.getParentFile().isDirectory()) {
            List<File> folders = Arrays.asList(file.getParentFile().listFiles());

            List<Completable> completableList = new ArrayList<>();
            folders.forEach(file1 -> {
              Completable balloonCompletable = SplashActivity.this.extractData(file1);
              if (balloonCompletable != null) {
                completableList.add(balloonCompletable);
              }
            });

            // concat runs the inserts one after another in listing order. An empty list completes
            // immediately, but loadDbComp is still non-null in that case.
            loadDbComp = Completable.concat(completableList);
          }
          Completable batchUpdate = Completable.complete();

          // loadDbComp is null only when the parent is not a directory. Then the database is left
          // untouched if queryDbIfEmpty is true, or only cleared if it is false.
          if (loadDbComp == null && queryDbIfEmpty) {
            return batchUpdate;
          } else if (loadDbComp == null) {
            return clearDbCompletable;
          } else {
            // Clearing before loading keeps old rows from mixing with the new feed.
            return clearDbCompletable.andThen(loadDbComp);
          }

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
            // Success re-reads the stops and then redirects home.
            queryItems();
          }

          @Override
          public void onError(Throwable e) {
            // A failure follows the same path as success, so the splash still continues to
            // queryItems and home even if the download or import fails.
            onComplete();
            e.printStackTrace();
          }
        });
  }

  private Function<Response<ResponseBody>, Observable<File>> processResponse(){
    return responseBodyResponse -> saveToDiskRx(responseBodyResponse);
  }

  /**
   * The response body is written to /data/data/<package>/<propertyId>_gtfs/gtfs.zip. mkdir creates
   * only that last folder level. An IOException is passed to onError, and on success the file is
   * emitted once and the stream completes.
   */
  private Observable<File> saveToDiskRx(Response<ResponseBody> response){
    return Observable.create(e -> {
      try {
        File saveDir =
            new File("/data/data/"+getPackageName()+"/"+app.getConfig().getPropertyId()+"_gtfs");
        saveDir.mkdir();
        File destinationFile =
            new File("/data/data/"+getPackageName()+"/"+app.getConfig().getPropertyId()+"_gtfs/gtfs.zip");
        BufferedSource bufferedSource =
            response.body().source();
        BufferedSink bufferedSink =
            Okio.buffer(Okio.sink(destinationFile));
        try {
          bufferedSink.writeAll(bufferedSource);
        } finally {
          // Closing the sink flushes its buffer, so the zip is complete on disk before onNext.
          bufferedSink.close();
          bufferedSource.close();
        }
        e.onNext(destinationFile);
        e.onComplete();
      } catch (IOException exp) {
        exp.printStackTrace();
        e.onError(exp);
      }
    });
  }

  /**
   * Each zip entry is extracted into the zip's own folder, copying through a 1024-byte buffer.
   */
  private Function<File, Observable<File>> unpackZip() {
    return file -> {
      file.getParentFile().getPath();
      try {
        String destFolder = file.getParentFile().getPath();
        InputStream is;
        ZipInputStream zis;
        {
          String filename;
          is = new FileInputStream(file.getAbsolutePath());
          zis = new ZipInputStream(new BufferedInputStream(is));
          ZipEntry ze;
          byte[] buffer = new byte[1024];
          int count;

          try {
            while ((ze = zis.getNextEntry()) != null) {
              filename = ze.getName();

              // Skip entries that would land outside the destination folder
              String entryPath = new File(destFolder, filename).getCanonicalPath();
              // The trailing separator keeps prefix matches out. For example, with destFolder
              // ".../42_gtfs", an entry resolving to ".../42_gtfs2/x" does not start with
              // ".../42_gtfs/" and is skipped, and so is "../x".
              if (!entryPath.startsWith(new File(destFolder).getCanonicalPath() + File.separator)) {
                continue;
              }

              // Need to create directories if not exists, or
              // it will generate an Exception...
              if (ze.isDirectory()) {
                File fmd = new File(destFolder + "/" + filename);
                fmd.mkdirs();
                continue;
              }

              FileOutputStream fout = new FileOutputStream(destFolder + "/" + filename);

              try {
                while ((count = zis.read(buffer)) != -1) {
                  fout.write(buffer, 0, count);
                }
              } finally {
                fout.close();
              }
              zis.closeEntry();
            }
          } finally {
            zis.close();
          }
        }
      } catch (IOException e) {
        e.printStackTrace();
        // Rethrowing turns the IOException into an error on the stream, which ends in the
        // observer's onError. The finally blocks have already closed the streams.
        throw e;
      }

      // This path only has ".zip" removed and may not exist. Downstream only its parent folder is
      // used.
      File unzippedFile = new File(file.getAbsolutePath().replace(".zip", ""));

      // Delete the zip file
      boolean deleted = file.delete();
      // A failed delete is only logged, and the unzipped path is emitted anyway.
      if (!deleted) {
        Log.d("nycf", "Failed to deleted the zip file.");
      }
      return Observable.just(unzippedFile);
    };
  }


  /**
   * The first CSV row is read as the header, so each row becomes a map keyed by column name. The
   * rows are serialized to JSON and passed, with the file name, to DaoUtils.inserts. On an
   * IOException this returns null, which the caller skips.
   */
  private Completable extractData(File file) {
    Completable result = null;
    List<Object> data;

    CsvMapper csvMapper = new CsvMapper();
    CsvSchema csvSchema = CsvSchema.emptySchema().withHeader();
    try {
      data = csvMapper.readerFor(Map.class).with(csvSchema).readValues(file).readAll();
      String json = new Gson().toJson(data);
      result = DaoUtils.inserts(file.getName(), json, app.getSdkDatabase());
    } catch (IOException e) {
      e.printStackTrace();
    }
    return result;
  }

  private Completable clearDb() {
    return Completable
        .fromAction(() -> app.getSdkDatabase().clearAllTables());
  }

  /**
   * On success, the stops query leads to redirectToHome. On error nothing runs here, so an
   * uncancelled login timer is the only route left.
   */
  private void queryItems() {
    Single<List<Stop>> single = app.getSdkDatabase().stopDao().getAll()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());

    single.subscribe(new SingleObserver<List<Stop>>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onSuccess(List<Stop> stops) {
        String jsonString = new Gson().toJson(stops);
        redirectToHome();
      }

      @Override
      public void onError(Throwable e) {
      }
    });
  }

  /**
   * The realtime trip updates are deleted off the main thread. The callback runs only after the
   * delete completes, because onError does nothing.
   */
  private void clearGtfsRealtimeData(RLUtilsCallback<Object> callback) {
    Completable completable = app.getSdkDatabase().tripUpdateDao().deleteAll();
    completable.subscribeOn(Schedulers.io())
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

          }
        });
  }
}
