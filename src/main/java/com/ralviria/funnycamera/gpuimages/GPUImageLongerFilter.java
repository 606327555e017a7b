/*
 * Chains a neutral contrast pass at 1.0 with two bulges of radius 0.46 and scale 0.392, centred at
 * (0.25, 0.5) and (0.75, 0.5), one on each side of x = 0.5. The group applies them in list order,
 * each pass reading the previous one's output.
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

public class GPUImageLongerFilter extends GPUImageFilterGroup {

    public GPUImageLongerFilter() {
        super(createFilters());
    }

    private static List<GPUImageFilter> createFilters() {

        List<GPUImageFilter> filters = new ArrayList<>(3);
        filters.add(new GPUImageContrastFilter(1.0f));

        filters.add(new GPUImageBulgeDistortionFilter(0.46f,0.392f,new PointF(0.25f, 0.5f)));
        filters.add(new GPUImageBulgeDistortionFilter(0.46f,0.392f,new PointF(0.75f, 0.5f)));

        return filters;
    }

    /**
     * Forwards the size only when index 1, the left bulge, is a GPUImage3x3TextureSamplingFilter;
     * otherwise the call does nothing.
     */
    public void setLineSize(final float size) {
        if (getFilters().get(1) instanceof GPUImage3x3TextureSamplingFilter) {
            ((GPUImage3x3TextureSamplingFilter) getFilters().get(1)).setLineSize(size);
        }
    }
}
