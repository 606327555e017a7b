/*
 * Chains a neutral contrast filter with nine identical bulge distortions (radius 0.25, scale
 * -0.28). Their centres form a 3 by 3 grid at 0.15, 0.5 and 0.85 on each axis, listed column by
 * column along x. Horizontal neighbours are 0.35 apart, less than twice the radius, so their
 * circles overlap. Each stage therefore distorts pixels that earlier stages already moved, and
 * reordering the list changes the result. setLineSize forwards only when the second entry is a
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

public class GPUImagePentagonFilter extends GPUImageFilterGroup {

    public GPUImagePentagonFilter() {
        super(createFilters());
    }

    private static List<GPUImageFilter> createFilters() {
        // Capacity 10 covers the contrast filter plus the nine bulges.
        List<GPUImageFilter> filters = new ArrayList<GPUImageFilter>(10);
        filters.add(new GPUImageContrastFilter(1.0f));

        float radius = 0.25f;
        float scale = -0.28f;

        filters.add(new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.15f, .15f)));
        filters.add(new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.15f, 0.5f)));
        filters.add(new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.15f, .85f)));
        filters.add(new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.5f, .15f)));
        filters.add(new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.5f, 0.5f)));
        filters.add(new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.5f, .85f)));
        filters.add(new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.85f, .15f)));
        filters.add(new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.85f, 0.5f)));
        filters.add(new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.85f, .85f)));

        return filters;
    }

    public void setLineSize(final float lineSize) {
        if (getFilters().get(1) instanceof GPUImage3x3TextureSamplingFilter) {
            ((GPUImage3x3TextureSamplingFilter)getFilters().get(1)).setLineSize(lineSize);
        }
    }
}
