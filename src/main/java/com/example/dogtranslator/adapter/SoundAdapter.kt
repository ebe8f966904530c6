/*
 * Binds the sound tiles of a RecyclerView. Each row shows a CategoryModel's image and name and
 * reports taps to the ItemListener with the item and its position. isPurchased controls the ad
 * badge on later tiles. It is read at bind time, so a change shows only on rows bound afterwards.
 */
package com.example.dogtranslator.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.dogtranslator.databinding.SoundItemBinding
import com.example.dogtranslator.model.CategoryModel
import com.example.dogtranslator.utils.setSafeOnClickListener

class SoundAdapter(
    var list: ArrayList<CategoryModel>,
    var itemListener: ItemListener,
    var isPurchased: Boolean
) : RecyclerView.Adapter<SoundAdapter.ViewHolder>() {
    interface ItemListener {
        fun onItemClicked(categoryModel: CategoryModel, position: Int)
    }

    class ViewHolder(val binding: SoundItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            SoundItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.binding.imgDog1.setImageResource(data.dogImage)
        holder.binding.ttxttx.text = data.dogName
        // Tiles from position 4 on open through the rewarded ad (SoundFragment.onItemClicked), so
        // they carry the ad badge unless the user has purchased.
        holder.binding.imgAd.visibility =
            if (!isPurchased && position >= 4) View.VISIBLE else View.GONE
        holder.itemView.setSafeOnClickListener(holder.itemView.context) {
            // data and position are captured at bind time; if the list changes without a rebind,
            // the row reports the old values.
            itemListener.onItemClicked(data, position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
