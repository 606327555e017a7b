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
        // The capacity of 10 covers the contrast pass plus nine pinch passes.
        List<GPUImageFilter> filters = new ArrayList<GPUImageFilter>(10);
        filters.add(new GPUImageContrastFilter(1.0f));

        float radius = 0.25f;
        float scale = -0.28f;

        // The centers form a 3x3 grid at 0.15, 0.5 and 0.85. Neighbours are 0.35 apart while the
        // radius is 0.25, so adjacent circles overlap by 0.15 along a row or column. Each pass
        // distorts the previous pass's output, so changing the order changes the result.
        GPUImageBulgeDistortionFilter m1 = new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.15f, .15f));
        GPUImageBulgeDistortionFilter m2 = new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.15f, 0.5f));
        GPUImageBulgeDistortionFilter m3 = new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.15f, .85f));
        GPUImageBulgeDistortionFilter m4 = new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.5f, .15f));
        GPUImageBulgeDistortionFilter m5 = new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.5f, 0.5f));
        GPUImageBulgeDistortionFilter m6 = new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.5f, .85f));
        GPUImageBulgeDistortionFilter m7 = new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.85f, .15f));
        GPUImageBulgeDistortionFilter m8 = new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.85f, 0.5f));
        GPUImageBulgeDistortionFilter m9 = new GPUImageBulgeDistortionFilter(radius, scale, new PointF(.85f, .85f));

        filters.add(m1);
        filters.add(m2);
        filters.add(m3);
        filters.add(m4);
        filters.add(m5);
        filters.add(m6);
        filters.add(m7);
        filters.add(m8);
        filters.add(m9);
        return filters;
    }

    public void setLineSize(final float lineSize) {
        if (getFilters().get(1) instanceof GPUImage3x3TextureSamplingFilter) {
            ((GPUImage3x3TextureSamplingFilter)getFilters().get(1)).setLineSize(lineSize);
        }
    }
}
