/*
 * Shows a street address and a map link for a latitude and longitude passed in the launching
 * intent, and lets the user share or copy them. onCreate binds the views, reverse-geocodes the
 * coordinates once through getAddressFromLocation, builds the link and wires each button to its
 * handler. The share and copy handlers read the text back from addressView and linkView instead of
 * recomputing it, so they always send whatever those views currently show.
 */
package com.live.earth.maps.liveearth.satelliteview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class ShareAddressActivity extends AppCompatActivity {
    TextView addressView, linkView;
    ImageView copyAddressIcon, copyLinkIcon, finishIcon;
    Button shareButton, copyButton;
    /**
     * Replaced in onCreate by the intent extras, falling back to 0.0 when an extra is absent.
     */
    double latitude = 0.0, longitude = 0.0;

    /**
     * Returns the placeholder message unless the first geocoder result has all four of feature
     * name, sub-locality, admin area and country; a result missing any one of them is dropped
     * whole. getFromLocation blocks until it returns and is called from onCreate.
     */
    private String getAddressFromLocation(LatLng locationLatLng) {
        String address = "No Address Found for your location. Please try again";
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        if (Geocoder.isPresent()) {
            try {
                List<Address> list = geocoder.getFromLocation(locationLatLng.latitude, locationLatLng.longitude, 1);
                if(list != null && !list.isEmpty()) {
                    Address addressLocation = list.get(0);
                    if(addressLocation.getFeatureName()!=null
                            && addressLocation.getSubLocality()!=null
                            && addressLocation.getAdminArea()!=null
                            && addressLocation.getCountryName()!=null){
                        // Example: parts "12", "Downtown", "Ontario" and "Canada" give "12 ,
                        // Downtown , Ontario , Canada".
                        address = addressLocation.getFeatureName()+" , "+
                                addressLocation.getSubLocality()+" , "+
                                addressLocation.getAdminArea()+" , "+
                                addressLocation.getCountryName();
                    }
                }
            } catch (IOException | IllegalArgumentException ioException) {
                // An IOException from the geocoder service, or an IllegalArgumentException for
                // coordinates out of range, is printed and the placeholder address is returned.
                ioException.printStackTrace();
            }
        }else{
            // Shown when Geocoder.isPresent() is false; the placeholder address is still returned.
            Toast.makeText(this, "YOur device does not have GPS", Toast.LENGTH_SHORT).show();
        }
        return address;
    }



    private void onShareClicked(View view) {
        shareAddressAndLink();
    }
    private void onCopyAddressAndLinkClicked(View view) {
        String address = addressView.getText().toString();
        String link= linkView.getText().toString();
        // Same layout that shareAddressAndLink builds, so copied and shared text match.
        String copiedText = "Address:\n"+address+"\n"+"Link:\n"+link;
        copyToClipboard(copiedText,"Address and link copied");
    }

    private void onCopyAddressClicked(View view) {
        String text = addressView.getText().toString();
        copyToClipboard(text,"Address copied");
    }

    private void onFinishClicked(View view) {
        // Calls the superclass directly, which the overridden onBackPressed below also does.
        super.onBackPressed();
    }

    private void onCopyLinkClicked(View view) {
        String link= linkView.getText().toString();
        copyToClipboard(link,"Link copied");
    }

    private void copyToClipboard(String copiedText, String toastMessage) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // "Copied Text" is the clip's description label, not its content.
        ClipData clipData = ClipData.newPlainText("Copied Text", copiedText);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(ShareAddressActivity.this, toastMessage, Toast.LENGTH_SHORT).show();
    }

    private void shareAddressAndLink(){
        String address = addressView.getText().toString();
        String link= linkView.getText().toString();
        String sharedText = "Address:\n"+address+"\n"+"Link:\n"+link;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, sharedText);
        // createChooser shows the app picker on every share instead of sending to a default app.
        startActivity(Intent.createChooser(shareIntent, "Share Via"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_address);

        addressView = findViewById(R.id.address);
        linkView = findViewById(R.id.link);
        copyAddressIcon = findViewById(R.id.copy1);
        copyLinkIcon = findViewById(R.id.copy2);
        shareButton = findViewById(R.id.sharebtn);
        copyButton = findViewById(R.id.copyBtn);
        finishIcon = findViewById(R.id.finish);

        // Lets a long address scroll inside the TextView.
        addressView.setMovementMethod(new ScrollingMovementMethod());

        if(getIntent()!=null){
            // Missing "lat" or "long" extras become 0.0, so the point 0,0 gets geocoded.
            latitude = getIntent().getDoubleExtra("lat", 0.0);
            longitude = getIntent().getDoubleExtra("long", 0.0);
            LatLng latLng = new LatLng(latitude, longitude);
            String address = getAddressFromLocation(latLng);
            // Example: with latitude 10.5 and longitude 20.25 the link is the maplink string
            // followed by "10.5,20.25,15z".
            String link = getString(R.string.maplink)+latitude+","+longitude+",15z";
            addressView.setText(address);
            linkView.setText(link);
        }

        shareButton.setOnClickListener((view) -> onShareClicked(view));
        copyButton.setOnClickListener((view) -> onCopyAddressAndLinkClicked(view));
        copyAddressIcon.setOnClickListener((view) -> onCopyAddressClicked(view));
        finishIcon.setOnClickListener((view)-> onFinishClicked(view));
        copyLinkIcon.setOnClickListener((view -> onCopyLinkClicked(view)));
    }
}
