/*
 * Chains a contrast filter at its neutral value of 1.0 with one bulge distortion of radius 0.35
 * and positive scale 0.9. The bulge is centred at (0.5, 0.4), which is the image centre shifted by
 * 0.1 along y. setLineSize forwards only when the second entry is a
 * GPUImage3x3TextureSamplingFilter.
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

public class GPUImageMouthFilter extends GPUImageFilterGroup {

    public GPUImageMouthFilter() {
        super(createFilters());
    }

    /**
     * Static so it can run inside the super call, before the instance exists.
     */
    private static List<GPUImageFilter> createFilters() {
        List<GPUImageFilter> filters = new ArrayList<GPUImageFilter>(2);
        filters.add(new GPUImageContrastFilter(1.0f));

        filters.add(new GPUImageBulgeDistortionFilter(0.35f, 0.9f, new PointF(0.5f,0.4f)));

        return filters;
    }

    public void setLineSize(final float lineSize) {
        if (getFilters().get(1) instanceof GPUImage3x3TextureSamplingFilter) {
            ((GPUImage3x3TextureSamplingFilter)getFilters().get(1)).setLineSize(lineSize);
        }
    }
}
