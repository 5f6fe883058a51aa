/*
 * Fragment base that owns an image loader for the fragment's lifetime and puts a tinted hamburger
 * icon on the layout's toolbar. The loader exists from onCreate until onDestroy, so it is null
 * before creation and after destruction. onViewCreated looks up the toolbar and title by id and
 * sets up the icon when a toolbar is present.
 */
package com.caltetra.liiga.presentation.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.caltetra.lib.views.LiigaTextView
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.glide.FragmentImageLoader
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate

abstract class FragmentBase : Fragment() {
    protected open val hasTallToolbarStyle: Boolean = false;
    /**
     * JvmName renames the property getter so that it does not clash on the JVM with the explicit
     * getImageLoaderDelegate function, which has the same signature.
     */
    @get:JvmName("imageLoaderDelegateOf")
    protected var imageLoaderDelegate: ImageLoaderDelegate? = null

    /** The getter form some fragments call. */
    protected fun getImageLoaderDelegate(): ImageLoaderDelegate? = imageLoaderDelegate

    internal var toolbar: Toolbar? = null
    var toolbarTitle: LiigaTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageLoaderDelegate = FragmentImageLoader(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        imageLoaderDelegate = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)
        toolbarTitle = view.findViewById(R.id.toolBarTitle)
        toolbar?.let {
            setUpToolbarHamburger(it)
        }
    }

    protected fun setUpToolbarHamburger(toolbar: Toolbar) {
        // With no context attached, nothing happens: no icon is set and the toolbar field stays
        // unchanged.
        context?.let {

            val drawable = ContextCompat.getDrawable(it, R.drawable.ic_menu_24dp)?.apply {
                setTint(it.getColor(
                    if (hasTallToolbarStyle)
                        R.color.toolbar_tall_nav_icon_color
                    else
                        R.color.toolbar_nav_icon_color))
            }
            toolbar.navigationIcon = drawable
            // Stores the passed toolbar, so a subclass that calls this with another toolbar makes
            // that toolbar the one later code uses.
            this.toolbar = toolbar
        }
    }
}
