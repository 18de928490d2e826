// Stand-in for the PhotoView library (com.github.chrisbanes.photoview), written from the app's
// calls: told of each drag step of the image, in pixels.
package com.github.chrisbanes.photoview;

public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
