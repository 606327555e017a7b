/*
 * Chains a contrast filter at its neutral value of 1.0 with a GPUImageMirrorFilter in mode 3, so
 * the group renders the shifted, diagonally flipped layout. setLineSize forwards only to a
 * GPUImage3x3TextureSamplingFilter in the second slot; the mirror filter extends GPUImageFilter
 * directly, so here it does nothing.
 */
package com.ralviria.funnycamera.gpuimages;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage3x3TextureSamplingFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class GPUImageMirrorHorizontal2Filter extends GPUImageFilterGroup {

    public GPUImageMirrorHorizontal2Filter() {
        super(createFilters());
    }

    /**
     * Static because it runs inside the super call, before the instance exists.
     */
    private static List<GPUImageFilter> createFilters() {
        List<GPUImageFilter> filters = new ArrayList<GPUImageFilter>(2);
        filters.add(new GPUImageContrastFilter(1.0f));
        filters.add(new GPUImageMirrorFilter(GPUImageMirrorFilter.DIRECTION_HORIZONTAL_TWO));
        return filters;
    }

    public void setLineSize(final float lineSize) {
        if (getFilters().get(1) instanceof GPUImage3x3TextureSamplingFilter) {
            ((GPUImage3x3TextureSamplingFilter)getFilters().get(1)).setLineSize(lineSize);
        }
    }
}
