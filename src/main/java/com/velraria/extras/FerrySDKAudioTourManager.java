/*
 * Manages audio tours: it picks the tour location, downloads a route's zip into app-private
 * storage, unpacks it, parses its audiotours.json, and keeps a play queue of chapters. Location
 * broadcasts ("event_location_updated") drive the queue. The receiver finds the closest chapter of
 * the current tour, checks the duplicate and dependency rules, appends the chapter, and announces
 * "event_audio_added". setCurrentAudioTour must run before any queueing happens; it resets the
 * queue and, for auto-play routes, fills it in stop order. Downloads are cached per property and
 * route by a stored boolean flag, so later fetches read the unpacked JSON from disk.
 */
package com.velraria.extras;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Build;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.velraria.models.audiotours.AudioTour;
import com.velraria.models.audiotours.AudioTourChapter;
import com.velraria.models.audiotours.AudioTourLocation;
import com.velraria.models.audiotours.AudioTourRoute;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.utils.AudioTourUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class FerrySDKAudioTourManager {
    /**
     * Chapters in insertion order. addAudioTourToQueue keeps out a second chapter with the same
     * file name, and the played state lives on each chapter object.
     */
    private List<AudioTourChapter> queue = new ArrayList<>();
    private FerryApp app;
    /**
     * The current tour and route are set together by setCurrentAudioTour. The current chapter is
     * set from outside and cleared by setAudioFinishedPlaying.
     */
    private AudioTour currentAudioTour;
    private AudioTourChapter currentAudioTourChapter;
    private AudioTourRoute currentAudioTourRoute;
    // Called on every location update; queues the nearby chapter and announces it.
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Until the location manager exists there is no location to match against, so the
            // update is ignored.
            if(app.getSdkLocationManager() == null){
                return;
            }

            Location location = app.getSdkLocationManager().getLocation();

            // Chapters are only matched against a tour chosen through setCurrentAudioTour.
            if (currentAudioTour == null) {
                return;
            }
            AudioTourChapter audioTour = getAudioTourNearby(location);
            if (audioTour == null) {
                return;
            }
            // canAddToQueue rejects null input, chapters already queued by file name, and chapters
            // whose dependency chapters are not queued yet.
            if (canAddToQueue(audioTour, currentAudioTour)) {
                addAudioTourToQueue(audioTour);
            }

            // This broadcast goes out whenever a nearby chapter is found, whether or not it was
            // added just now, so listeners re-read the queue rather than assume a new entry.
            Intent addAudioIntent = new Intent("event_audio_added");
            addAudioIntent.putExtra("message", "This is my message!");
            LocalBroadcastManager.getInstance(app).sendBroadcast(addAudioIntent);
        }
    };


    public FerrySDKAudioTourManager(FerryApp app) {
        this.app = app;

        // Listens through the in-process LocalBroadcastManager, so only broadcasts sent inside
        // this app reach the receiver.
        LocalBroadcastManager.getInstance(app).registerReceiver(mMessageReceiver,
                new IntentFilter("event_location_updated"));
    }




    public void setStoredAudioTourKey(String unique, AudioTourRoute routeModel, AudioTourLocation locationModel){
        // The key has the form propertyId_routeId_unique; for example property "hb", route "7" and
        // unique "7" give "hb_7_7". The download path passes the route id as unique, which is the
        // same key getStoredAudioTourKey rebuilds.
        String key = locationModel.getPropertyId()+"_"+routeModel.getRouteId()+"_"+unique;
        app.getSdkStorageManager().putBool(key, true);
    }
    public boolean getStoredAudioTourKey(AudioTourRoute routeModel, AudioTourLocation locationModel){
        // The route id stands in as the unique part, so only flags written with unique equal to
        // the route id are found.
        String unique = routeModel.getRouteId();
        String key = locationModel.getPropertyId()+"_"+routeModel.getRouteId()+"_"+unique;
        return app.getSdkStorageManager().getBool(key);
    }


    public void fetchAudioFiles(AudioTourRoute routeModel, AudioTourLocation locationModel, RLUtilsCallback<List<AudioTour>> callback){


        // Cache first: the disk copy is used only when the flag is set, the file exists and it
        // parses. A missing file or any read or parse error falls through to a fresh download.
        if(getStoredAudioTourKey(routeModel,locationModel)){
            // This is the same folder layout that saveToDiskRx writes the zip into and unpackZip
            // extracts into.
            String baseDir = "/data/data/" + app.getPackageName() + "/"+ locationModel.getPropertyId() +"/"+ routeModel.getRouteId();
            String fileName = "audiotours.json";
            String audioTourJson = baseDir+"/"+fileName;
            File audioTourJsonFile = new File(audioTourJson);
            if (audioTourJsonFile.exists()){
                try{
                    String jsonString = RLUtils.inputStreamToString(new FileInputStream(audioTourJsonFile));

                    // Gson reads a JSON array into AudioTour[], and it is wrapped in an ArrayList
                    // so the caller gets a modifiable list.
                    List<AudioTour> audioTours = new ArrayList<>(Arrays.asList(new Gson().fromJson(jsonString, AudioTour[].class)));
                    callback.callbackCall(audioTours);
                    return;
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }


        downloadZipFileRx(routeModel,locationModel, callback);
    }

    public void getAllFiles(){
        String path = "/data/data/" + app.getPackageName();
        String hbSaccoPath = path+"/hbsacco/1/";
        Log.d("hbappDebug", "dir is "+hbSaccoPath);
        // Files.find is java.nio, which Android offers only from API 26, so older devices skip the
        // walk. The walk prints every regular file up to depth 999 under hbsacco/1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try{
                Log.d("hbappDebug", "get all files");
                try (Stream<Path> walk = Files.find(Paths.get(hbSaccoPath),999,
                        (filePath, fileAttr) -> fileAttr.isRegularFile())) {

                    walk.forEach(System.out::println);
                }
            }catch (Exception e){
                Log.d("hbappDebug", "failed getting files: "+e.getMessage());
                e.printStackTrace();
            }


        }
    }

    public <T> T createService(Class<T> serviceClass, String baseUrl) {

        // Each call builds a new OkHttp client and Retrofit instance. The RxJava2 adapter lets
        // service methods return Rx types, and Retrofit rejects a baseUrl that does not end in
        // "/".
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(okHttpClient)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
        return retrofit.create(serviceClass);
    }


    private Function<Response<ResponseBody>, Observable<File>> processResponse(AudioTourRoute routeModel, AudioTourLocation locationModel) {
        // Binds the route and location into the flatMap step so that the zip is saved under that
        // route's folder.
        return response -> saveToDiskRx(response,  routeModel,  locationModel);
    }

    //using retrofit 2
    private void downloadZipFileRx(AudioTourRoute routeModel, AudioTourLocation locationModel,final RLUtilsCallback<List<AudioTour>> callback) {
        final String fileUrl = routeModel.getDataUrl();
        Log.d("hbappDebug", "data url is "+fileUrl);
        // With no data URL the method returns without calling the callback.
        if(fileUrl == null || fileUrl.isEmpty()){
            return;
        }

        try{

            // The chain turns the HTTP response into a saved zip, then into the extracted folder,
            // then into a Completable. Work runs on the io scheduler and results are observed on
            // the main thread, so the callback runs on the main thread.
            app.getSdkApiManager().getGtfsRestApi().downloadFileByUrlRx(fileUrl)
                    .flatMap(
                            //on successful downloaded
                            processResponse(routeModel, locationModel)
                    )
                    //unpack the file that was downloaded (zip file)
                    .flatMap(unpackZip())

                    .flatMapCompletable(unzippedFiles -> {
                        if(unzippedFiles.getParentFile().isDirectory()){
                            List<File> files = Arrays.asList(unzippedFiles.getParentFile().listFiles());

                            List<Completable> completableList = new ArrayList<>();
                            files.forEach(file -> completableList.add(extractData(file)));
                        }

                        return Completable.complete();
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            Log.d("hbapp","onComplete");
                            // The tour list is read from the extracted route folder. The stored
                            // flag is set only after a successful parse, so a failed parse makes
                            // the next fetch download again.
                            String baseDir = "/data/data/" + app.getPackageName() + "/"+ locationModel.getPropertyId() +"/"+ routeModel.getRouteId();
                            String fileName = "audiotours.json";
                            String audioTourJson = baseDir+"/"+fileName;
                            File audioTourJsonFile = new File(audioTourJson);
                            if (audioTourJsonFile.exists()){
                                try{
                                    String jsonString = RLUtils.inputStreamToString(new FileInputStream(audioTourJsonFile));

                                    List<AudioTour> audioTours = new ArrayList<>(Arrays.asList(new Gson().fromJson(jsonString, AudioTour[].class)));
                                    setStoredAudioTourKey(routeModel.getRouteId(), routeModel, locationModel);
                                    callback.callbackCall(audioTours);
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error path runs the same load as success, so an audiotours.json
                            // already on disk from an earlier download can still reach the
                            // callback.
                            onComplete();
                            e.printStackTrace();
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private Observable<File> saveToDiskRx(final Response<ResponseBody> response,
                                          AudioTourRoute routeModel, AudioTourLocation locationModel) {
        // The property and route folders are created first. mkdir returns false when a folder
        // already exists, which is only logged. The body is then saved as <routeId>.zip and the
        // file is emitted once.
        return Observable.create(emitter -> {
            try {
                String uniqueFileName = routeModel.getRouteId();
                boolean isFFolderCreated = new File("/data/data/" + app.getPackageName() + "/"+ locationModel.getPropertyId()).mkdir();
                Log.d("hbappDebug", "is folder created: "+isFFolderCreated);
                boolean isArtistFolderCreated = new File("/data/data/" + app.getPackageName() + "/"+ locationModel.getPropertyId() + "/" + routeModel.getRouteId()).mkdir();
                Log.d("hbappDebug", "is folder created: "+isArtistFolderCreated);

                File destinationFile = new File("/data/data/" + app.getPackageName() + "/"+ locationModel.getPropertyId() + "/" + routeModel.getRouteId() + "/" + uniqueFileName+".zip");
                // try-with-resources closes both the sink and the response body even when the
                // write throws; the exception is then passed to emitter.onError.
                try (BufferedSink bufferedSink = Okio.buffer(Okio.sink(destinationFile));
                     ResponseBody body = response.body()) {
                    bufferedSink.writeAll(body.source());
                }
                emitter.onNext(destinationFile);
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        });
    }

    private Function<File, Observable<File>> unpackZip() {
        // Every non-directory entry is extracted flat into the zip's own folder in 1024-byte
        // chunks, overwriting files with the same name. A failing entry is logged and skipped, and
        // the loop continues with the next one.
        return zipFile -> {
            String dir = zipFile.getParentFile().getPath();
            File extractedFile = null;
            try {
                dir = zipFile.getParentFile().getPath();
                FileInputStream fis = new FileInputStream(zipFile.getAbsolutePath());
                byte[] buffer = new byte[1024];

                try (ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis))) {

                    ZipEntry zipEntry;
                    while ((zipEntry = zis.getNextEntry()) != null) {
                        String fileName = zipEntry.getName();

                        if (!zipEntry.isDirectory()) {
                            try {
                                // only the entry's base name is used, so entries cannot escape the target folder
                                extractedFile = new File(dir, new File(fileName).getName());
                                try (FileOutputStream fos = new FileOutputStream(extractedFile)) {
                                    int len = 0;
                                    while ((len = zis.read(buffer)) != -1) {
                                        fos.write(buffer, 0, len);
                                    }
                                }
                                zis.closeEntry();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The folder is emitted even when extraction failed, so the downstream steps and
            // onComplete still run.
            File directory = new File(dir);
            // The zip is deleted after extraction, so the route folder keeps only the extracted
            // content.
            if (!zipFile.delete()) {
                Log.e("hbappDebug", "Failed to deleted the zip file.");
            }
            return Observable.just(directory);

        };
    }

    private Completable extractData(File file){
        return Completable.complete();
    }

    public void getClosestAudioTourLocation(
            RLUtilsCallback<AudioTourLocation> callBack
    ){
        // Checks are made in order: feature disabled, then the session cache, then a zip config,
        // then a JSON config from the network, otherwise null. Each source yields its first list
        // element, and no distance is computed here.
        if(!app.getFerryConfig().isAudioTourEnabled(app)){
            callBack.callbackCall(null);
            return;
        }
        //check if already set
        if(app.getSdkSessionManager() != null && app.getSdkSessionManager().getAudioTourLocations() != null){
            AudioTourLocation audioTourLocation = app.getSdkSessionManager().getAudioTourLocations().stream().findFirst().orElse(null);
            if(audioTourLocation != null){
                callBack.callbackCall(audioTourLocation);
                return;
            }
        }


        if (app.getFerryConfig().isAudioTourZipFile(app)) {
            List<AudioTourLocation> audioTourLocations = app.getFerryConfig().getFerryConfigAppBuilder().getAudioTourLocations(app);
            if (audioTourLocations.isEmpty()) {
                callBack.callbackCall(null);
            } else {
                // Storing the list in the session makes the next call return early from the cached
                // branch.
                app.getSdkSessionManager().setAudioTourLocations(audioTourLocations);
                AudioTourLocation audioTourLocation = audioTourLocations.stream().findFirst().orElse(null);
                callBack.callbackCall(audioTourLocation);
            }
        } else if (app.getFerryConfig().isAudioTourJsonFile(app)) {
            String url = app.getFerryConfig().getAudioTourFileUrl(app);

            // The fetch is asynchronous, so the callback runs later on the main thread.
            app.getSdkApiManager().getRestApi().getAudioTours(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<AudioTourLocation>>() {
                    @Override
                    public void onSuccess(List<AudioTourLocation> exploreDataResponse) {
                        // A null response leaves the callback uncalled.
                        if (exploreDataResponse == null) return;
                        // An empty list is stored too, but findFirst then yields null, so a later
                        // call skips the cache and loads again.
                        app.getSdkSessionManager().setAudioTourLocations(exploreDataResponse);

                        if (exploreDataResponse.size() < 1) {
                            callBack.callbackCall(null);
                            return;
                        }

                        AudioTourLocation audioTourLocation = exploreDataResponse.stream().findFirst().orElse(null);
                        callBack.callbackCall(audioTourLocation);
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        callBack.callbackCall(null);
                    }
                });

        }else{
            callBack.callbackCall(null);
        }

    }


    /**
     * Null input, a chapter already queued, or a missing dependency each make this return false.
     */
    private boolean canAddToQueue(AudioTourChapter audioTourChapter, AudioTour audioTour) {

        if (audioTourChapter == null || audioTour == null) {
            return false;
        }
        if(isInQueue(audioTourChapter)){
            return false;
        }

        if (!hasDependencyInQueue(audioTourChapter)) {


            return false;
        }
        return true;
    }

    public boolean hasDependencyInQueue(AudioTourChapter audioTourChapter) {

        // Without a route there are no dependency rules, so every chapter passes.
        if (currentAudioTourRoute == null) {
            return true;
        }
        // specialStops maps a chapter's order, as a string, to the orders that must already be
        // queued. For example {"3": [1,2]} accepts chapter 3 only once chapters 1 and 2 are in the
        // queue.
        int[] dependencies = currentAudioTourRoute.getSpecialStops().get(audioTourChapter.getOrder().toString());

        if (dependencies == null || dependencies.length < 1) {
            return true;
        }


        // Each dependency goes through isInQueue(Integer), which looks for a chapter with that
        // order in the queue.
        for (int dependenceId : dependencies) {

            if (!isInQueue(dependenceId)) {
                Log.d("hbappDebug", "cannot add because depedencies chapter is not in queue");
                return false;
            }
        }
        return true;
    }

    public boolean isInQueue(Integer id) {

        // Matching is by chapter order, the same value specialStops refers to.
        Collection<AudioTourChapter> result = Collections2.filter(
                queue,
                audioTourChapter -> audioTourChapter.getOrder().compareTo(id) == 0
        );
        return result.size() > 0;

    }

    public boolean isInQueue(AudioTourChapter audioTourChapter) {

        // Matching is by file name, ignoring case, the same rule addAudioTourToQueue uses to
        // reject duplicates.
        Collection<AudioTourChapter> result = Collections2.filter(
                queue,
                audioTour -> audioTour.getFile().compareToIgnoreCase(audioTourChapter.getFile()) == 0
        );
        return result.size() > 0;

    }

    public AudioTourChapter getNextAudiochapter() {

        // On auto-play routes the tour's chapter list is walked in order instead of the queue.
        // With chapters [A,B,C] and no current chapter, A is returned; with current B, C is
        // returned; with current C, or a current chapter not in the list, null is returned.
        if (currentAudioTourRoute != null && Boolean.TRUE.equals(currentAudioTourRoute.getShouldAutoPlayNextOne())) {

            if ((currentAudioTourChapter == null) && (currentAudioTour != null)) { //play first
                return currentAudioTour.getChapters().get(0);
            } else {
                if ((currentAudioTourChapter != null) && (currentAudioTour != null)) {
                    Integer index = currentAudioTour.getChapters().indexOf(currentAudioTourChapter);//position of the current chapter
                    if (index < 0) {
                        return null;
                    }
                    Integer nextIndexP = index + 1;
                    if (nextIndexP < currentAudioTour.getChapters().size()) {
                        return currentAudioTour.getChapters().get(nextIndexP);
                    }

                }
            }
            return null;
        }

        // Otherwise the first unplayed chapter in queue insertion order is returned, or null if
        // none is left.
        Collection<AudioTourChapter> result = Collections2.filter(
                queue,
                audioTourChapter -> audioTourChapter.isPlayed() == false
        );

        return result.stream().findFirst().orElse(null);
    }

    private void clearQueue() {
        queue.clear();
    }

    public List<AudioTourChapter> getAudioTourList(AudioTour audioTour, AudioTourRoute audioTourRoute) {
        List<AudioTourChapter> audioTourList = new ArrayList<>();
        // Stop-list ids are matched to chapter orders as strings and ignoring case. Ids with no
        // match are skipped, and the result follows stop-list order. For example, stops
        // ["2","9","1"] over orders 1,2,3 give [chapter 2, chapter 1].
        if (audioTourRoute != null && audioTourRoute.getStopList() != null) {
            String[] segueArray = audioTourRoute.getStopList();
            for (String id : segueArray) {
                AudioTourChapter byId = getAudioChapter(audioTour, id);
                if (byId == null) {
                    continue;
                }
                audioTourList.add(byId);
            }
        } else {
            audioTourList.addAll(audioTour.getChapters());
        }
        return audioTourList;
    }

    public void setCurrentAudioTour(AudioTour currentAudioTour, AudioTourRoute currentAudioTourRoute) {
        // Switching tours drops the current chapter and the old queue so that chapters from the
        // previous tour cannot play. The route must be non-null because its auto-play flag is read
        // right below.
        this.currentAudioTour = currentAudioTour;
        this.currentAudioTourRoute = currentAudioTourRoute;
        this.currentAudioTourChapter = null;
        clearQueue();

        // Non-auto-play routes start with an empty queue that location updates fill. Auto-play
        // routes get the whole queue at once and a broadcast.
        if (currentAudioTourRoute.getShouldAutoPlayNextOne() == null || !currentAudioTourRoute.getShouldAutoPlayNextOne()) return;
        addAllItems(currentAudioTour, currentAudioTourRoute);

        Intent addAudioIntent = new Intent("event_audio_added");
        addAudioIntent.putExtra("message", "This is my message!");
        LocalBroadcastManager.getInstance(app).sendBroadcast(addAudioIntent);
    }

    private void addAllItems(AudioTour audioTour, AudioTourRoute audioTourRoute) {
        // This uses the same stop-list matching as getAudioTourList, but adds into the queue and
        // skips chapters already queued by file name.
        if (audioTourRoute != null && audioTourRoute.getStopList() != null) {
            String[] segueArray = audioTourRoute.getStopList();
            for (String id : segueArray) {
                AudioTourChapter byId = getAudioChapter(audioTour, id);
                if (byId == null) {
                    continue;
                }
                if (!isInQueue(byId))
                {
                    addAudioTourToQueue(byId);
                }

            }
        } else {
            // Without a stop list, every chapter is queued in tour order.
            audioTour.getChapters().forEach(item -> {
                addAudioTourToQueue(item);
            });
        }
    }

    private AudioTourChapter getAudioChapter(AudioTour audioTour, String id) {
        // The order goes through String.valueOf, so it compares with stop-list strings; the first
        // match wins.
        return Collections2.filter(
                audioTour.getChapters(),
                audioTour1 -> String.valueOf(audioTour1.getOrder()).compareToIgnoreCase(id) == 0
        ).stream()
                .findFirst()
                .orElse(null);
    }

    private AudioTourChapter getAudioTourNearby(Location locationModel) {
        // May return null when no chapter is near, which the receiver handles by returning early.
        AudioTourChapter at = AudioTourUtils.getClosestAudioTourChapter(
                currentAudioTour,
                locationModel);

        return at;
    }

    private void addAudioTourToQueue(AudioTourChapter audioTourChapter) {
        if (audioTourChapter == null) {
            return;
        }
        // Duplicates are detected by file name ignoring case, so two chapters with the same audio
        // file count as one entry.
        Collection<AudioTourChapter> result = Collections2.filter(
                queue,
                audioTourChapter1 -> audioTourChapter1.getFile().compareToIgnoreCase(audioTourChapter.getFile()) == 0
        );
        if (result.size() > 0) { //already in queue
            return;
        }
        queue.add(audioTourChapter);
    }

    private void setAudioFinishedPlaying(AudioTourChapter audioTour) {

        // Marking the chapter played makes the queue-based branch of getNextAudiochapter skip it
        // from now on.
        audioTour.setPlayed(true);
        currentAudioTourChapter = null;

    }

    public void setCurrentAudioTourChapter(AudioTourChapter audioTour) {
        currentAudioTourChapter = audioTour;
    }

    public AudioTourChapter getCurrentAudioTourChapter() {
        return currentAudioTourChapter;
    }
}
