/*
 * Loads a downloaded GTFS table into the app database. inserts maps a file name such as stops.txt
 * to a typed DaoUtils from getInstance, whose bulkInserts parses the JSON array body with Gson
 * into the matching model array, wraps it in a list and passes it to the DAO that getDao picks for
 * the same name. The returned Completable comes from that DAO. All three lookups have to recognize
 * the same eight names, and an unrecognized name yields null from each.
 */
package com.velraria.ferrysdk.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velraria.ferrysdk.extras.AppDatabase;
import com.velraria.ferrysdk.models.gtfs.Agency;
import com.velraria.ferrysdk.models.gtfs.BaseDao;
import com.velraria.ferrysdk.models.gtfs.Calendar;
import com.velraria.ferrysdk.models.gtfs.CalendarDates;
import com.velraria.ferrysdk.models.gtfs.Route;
import com.velraria.ferrysdk.models.gtfs.Shape;
import com.velraria.ferrysdk.models.gtfs.Stop;
import com.velraria.ferrysdk.models.gtfs.StopTime;
import com.velraria.ferrysdk.models.gtfs.Trip;

import io.reactivex.Completable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DaoUtils<T> {
    /**
     * Returns null for any file name outside the eight known ones, so callers must check before
     * subscribing. Names match exactly and case-sensitively through compareTo, so "Stops.txt" is
     * not recognized.
     */
    public static Completable inserts(String fileName, String responseString, AppDatabase appDatabase) {
        Completable completable = null;
        if(DaoUtils.getInstance(fileName)!=null){
            if(fileName.compareTo("stops.txt")==0)
                completable = getInstance(fileName).bulkInserts(fileName, responseString, appDatabase, Stop[].class);
            if(fileName.compareTo("calendar_dates.txt")==0)
                completable = getInstance(fileName).bulkInserts(fileName, responseString, appDatabase, CalendarDates[].class);
            if(fileName.compareTo("routes.txt")==0)
                completable = getInstance(fileName).bulkInserts(fileName, responseString, appDatabase, Route[].class);
            if(fileName.compareTo("shapes.txt")==0)
                completable = getInstance(fileName).bulkInserts(fileName, responseString, appDatabase, Shape[].class);
            if(fileName.compareTo("stop_times.txt")==0)
                completable = getInstance(fileName).bulkInserts(fileName, responseString, appDatabase, StopTime[].class);
            if(fileName.compareTo("trips.txt")==0)
                completable = getInstance(fileName).bulkInserts(fileName, responseString, appDatabase, Trip[].class);
            if(fileName.compareTo("agency.txt")==0)
                completable = getInstance(fileName).bulkInserts(fileName, responseString, appDatabase, Agency[].class);
            if(fileName.compareTo("calendar.txt")==0)
                completable = getInstance(fileName).bulkInserts(fileName, responseString, appDatabase, Calendar[].class);
        }
        return completable;
    }

    /**
     * Parses responseString as a JSON array of the element type of typeToken; an empty body makes
     * Gson return null, which Arrays.asList rejects with NullPointerException. The ArrayList copy
     * gives the DAO a resizable list rather than the fixed-size array view.
     */
    public Completable bulkInserts(String fileName, String responseString, AppDatabase appDatabase, Class<T[]> typeToken) {
        Type collectionType = new TypeToken<T[]>(){}.getType();
        Gson gson = new Gson();
        T[] list = gson.fromJson(responseString, typeToken);
        List<T> listT = new ArrayList<>(Arrays.asList(list));
        BaseDao baseDao = getDao(fileName, appDatabase);
        return baseDao.insert(listT);
    }
    /**
     * Each name is tested independently, and because the names differ, at most one branch assigns;
     * an unknown name leaves null.
     */
    public BaseDao getDao(String fileName, AppDatabase appDatabase) {
        BaseDao baseDao = null;
        if(fileName.compareTo("stops.txt")==0)    baseDao = appDatabase.stopDao();
        if(fileName.compareTo("calendar_dates.txt")==0) baseDao = appDatabase.calendarDatesDao();
        if(fileName.compareTo("routes.txt")==0)   baseDao = appDatabase.routeDao();
        if(fileName.compareTo("shapes.txt")==0)   baseDao = appDatabase.shapeDao();
        if(fileName.compareTo("stop_times.txt")==0)    baseDao = appDatabase.stopTimeDao();
        if(fileName.compareTo("trips.txt")==0)   baseDao = appDatabase.tripDao();
        if(fileName.compareTo("agency.txt")==0)  baseDao = appDatabase.agencyDao();
        if(fileName.compareTo("calendar.txt")==0)   baseDao = appDatabase.calendarDao();

        return baseDao;
    }

    /**
     * Returns a new raw-typed instance on every call; the type argument is erased at runtime, so
     * the element type actually used for parsing is the array class passed to bulkInserts.
     */
    public static DaoUtils getInstance(String fileName) {
        if(fileName.compareTo("stops.txt")==0) return new DaoUtils<Stop>();
        if(fileName.compareTo("calendar_dates.txt")==0) return new DaoUtils<CalendarDates>();
        if(fileName.compareTo("routes.txt")==0) return new DaoUtils<Route>();
        if(fileName.compareTo("shapes.txt")==0) return new DaoUtils<Shape>();
        if(fileName.compareTo("stop_times.txt")==0) return new DaoUtils<StopTime>();
        if(fileName.compareTo("trips.txt")==0) return new DaoUtils<Trip>();
        if(fileName.compareTo("agency.txt")==0) return new DaoUtils<Agency>();
        if(fileName.compareTo("calendar.txt")==0) return new DaoUtils<Calendar>();
        return null;
    }
}
