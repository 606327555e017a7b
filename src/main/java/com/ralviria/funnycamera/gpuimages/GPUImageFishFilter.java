/*
 * Runs a neutral contrast pass at 1.0 and then the same bulge twice, with radius 0.31 and scale
 * 0.42, centred at (0.5, 0.3) in 0..1 texture coordinates. The group feeds each pass the previous
 * output, so the second bulge magnifies an area that is already magnified and the effect
 * compounds.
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

public class GPUImageFishFilter extends GPUImageFilterGroup {

    public GPUImageFishFilter() {
        super(createFilters());
    }

    private static List<GPUImageFilter> createFilters() {

        List<GPUImageFilter> filters = new ArrayList<>(3);
        filters.add(new GPUImageContrastFilter(1.0f));

        filters.add(new GPUImageBulgeDistortionFilter(0.31f,0.42000002f,new PointF(0.5f, 0.3f)));
        filters.add(new GPUImageBulgeDistortionFilter(0.31f,0.42000002f,new PointF(0.5f, 0.3f)));

        return filters;
    }

    /**
     * Forwards the size only when index 1, the first bulge, is a GPUImage3x3TextureSamplingFilter.
     */
    public void setLineSize(final float size) {
        if (getFilters().get(1) instanceof GPUImage3x3TextureSamplingFilter) {
            ((GPUImage3x3TextureSamplingFilter) getFilters().get(1)).setLineSize(size);
        }
    }
}
