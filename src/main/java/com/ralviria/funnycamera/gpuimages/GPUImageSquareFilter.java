/*
 * Chains a neutral contrast filter with four identical bulge distortions of radius 0.5 and
 * negative scale, each centred on a corner of the texture. Corners on the same horizontal edge are
 * 1.0 apart, exactly twice the radius, so along that edge their regions just meet at its midpoint.
 * setLineSize forwards only when the second entry is a GPUImage3x3TextureSamplingFilter.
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

public class GPUImageSquareFilter extends GPUImageFilterGroup {

    public GPUImageSquareFilter() {
        super(createFilters());
    }

    private static List<GPUImageFilter> createFilters() {
        // Capacity 5 matches the contrast filter plus the four corner bulges.
        List<GPUImageFilter> filters = new ArrayList<GPUImageFilter>(5);
        filters.add(new GPUImageContrastFilter(1.0f));

        float radius = 0.5f;
        float scale = -0.24000001f;

        filters.add(new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.0f, .0f)));
        filters.add(new GPUImageBulgeDistortionFilter(radius, scale, new PointF(1.0f, 0.0f)));
        filters.add(new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.0f, 1.0f)));
        filters.add(new GPUImageBulgeDistortionFilter(radius, scale, new PointF(1.0f, 1.0f)));

        return filters;
    }

    public void setLineSize(final float lineSize) {
        if (getFilters().get(1) instanceof GPUImage3x3TextureSamplingFilter) {
            ((GPUImage3x3TextureSamplingFilter)getFilters().get(1)).setLineSize(lineSize);
        }
    }
}
