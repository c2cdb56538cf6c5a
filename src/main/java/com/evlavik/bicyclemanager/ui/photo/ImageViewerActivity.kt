/*
 * Shows a swipeable pager of image URLs that arrive in intent extras, opening at a chosen index
 * and showing a "current/total" counter. launch packs the URL list and start index into the
 * intent, and setupViews reads them back, sets the counter, then builds the pager. A page-change
 * callback keeps currentIndex and the counter in step as the user swipes. initData closes the
 * screen when no URLs arrived.
 */
package com.evlavik.bicyclemanager.ui.photo

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityImageViewerBinding
import com.evlavik.bicyclemanager.ui.adapter.ImageViewerAdapter

@Route(path = "/app/photo_viewer")
class ImageViewerActivity :
    BaseActivity<ActivityImageViewerBinding, ImageViewerViewModel>() {

    override val viewModel: ImageViewerViewModel by viewModels()
    private lateinit var imageAdapter: ImageViewerAdapter
    private var currentIndex = 0
    private var imageUrls: ArrayList<String> = arrayListOf()

    companion object {
        const val EXTRA_IMAGE_URLS = "image_urls"
        const val EXTRA_CURRENT_INDEX = "current_index"
        fun launch(context: Context, imageUrls: List<String>, currentIndex: Int) {
            val intent = Intent(context, ImageViewerActivity::class.java).apply {
                // Copies into an ArrayList so the list can be put in the intent and read back with
                // getStringArrayListExtra.
                putExtra(EXTRA_IMAGE_URLS, ArrayList(imageUrls))
                putExtra(EXTRA_CURRENT_INDEX, currentIndex)
            }
            context.startActivity(intent)
        }
    }

    override fun setupViews() {
        // A missing extra becomes an empty list, which initData treats as the signal to finish.
        imageUrls = intent.getStringArrayListExtra(EXTRA_IMAGE_URLS) ?: arrayListOf()
        currentIndex = intent.getIntExtra(EXTRA_CURRENT_INDEX, 0)

        initViews()
        setupViewPager()
    }

    override fun initData() {
        super.initData()

        if (imageUrls.isEmpty()) finish()
    }

    override fun handleLoadingState(isLoading: Boolean) {}
    override fun handleErrorState(error: String) {}

    private fun initViews() {
        updatePageIndicator(currentIndex)
    }

    private fun setupViewPager() {
        imageAdapter = ImageViewerAdapter(imageUrls)
        binding.viewPager.adapter = imageAdapter
        // Passing false jumps straight to the requested page without a scroll animation.
        binding.viewPager.setCurrentItem(currentIndex, false)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentIndex = position
                updatePageIndicator(position)
            }
        })
    }

    private fun updatePageIndicator(position: Int) {
        // The counter is one-based, so position 0 with three URLs shows "1/3".
        binding.tvPageIndicator.text = "${position + 1}/${imageUrls.size}"
    }

    /**
     * Lazy, so the layout is inflated only the first time binding is read.
     */
    override val binding: ActivityImageViewerBinding by lazy {
        ActivityImageViewerBinding.inflate(layoutInflater)
    }
}
