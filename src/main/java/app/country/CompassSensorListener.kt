package app.country

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.widget.ImageView
import android.widget.TextView
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Turns accelerometer and magnetic field readings into the compass: the needle is turned against
 * the heading, degree shows the heading from north in whole degrees and magnetic the field
 * strength in microtesla. The heading is shown once both sensors have reported.
 */
class CompassSensorListener(
    sensorManager: SensorManager,
    private val needle: ImageView,
    private val degree: TextView,
    private val magnetic: TextView
) : SensorEventListener {
    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null
    private val rotation = FloatArray(9)
    private val orientation = FloatArray(3)

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> gravity = event.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> {
                geomagnetic = event.values.clone()
                val v = event.values
                magnetic.text = "${sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]).roundToInt()} μT"
            }
        }
        val g = gravity ?: return
        val m = geomagnetic ?: return
        if (SensorManager.getRotationMatrix(rotation, null, g, m)) {
            SensorManager.getOrientation(rotation, orientation)
            val heading = (Math.toDegrees(orientation[0].toDouble()).roundToInt() + 360) % 360
            needle.rotation = -heading.toFloat()
            degree.text = "$heading°"
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
