// Stand-in for the PhotoView library (com.github.chrisbanes.photoview), written from the app's
// calls: told of each pinch step, with the step's scale factor and its focus point.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
