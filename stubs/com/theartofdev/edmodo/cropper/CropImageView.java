// Stand-in for the image cropper library class CropImageView: the library is not served by any reachable
// registry. Only its Guidelines option is used (the stand-in shows no crop view).
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines {
        ON
    }
}
