// Stand-in for the SpinKit library's view, which no registry here serves: a ProgressBar whose
// indeterminate drawable is a Sprite drawn in the view's colour.
package com.github.ybq.android.spinkit

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ProgressBar
import com.github.ybq.android.spinkit.sprite.Sprite

/**
 * Unlike the library, XML style and colour attributes are ignored.
 */
class SpinKitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {

    private var color = Color.WHITE

    fun setColor(color: Int) {
        this.color = color
        (indeterminateDrawable as? Sprite)?.color = color
        invalidate()
    }

    fun setIndeterminateDrawable(d: Sprite) {
        d.color = color
        super.setIndeterminateDrawable(d)
    }
}
