/*
 * Chains a neutral contrast filter with two identical bulge distortions of radius 0.34 and
 * negative scale, centred at (0.25, 0.5) and (0.75, 0.5). The bulges run in sequence, so the
 * second distorts the output of the first. The point (0.5, 0.5) lies 0.25 from both centres,
 * inside both radii, so the two regions overlap there. setLineSize forwards only when the second
 * entry is a GPUImage3x3TextureSamplingFilter.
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

public class GPUImageNoseFilter extends GPUImageFilterGroup {

    public GPUImageNoseFilter() {
        super(createFilters());
    }

    private static List<GPUImageFilter> createFilters() {
        // Capacity 3 matches the contrast filter plus the two bulges.
        List<GPUImageFilter> filters = new ArrayList<GPUImageFilter>(3);
        filters.add(new GPUImageContrastFilter(1.0f));

        float radius = 0.34f;
        float scale = -0.28800002f;

        filters.add(new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.25f, .5f)));
        filters.add(new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.75f, .5f)));

        return filters;
    }

    public void setLineSize(final float lineSize) {
        if (getFilters().get(1) instanceof GPUImage3x3TextureSamplingFilter) {
            ((GPUImage3x3TextureSamplingFilter)getFilters().get(1)).setLineSize(lineSize);
        }
    }
}
