/*
 * Remaps each pixel's texture coordinate in the fragment shader according to an integer direction
 * uniform, then samples the input image at the remapped spot, producing mirrored or repeated
 * bands. The direction passed to the constructor is stored in mDirection. After the base class has
 * built the program, onInit looks up the uniform's location, and onInitialized then writes the
 * stored value through setDirection. setDirection can also be called later to switch modes, and
 * any value outside 1 to 4 leaves coordinates unchanged, so the image passes through.
 */
package com.ralviria.funnycamera.gpuimages;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class GPUImageMirrorFilter extends GPUImageFilter {
    /**
     * Values are compared against the shader's direction uniform, so they must stay 1 to 4.
     * Numeric order (horizontal 1, vertical 2, then the variants 3 and 4) differs from declaration
     * order.
     */
    public static final int DIRECTION_HORIZONTAL = 1;
    public static final int DIRECTION_HORIZONTAL_TWO = 3;
    public static final int DIRECTION_VERTICAL = 2;
    public static final int DIRECTION_VERTICAL_TWO = 4;

    /**
     * Mode 1 keeps x above 0.5 and maps the rest to 1 - x, so x = 0.2 samples 0.8; mode 2 does the
     * same on y. Mode 3 shifts y by 0.25 toward the centre and flips x in two diagonal quadrants,
     * so (0.2, 0.8) samples (0.8, 0.55) and (0.7, 0.3) samples (0.3, 0.55). Mode 4 splits y into
     * four quarters that all sample the band 0.25 to 0.75, alternating direction: 0.1 and 0.4 both
     * read 0.35, and 0.6 and 0.9 both read 0.65.
     */
    public static final String MIRROR_FRAGMENT_SHADER = "" + //
            "precision mediump float;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform vec2 center;\n"
            + "uniform float radius;\n"
            + "uniform float scale;\n"
            + "uniform float aspectRatio;\n"
            + "uniform int direction;\n"
            + "void main(){\n"
            + "   highp vec2 textureCoordinateToUse = vec2(textureCoordinate.x, (textureCoordinate.y * aspectRatio + 0.5 - 0.5 * aspectRatio));\n"
            + "   highp float dist = distance(center, textureCoordinateToUse);\n"
            + "   textureCoordinateToUse = textureCoordinate;\n"

            + "   if (direction == 1) {\n"
            + "       if (textureCoordinateToUse.x > 0.5) {\n"
            + "           textureCoordinateToUse.x = textureCoordinateToUse.x;\n"
            + "       } else {\n"
            + "           textureCoordinateToUse.x =  1.0 - textureCoordinateToUse.x;\n"
            + "       }\n"
            + "   } else if (direction == 2) {\n"
            + "       if (textureCoordinateToUse.y > 0.5) {\n"
            + "           textureCoordinateToUse.y = textureCoordinateToUse.y;\n"
            + "       } else {\n"
            + "           textureCoordinateToUse.y =  1.0 - textureCoordinateToUse.y;\n"
            + "       }\n"
            + "   } else if (direction == 3) {\n"
            + "       if (textureCoordinateToUse.x > 0.5) {\n"
            + "           if (textureCoordinateToUse.y > 0.5) {\n"
            + "               textureCoordinateToUse.x = textureCoordinateToUse.x;\n"
            + "               textureCoordinateToUse.y = textureCoordinateToUse.y - 0.25;\n"
            + "           } else {\n"
            + "               textureCoordinateToUse.x = 1.0 - textureCoordinateToUse.x;\n"
            + "               textureCoordinateToUse.y = textureCoordinateToUse.y + 0.25;\n"
            + "           }\n"
            + "       } else {\n"
            + "           if (textureCoordinateToUse.y > 0.5) {\n"
            + "               textureCoordinateToUse.x = 1.0 - textureCoordinateToUse.x;\n"
            + "               textureCoordinateToUse.y = textureCoordinateToUse.y - 0.25;\n"
            + "           } else {\n"
            + "               textureCoordinateToUse.x = textureCoordinateToUse.x;\n"
            + "               textureCoordinateToUse.y = textureCoordinateToUse.y + 0.25;\n"
            + "           }\n"
            + "       }\n"
            + "   } else if (direction == 4) {\n"
            + "       if (textureCoordinateToUse.y < 0.25) {\n"
            + "           textureCoordinateToUse.x = textureCoordinateToUse.x;\n"
            + "           textureCoordinateToUse.y = textureCoordinateToUse.y + 0.25;\n"
            + "       } else if (textureCoordinateToUse.y < 0.50) {\n"
            + "           textureCoordinateToUse.x = textureCoordinateToUse.x;\n"
            + "           textureCoordinateToUse.y = textureCoordinateToUse.y * -1.0 + 0.75;\n"
            + "       } else if (textureCoordinateToUse.y < 0.75) {\n"
            + "           textureCoordinateToUse.x = textureCoordinateToUse.x;\n"
            + "           textureCoordinateToUse.y = textureCoordinateToUse.y * -1.0 + 1.25;\n"
            + "       } else {\n"
            + "           textureCoordinateToUse.x = textureCoordinateToUse.x;\n"
            + "           textureCoordinateToUse.y = textureCoordinateToUse.y - 0.25;\n"
            + "       }\n"
            + "   }\n"

            + "   lowp vec4 outputColor = texture2D (inputImageTexture, textureCoordinateToUse);\n" //
            + "   gl_FragColor = outputColor;\n"
            + "}\n";

    private int mDirection;
    /**
     * Uniform location, valid only after onInit has run against the compiled program.
     */
    private int mDirectionLocation;

    public GPUImageMirrorFilter() {
        this(DIRECTION_HORIZONTAL);
    }

    /**
     * Creates a new filter that mirrors the image in the given direction.
     *
     * @param direction one of the DIRECTION_ constants
     */
    public GPUImageMirrorFilter(final int direction) {
        super(NO_FILTER_VERTEX_SHADER, MIRROR_FRAGMENT_SHADER);
        mDirection = direction;
    }

    @Override
    public void onInit() {
        super.onInit();
        // Must come after super.onInit, which creates the program that getProgram returns.
        mDirectionLocation = GLES20.glGetUniformLocation(getProgram(), "direction");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Sends the constructor's direction to the shader now that the location is known.
        setDirection(mDirection);
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
    }

    public void setDirection(final int direction) {
        mDirection = direction;
        setInteger(mDirectionLocation, direction);
    }
}
