/*
 * Applies a neutral contrast pass at 1.0 followed by four pinching bulge distortions, each with
 * radius 0.36 and negative scale -0.216. They are centred at (0.25, 0.25), (0.75, 0.25), (0.25,
 * 0.75) and (0.75, 0.75). The group runs them in list order, so each later pass acts on pixels the
 * earlier ones already moved.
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

public class GPUImageForeheadFilter extends GPUImageFilterGroup {

    public GPUImageForeheadFilter() {
        super(createFilters());
    }

    private static List<GPUImageFilter> createFilters() {

        // Capacity 5 matches the one contrast filter and four bulge filters added below.
        List<GPUImageFilter> filters = new ArrayList<>(5);
        filters.add(new GPUImageContrastFilter(1.0f));

        filters.add(new GPUImageBulgeDistortionFilter(0.36f,-0.21600002f,new PointF(0.25f, 0.25f)));
        filters.add(new GPUImageBulgeDistortionFilter(0.36f,-0.21600002f,new PointF(0.75f, 0.25f)));

        filters.add(new GPUImageBulgeDistortionFilter(0.36f,-0.21600002f,new PointF(0.25f, 0.75f)));
        filters.add(new GPUImageBulgeDistortionFilter(0.36f,-0.21600002f,new PointF(0.75f, 0.75f)));


        return filters;
    }

    /**
     * Only a GPUImage3x3TextureSamplingFilter at index 1 receives the size; any other filter type
     * there is left untouched.
     */
    public void setLineSize(final float size) {
        if (getFilters().get(1) instanceof GPUImage3x3TextureSamplingFilter) {
            ((GPUImage3x3TextureSamplingFilter) getFilters().get(1)).setLineSize(size);
        }
    }
}
