package com.velraria.utils;

import android.location.Location;

import com.google.common.collect.Collections2;
import com.velraria.extras.FerryApp;
import com.velraria.models.audiotours.AudioTour;
import com.velraria.models.audiotours.AudioTourChapter;
import com.velraria.models.audiotours.AudioTourLocation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class AudioTourUtils {

    /** Gets the AudioTourChapter with the closest-located Coordinate to the specified Location from an AudioTour object. */

    public static AudioTourChapter getClosestAudioTourChapter(AudioTour audioTour, Location _currLoc) {

        // Keep only chapters that have a closest coordinate to the location
        Collection<AudioTourChapter> chapterCollection  = Collections2.filter(audioTour.getChapters(), chapter -> chapter.getClosestCoordinate(_currLoc)!=null);

        // put into ArrayList
        List<AudioTourChapter> audioTourChapters = new ArrayList<>(chapterCollection);

        // Sort by distance from the location, nearest first
        Collections.sort(audioTourChapters, (o1, o2) -> Double.compare(o1.distanceFrom(_currLoc), o2.distanceFrom(_currLoc)));

        // Returns null when the tour has no chapters or none has a closest coordinate to the
        // location.
        return audioTourChapters.stream().findFirst().orElse(null);
    }

    public static AudioTourLocation getClosestAudioTour(FerryApp ferryApp) {



        return null;
    }

}
