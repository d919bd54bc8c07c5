package com.tools.library.data.model.question;

import java.util.List;

/** A question asking for up to three left/right measurement pairs. */
public class MeasurementQuestion {
    private final int numOfMeasurements;
    private final List<String> measurementTitles;
    private final List<String> measurementImages;

    public MeasurementQuestion(int numOfMeasurements, List<String> measurementTitles,
        List<String> measurementImages) {
        this.numOfMeasurements = numOfMeasurements;
        this.measurementTitles = measurementTitles;
        this.measurementImages = measurementImages;
    }

    public int getNumOfMeasurements() {
        return numOfMeasurements;
    }

    public List<String> getMeasurementTitles() {
        return measurementTitles;
    }

    /** Drawable names of the left and right column images. */
    public List<String> getMeasurementImages() {
        return measurementImages;
    }
}
