/*
 * Shows ScrollingBanner items in a RecyclerView, binding each one to an inflated item layout and
 * putting the same animated coin image in every row. ListAdapter works out list changes through
 * DiffCallback. Each bind builds an image loader with an animated decoder and passes the row's
 * coin view to loadGifConcurrently. It also wires a row click back to onClick with that row's
 * banner.
 */
package com.app.lulu.view.ui.happiness_new.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest

import com.app.lulu.data.models.loyalty.ScrollingBanner
import com.app.lulu.databinding.ItemHappinessOfferProductBinding
import com.app.lulu.utils.setCustomClickListener

class ScrollingHappinessBannerAdapter(
    private val context: Context,

    val onClick: (ScrollingBanner) -> Unit,
) : ListAdapter<ScrollingBanner, ScrollingHappinessBannerAdapter.ViewHolder>(DiffCallback) {

    /**
     * Replaced on every bind, so it only ever holds the loader made by the latest bind.
     */
    private var imageLoaderCoin: ImageLoader? = null // ImageLoader instance
    /**
     * The same address is loaded into every row's coin view, whatever banner the row shows.
     */
    private val coinGif:String = "https://s3-alpha-sig.figma.com/img/3755/2956/01073306db758cf65fa043197b33ebcc?Expires=1719187200&Key-Pair-Id=YOUR_KEY_PAIR_ID&Signature=YOUR_SIGNATURE"

    class ViewHolder(val binding: ItemHappinessOfferProductBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows with an equal uid count as the same banner; such a row is rebound only when == reports
     * the items differ.
     */
    object DiffCallback : DiffUtil.ItemCallback<ScrollingBanner>() {
        override fun areContentsTheSame(oldItem: ScrollingBanner, newItem: ScrollingBanner): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: ScrollingBanner, newItem: ScrollingBanner): Boolean {
            return oldItem.uid == newItem.uid
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding =
            ItemHappinessOfferProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Animated decoding needs ImageDecoder on API 28+, GifDecoder below
        imageLoaderCoin = ImageLoader.Builder(context).components {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
        // Reads the item at the holder's current adapter position rather than the position
        // argument.
        val product = getItem(holder.bindingAdapterPosition)

        val binding = holder.binding
        binding.item = product
        imageLoaderCoin?.let { loadGifConcurrently(binding.gifCoin,coinGif, it) }


        // The click captures the banner from this bind, so the callback gets the banner the row
        // last showed.
        binding.root.setCustomClickListener {
            onClick(product)
        }
    }

    /**
     * Enqueue returns at once; the loader fetches in the background and sets the image on the view
     * with a crossfade.
     */
    fun loadGifConcurrently(imageView: ImageView, gifUrl: String, imageLoader: ImageLoader) {
        val imageRequest = ImageRequest.Builder(imageView.context)
            .data(gifUrl)
            .target(imageView)
            .apply {
                crossfade(true)
            }
            .build()
        imageLoader.enqueue(imageRequest)
    }
}
