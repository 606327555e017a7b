/*
 * Bundles nine bulge distortions, with centres laid out on a three-by-three grid, into one filter
 * group that GPUImage runs in list order, each pass reading the previous pass's output. All nine
 * share radius 0.39 and scale 0.336. The x centres are 0.125, 0.5 and 0.875 and the y centres are
 * 0.125, 0.25 and 0.375, in the library's 0..1 texture coordinates.
 */
package com.ralviria.funnycamera.gpuimages;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage3x3TextureSamplingFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class GPUImageAlienFilter extends GPUImageFilterGroup {

    public GPUImageAlienFilter() {
        super(createFilters());
    }

    /**
     * Builds a new list on each call, so every group instance owns its own filter objects.
     */
    private static List<GPUImageFilter> createFilters() {

        List<GPUImageFilter> filters = new ArrayList<>(10);
        filters.add(new GPUImageBulgeDistortionFilter(0.39f,0.336f,new PointF(0.125f, 0.125f)));

        filters.add(new GPUImageBulgeDistortionFilter(0.39f,0.336f,new PointF(0.125f, 0.25f)));
        filters.add(new GPUImageBulgeDistortionFilter(0.39f,0.336f,new PointF(0.125f, 0.375f)));

        filters.add(new GPUImageBulgeDistortionFilter(0.39f,0.336f,new PointF(0.5f, 0.125f)));
        filters.add(new GPUImageBulgeDistortionFilter(0.39f,0.336f,new PointF(0.5f, 0.25f)));
        filters.add(new GPUImageBulgeDistortionFilter(0.39f,0.336f,new PointF(0.5f, 0.375f)));

        filters.add(new GPUImageBulgeDistortionFilter(0.39f,0.336f,new PointF(0.875f, 0.125f)));
        filters.add(new GPUImageBulgeDistortionFilter(0.39f,0.336f,new PointF(0.875f, 0.25f)));
        filters.add(new GPUImageBulgeDistortionFilter(0.39f,0.336f,new PointF(0.875f, 0.375f)));

        return filters;
    }

    /**
     * Acts only when the filter at index 1 is a GPUImage3x3TextureSamplingFilter; for any other
     * filter there, the call changes nothing.
     */
    public void setLineSize(final float size) {
        if (getFilters().get(1) instanceof GPUImage3x3TextureSamplingFilter) {
            ((GPUImage3x3TextureSamplingFilter) getFilters().get(1)).setLineSize(size);
        }
    }
}
