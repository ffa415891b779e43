/*
 * Loads one GTFS feed file, already converted to a JSON array, into the app database. inserts is
 * the entry point: it matches the file name exactly against eight known names, gets an instance
 * from getInstance and calls bulkInserts with that file's array class. bulkInserts parses the JSON
 * and hands the list to the DAO that getDao picks for the same name. The three name chains must
 * stay in step, and an unknown name gives null from each of them.
 */
package com.velraria.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.velraria.extras.AppDatabase;
import com.velraria.models.gtfs.Agency;
import com.velraria.models.gtfs.BaseDao;
import com.velraria.models.gtfs.Calendar;
import com.velraria.models.gtfs.CalendarDates;
import com.velraria.models.gtfs.Route;
import com.velraria.models.gtfs.Shape;
import com.velraria.models.gtfs.Stop;
import com.velraria.models.gtfs.StopTime;
import com.velraria.models.gtfs.Trip;
import com.velraria.models.gtfs.TripDeserializer;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DaoUtils<T> {

    /**
     * The clazz argument, not T, decides what Gson builds, because T is erased at runtime.
     */
    public Completable bulkInserts(String file, String data, AppDatabase db, Class<T[]> clazz) {
        Gson gson = null;
        // Only trips.txt needs the custom TripDeserializer; every other file uses default Gson
        // field mapping.
        if(file.compareTo("trips.txt")==0){
            gson = new GsonBuilder()
                    .registerTypeAdapter(Trip.class, new TripDeserializer())
                    .create();
        }else{
            gson = new Gson();
        }
        new TypeToken<T[]>() {}.getType();
        T[] array = gson.fromJson(data,clazz);
        List<T> list = new ArrayList<T>(Arrays.asList(array));
        // getDao matches on the same name, so the DAO's entity type lines up with clazz. A name
        // missing from getDao would make this call fail on null.
        return getDao(file, db).insert(list);
    }

    /**
     * Returns a raw BaseDao, so the element type is unchecked and callers must pass a list of that
     * DAO's entity.
     */
    public BaseDao getDao(String file, AppDatabase db){
        if(file.compareTo("stops.txt")==0){
            return db.stopDao();
        }else if(file.compareTo("calendar_dates.txt")==0){
            return db.calendarDatesDao();
        }else if(file.compareTo("routes.txt")==0){
            return db.routeDao();
        }else if(file.compareTo("shapes.txt")==0){
            return db.shapeDao();
        }else if(file.compareTo("stop_times.txt")==0){
            return db.stopTimeDao();
        }else if(file.compareTo("trips.txt")==0){
            return db.tripDao();
        }else if(file.compareTo("agency.txt")==0){
            return db.agencyDao();
        }else if(file.compareTo("calendar.txt")==0){
            return db.calendarDao();
        }
        return null;
    }

    /**
     * Returns null for any name outside the eight handled, so callers must check before
     * subscribing.
     */
    public static Completable inserts(String file, String data, AppDatabase db){
        DaoUtils du = DaoUtils.getInstance(file);
        if(file.compareTo("stops.txt")==0){
            return du.bulkInserts(file,data,db, Stop[].class);
        }else if(file.compareTo("calendar_dates.txt")==0){
            return du.bulkInserts(file,data,db, CalendarDates[].class);
        }else if(file.compareTo("routes.txt")==0){
            return du.bulkInserts(file,data,db, Route[].class);
        }else if(file.compareTo("shapes.txt")==0){
            return du.bulkInserts(file,data,db, Shape[].class);
        }else if(file.compareTo("stop_times.txt")==0){
            return du.bulkInserts(file,data,db, StopTime[].class);
        }else if(file.compareTo("trips.txt")==0){
            return du.bulkInserts(file,data,db, Trip[].class);
        }else if(file.compareTo("agency.txt")==0){
            return du.bulkInserts(file,data,db, Agency[].class);
        }else if(file.compareTo("calendar.txt")==0){
            return du.bulkInserts(file,data,db, Calendar[].class);
        }
        return null;
    }

    /**
     * The type argument only documents intent, since every branch creates the same runtime class.
     */
    public static DaoUtils getInstance(String file) {
        if(file.compareTo("stops.txt")==0){
            return new DaoUtils<Stop>();
        }else if(file.compareTo("calendar_dates.txt")==0){
            return new DaoUtils<CalendarDates>();
        }else if(file.compareTo("routes.txt")==0){
            return new DaoUtils<Route>();
        }else if(file.compareTo("shapes.txt")==0){
            return new DaoUtils<Shape>();
        }else if(file.compareTo("stop_times.txt")==0){
            return new DaoUtils<StopTime>();
        }else if(file.compareTo("trips.txt")==0){
            return new DaoUtils<Trip>();
        }else if(file.compareTo("agency.txt")==0){
            return new DaoUtils<Agency>();
        }else if(file.compareTo("calendar.txt")==0){
            return new DaoUtils<Calendar>();
        }
        return null;
    }
}
