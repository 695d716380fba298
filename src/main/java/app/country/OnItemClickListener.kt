/*
 * Callback that receives a clicked view together with its position.
 */
package app.country

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}
