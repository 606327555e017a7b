/*
 * Rewrites only the y texture coordinate in its fragment shader. Rows below 0.375, and rows from
 * 0.625 up, sample themselves, while the band between them is redrawn from stretched and reflected
 * copies of that same band. The constructor stores direction and offset; onInit looks up their
 * uniform locations once the base class has built the program, and onInitialized then pushes the
 * stored values through setDirection and setOffset. The constructor does not check direction, so
 * an invalid value only fails, with IllegalArgumentException, when onInitialized runs.
 */
package com.ralviria.funnycamera.gpuimages;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class GPUImageSixEyesFilter extends GPUImageFilter {
    public static final int DIRECTION_HORIZONTAL = 1;
    public static final int DIRECTION_VERTICAL = 2;

    /**
     * Within the band, y from 0.375 to 0.5 reads the whole band at double rate (0.4 reads 0.425).
     * From 0.5 to 0.5625 it reads the upper half backwards (0.53 reads 0.565), and from 0.5625 to
     * 0.625 it reads that half forwards again (0.6 reads 0.575). The pieces meet at 0.5 and 0.5625
     * without gaps.
     */
    public static final String SIX_EYES_FRAGMENT_SHADER = "" + //
            "precision mediump float;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform vec2 center;\n"
            + "uniform vec2 center2;\n"
            + "uniform float radius;\n"
            + "uniform float aspectRatio;\n"
            + "uniform float offset;\n"
            + "void main(){\n"
            + "   highp vec2 textureCoordinateToUse = vec2(textureCoordinate.x, (textureCoordinate.y * aspectRatio + 0.5 - 0.5 * aspectRatio));\n"
            + "   highp float dist = distance(center, textureCoordinateToUse);\n"
            + "   textureCoordinateToUse = textureCoordinate;\n"

            + "   if (textureCoordinateToUse.y < 0.375) {\n"
            + "     textureCoordinateToUse.y = textureCoordinateToUse.y;\n"
            + "   } else if (textureCoordinateToUse.y < 0.5) {\n"
            + "     textureCoordinateToUse.y = textureCoordinateToUse.y * 2.0 - 0.375;\n"
            + "   } else if (textureCoordinateToUse.y < 0.5625) {\n"
            + "     textureCoordinateToUse.y = textureCoordinateToUse.y * -2.0 + 1.625;\n"
            + "   } else if (textureCoordinateToUse.y < 0.625) {\n"
            + "     textureCoordinateToUse.y = textureCoordinateToUse.y * 2.0 - 0.625;\n"
            + "   } else {\n"
            + "     textureCoordinateToUse.y = textureCoordinateToUse.y;\n"
            + "   }\n"

            + "   lowp vec4 outputColor = texture2D (inputImageTexture, textureCoordinateToUse);\n" //
            + "   gl_FragColor = outputColor;\n"
            + "}\n";

    /**
     * Requested values, kept so onInitialized can send them once the uniform locations exist.
     */
    private int mDirection;
    private int mDirectionLocation;
    private float mOffset;
    private int mOffsetLocation;

    public GPUImageSixEyesFilter() {
        this(DIRECTION_HORIZONTAL, 0.5f);
    }

    /**
     * Creates a new filter that repeats a horizontal band of the image.
     *
     * @param direction {@link #DIRECTION_HORIZONTAL} or {@link #DIRECTION_VERTICAL}
     */
    public GPUImageSixEyesFilter(final int direction, final float offset) {
        super(NO_FILTER_VERTEX_SHADER, SIX_EYES_FRAGMENT_SHADER);
        mOffset = offset;
        mDirection = direction;
    }

    @Override
    public void onInit() {
        super.onInit();
        mOffsetLocation = GLES20.glGetUniformLocation(getProgram(), "offset");
        mDirectionLocation = GLES20.glGetUniformLocation(getProgram(), "direction");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setDirection(mDirection);
        setOffset(mOffset);
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
    }

    public void setDirection(final int direction) {
        // Only 1 and 2 are accepted; anything else throws before the field or the uniform changes.
        if (direction != DIRECTION_HORIZONTAL && direction != DIRECTION_VERTICAL) {
            throw new IllegalArgumentException("direction must be horizontal or vertical");
        }
        mDirection = direction;
        setInteger(mDirectionLocation, direction);
    }

    public void setOffset(float offset) {
        mOffset = offset;
        setFloat(mOffsetLocation, offset);
    }

}
