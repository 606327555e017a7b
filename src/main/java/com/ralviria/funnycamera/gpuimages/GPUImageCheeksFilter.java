/*
 * Puts a contrast pass at 1.0, which leaves contrast unchanged, ahead of two bulges centred at
 * (0.35, 0.5) and (0.65, 0.5). The group applies them in list order. Both bulges use scale 0.48,
 * but the left one has radius 0.2 and the right one 0.23.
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

public class GPUImageCheeksFilter extends GPUImageFilterGroup {

    public GPUImageCheeksFilter() {
        super(createFilters());
    }

    private static List<GPUImageFilter> createFilters() {

        // Initial capacity 1 is only a starting size; the list grows to hold all three filters.
        List<GPUImageFilter> filters = new ArrayList<>(1);
        filters.add(new GPUImageContrastFilter(1.0f));

        filters.add(new GPUImageBulgeDistortionFilter(0.2f,0.48000002f,new PointF(0.35f, 0.5f)));
        filters.add(new GPUImageBulgeDistortionFilter(0.23f,0.48000002f,new PointF(0.65f, 0.5f)));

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
