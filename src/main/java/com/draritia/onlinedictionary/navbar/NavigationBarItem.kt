/*
 * A navigation bar entry that inflates its title and icon layout into itself, fills them from
 * NavigationBarItem XML attributes, and recolors both through setColor, which callers may call
 * again later.
 */
package com.draritia.onlinedictionary.navbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.widget.ImageViewCompat
import com.draritia.onlinedictionary.R
import com.draritia.onlinedictionary.databinding.ViewNavigationBarItemBinding

class NavigationBarItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(
    context, attrs, defStyleAttr
) {
    private val defaultColor = context.getColor(R.color.inactive_navigation_icon)

    /**
     * Declared before init, since initializers run in declaration order and init reads binding.
     */
    private val binding = ViewNavigationBarItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.NavigationBarItem).apply {
                // styleable indices: 0 = color, 1 = drawable, 2 = title
                binding.titleTextView.text = getString(2)
                binding.iconImageView.setImageDrawable(getDrawable(1))
                // Falls back to the inactive icon color when the attribute is absent.
                setColor(getColor(0, defaultColor))
            }.also {
                // Returns the TypedArray to its pool; it must not be read afterwards.
                it.recycle()
            }
        }
    }

    fun setColor(color: Int) {
        binding.titleTextView.setTextColor(color)
        ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(color))
    }
}
