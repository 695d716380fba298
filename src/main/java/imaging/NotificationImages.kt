package imaging

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.NotificationTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the image into the ImageView viewId of remoteViews and posts the notification again under
 * notificationId, so the image shows once it has arrived. Call on the main thread.
 */
fun RequestBuilder<Drawable>.loadIntoNotification(
    context: Context,
    remoteViews: RemoteViews,
    viewId: Int,
    notificationId: Int,
    notification: Notification
) {
    val target = NotificationTarget(context, viewId, remoteViews, notification, notificationId)
    into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            val bitmap = (resource as? BitmapDrawable)?.bitmap ?: Bitmap.createBitmap(
                maxOf(resource.intrinsicWidth, 1), maxOf(resource.intrinsicHeight, 1), Bitmap.Config.ARGB_8888
            ).also {
                resource.setBounds(0, 0, it.width, it.height)
                resource.draw(Canvas(it))
            }
            target.onResourceReady(bitmap, null)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            target.onLoadCleared(placeholder)
        }
    })
}
