/*
 * Glide-backed image helpers: two ImageView extensions for row icons and page favicons, and a
 * singleton engine that PictureSelector calls to load, size, pause and resume images. Each loader
 * builds one Glide request and sends the result into the given view.
 */
package com.peldeto.sousuo.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.peldeto.sousuo.R

/**
 * Loads an icon URL or a local path with rounded corners of [radius] px (1 stands for square
 * corners). The random colour of imageBackground() shows while loading and when nothing loads.
 */
fun ImageView.loadImgUrlBg(url: String?, radius: Int = 1) {
    // imageBackground() is called separately for the placeholder and for the error drawable.
    // CenterCrop runs before rounding, and radius is raised to at least 1 because Glide's
    // RoundedCorners rejects values below 1, so a radius of 0 or -5 becomes 1.
    Glide.with(this)
        .load(url)
        .placeholder(imageBackground())
        .error(imageBackground())
        .transform(CenterCrop(), RoundedCorners(radius.coerceAtLeast(1)))
        .into(this)
}

/**
 * Loads a page favicon. Pages without one pass the text "null", which falls back to the default
 * site icon.
 */
fun ImageView.loadImgUrlChat(url: String) {
    // Blank text and the literal "null" become a null model, which Glide answers with the fallback
    // drawable. A real URL that fails to load gets the error drawable instead.
    Glide.with(this)
        .load(url.takeUnless { it.isBlank() || it == "null" })
        .placeholder(R.drawable.ico_web_default)
        .error(R.drawable.ico_web_default)
        .fallback(R.drawable.ico_web_default)
        .into(this)
}

/**
 * Glide image engine for PictureSelector.
 */
object GlideEngine : ImageEngine {

    fun createGlideEngine(): ImageEngine = this

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        // Returns without starting a request when assertValidRequest rejects the context; the
        // other loaders below do the same.
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // sizeMultiplier 0.5 halves the 180×180 override, so covers decode at about 90×90 before
        // the 8 px rounded crop.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8)).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}
