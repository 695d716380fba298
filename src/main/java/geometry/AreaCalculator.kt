package geometry

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

object AreaCalculator {
    /**
     * Area of the polygon on the earth's surface, in square metres.
     */
    fun calculateArea(points: List<LatLng>): Double = SphericalUtil.computeArea(points)
}
