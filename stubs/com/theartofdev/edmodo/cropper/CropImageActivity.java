// Stand-in for the image cropper library class CropImageActivity: the library is not served by any reachable
// registry. It opens the system image picker and returns the picked image's Uri (no cropping step):
// RESULT_OK with the Uri, RESULT_CANCELED when the pick is cancelled, CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with
// the error when no image comes back or no picker can be opened.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE_REQUEST_CODE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        try {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            finishWith(null, e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST_CODE) return;
        if (resultCode == RESULT_CANCELED) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            finishWith(data.getData(), null);
        } else {
            finishWith(null, new IllegalStateException("No image was picked"));
        }
    }

    private void finishWith(Uri uri, Exception error) {
        setResult(error == null ? RESULT_OK : CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(uri, error)));
        finish();
    }
}
