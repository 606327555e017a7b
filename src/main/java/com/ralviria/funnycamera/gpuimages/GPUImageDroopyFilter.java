/*
 * Chains a neutral contrast pass at 1.0 with three bulge distortions of radius 0.22. Their
 * negative scale of -0.288 reverses the bulge into a pinch. The centres are (0.5, 0.7), (0.3,
 * 0.75) and (0.7, 0.25) in 0..1 texture coordinates, and the group applies the passes one after
 * another.
 */
package com.ralviria.funnycamera.gpuimages;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage3x3TextureSamplingFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class GPUImageDroopyFilter extends GPUImageFilterGroup {

    public GPUImageDroopyFilter() {
        super(createFilters());
    }

    private static List<GPUImageFilter> createFilters() {

        List<GPUImageFilter> filters = new ArrayList<>(4);
        filters.add(new GPUImageContrastFilter(1.0f));

        filters.add(new GPUImageBulgeDistortionFilter(0.22f,-0.28800002f,new PointF(0.5f, 0.7f)));
        filters.add(new GPUImageBulgeDistortionFilter(0.22f,-0.28800002f,new PointF(0.3f, 0.75f)));
        filters.add(new GPUImageBulgeDistortionFilter(0.22f,-0.28800002f,new PointF(0.7f, 0.25f)));

        return filters;
    }

    /**
     * Index 1 holds the first bulge pass; the size is forwarded only if that filter is a
     * GPUImage3x3TextureSamplingFilter.
     */
    public void setLineSize(final float size) {
        if (getFilters().get(1) instanceof GPUImage3x3TextureSamplingFilter) {
            ((GPUImage3x3TextureSamplingFilter) getFilters().get(1)).setLineSize(size);
        }
    }
}
