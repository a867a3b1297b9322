/*
 * View helpers for click debouncing, visibility shorthands, a write-only text appearance, system
 * bar inset reporting and animated collapse and expand. All debounced clicks share one top-level
 * timestamp. setOnInsetsChangedListener installs WindowInsetsApplier and then requests an inset
 * dispatch. collapse and expand measure the view once and then change its layout height over 300
 * ms.
 */
package qncx.external.common.compat

import android.annotation.SuppressLint
import android.view.View
import android.view.View.OnApplyWindowInsetsListener
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.annotation.UiThread
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import qncx.external.common.base.ui.Insets
import qncx.external.common.utils.landscape

/**
 * Every view set up through clickNoRepeat shares this value, so a click on one view also blocks
 * clicks on the others for the interval. Zero means no click has happened yet.
 */
var lastClickTime: Long = 0
fun View.clickNoRepeat(
  interval: Long = 500,
  action: (view: View) -> Unit
) {
  setOnClickListener { v ->
    val currentTimeMillis = System.currentTimeMillis()
    // Example: with interval 500, a click at 1000 ms after one at 700 ms is dropped, because 300 <
    // 500, and the timestamp is not updated.
    if ((currentTimeMillis - lastClickTime < interval) && (lastClickTime != 0L)) return@setOnClickListener
    lastClickTime = currentTimeMillis
    action(v)
  }
}

fun View.gone() {
  visibility = View.GONE
}

fun View.invisible() {
  visibility = View.INVISIBLE
}

/**
 * False gives GONE, so the view also gives up its layout space; visibleOrInvisible keeps the
 * space.
 */
fun View.isVisible(visible: Boolean = true) {
  visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visible() {
  visibility = View.VISIBLE
}

fun View.visibleOrInvisible(visible: Boolean) {
  visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Reading this property throws UnsupportedOperationException; only assigning a style resource
 * works.
 */
@Suppress("deprecation")
var TextView.textAppearance: Int
  set(@StyleRes value) {
    setTextAppearance(value)
  }
  get() = throw UnsupportedOperationException("set value only")

private class WindowInsetsApplier(
  private val applyLandscapeVH: Boolean,
  private val onInsetsChanged: (insets: Insets) -> Unit
) : OnApplyWindowInsetsListener {
  @SuppressLint("RtlHardcoded")
  override fun onApplyWindowInsets(
    v: View,
    ins: WindowInsets
  ): WindowInsets {
    val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(ins)
    val insets =
      insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
    val newInsets: Insets
    // In right-to-left layouts, left and right are swapped, so the first Insets value is the start
    // side in either direction.
    if (View.LAYOUT_DIRECTION_LTR == ViewCompat.getLayoutDirection(v)) {
      newInsets =
        Insets(insets.left, insets.top, insets.right, insets.bottom)
    } else {
      newInsets =
        Insets(insets.right, insets.top, insets.left, insets.bottom)
    }
    // When applyLandscapeVH is true, the insets first go through landscape with the view's
    // context.
    val insetsLandscape =
      if (applyLandscapeVH) newInsets.landscape(v.context) else newInsets
    onInsetsChanged(insetsLandscape)
    // The insets are handed back as received, not consumed.
    return insetsCompat.toWindowInsets()!!
  }
}

@UiThread
fun View.setOnInsetsChangedListener(
  applyLandscapeVH: Boolean = true,
  onInsetsChanged: (insets: Insets) -> Unit
) {
  setOnApplyWindowInsetsListener(
    WindowInsetsApplier(
      applyLandscapeVH,
      onInsetsChanged
    )
  )
  // Without this request, the listener would only run on the next inset dispatch.
  requestApplyInsets()
}

fun collapse(view: View) {
  // The height is measured once before animating and reused on every frame.
  val itemHeight = run {
    view.measure(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    view.measuredHeight
  }
  val anim = object : Animation() {
    override fun applyTransformation(
      interpolatedTime: Float,
      t: Transformation
    ) {
      // On the final frame the view is hidden; its layout height keeps the last value computed.
      if (interpolatedTime == 1F) {
        view.visibility = View.GONE
      } else {
        val params = view.layoutParams
        // Example: itemHeight 200 at interpolatedTime 0.25 gives 200 - 50 = 150.
        params.height = itemHeight - (itemHeight * interpolatedTime).toInt()
        view.requestLayout()
      }
    }
  }
  anim.duration = 300
  anim.interpolator = FastOutLinearInInterpolator()
  view.startAnimation(anim)
}

fun expand(view: View) {
  val itemHeight = run {
    view.measure(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    view.measuredHeight
  }
  // The view starts at zero height and becomes visible, so nothing shows before it grows.
  view.layoutParams.height = 0
  view.visibility = View.VISIBLE
  val anim = object : Animation() {
    override fun applyTransformation(
      interpolatedTime: Float,
      t: Transformation
    ) {
      // The last frame restores WRAP_CONTENT so later content changes can resize the view. Midway,
      // 200 at 0.5 gives 100.
      if (interpolatedTime == 1F) {
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
      } else {
        view.layoutParams.height = (itemHeight * interpolatedTime).toInt()
      }
      view.requestLayout()
    }
  }
  anim.duration = 300
  anim.interpolator = FastOutLinearInInterpolator()
  view.startAnimation(anim)
}
