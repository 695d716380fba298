// Stand-in for the Google Maps SDK class SupportMapFragment: the real SDK needs Google Play services on the device.
// It shows a plain view instead of map tiles and hands its one GoogleMap to getMapAsync's callback.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(0xffaad3df);
        return view;
    }

    /** The callback runs later on the main looper, as with the real map (after the activity's onCreate). */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) map = new GoogleMap(requireContext().getApplicationContext());
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
