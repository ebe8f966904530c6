/*
 * Displays CategoryModel entries in a RecyclerView, with each fake_call_row showing the dog name
 * and image, and passes row taps to an optional ItemListener.
 */
package com.example.dogtranslator.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.dogtranslator.R
import com.example.dogtranslator.model.CategoryModel
import com.example.dogtranslator.utils.setSafeOnClickListener

class FakeCallAdapter(
    var listFakeCall: ArrayList<CategoryModel>,
    var itemListener: ItemListener? = null
) : RecyclerView.Adapter<FakeCallAdapter.ViewHolder>() {
    interface ItemListener {
        fun onItemClicked(categoryModel: CategoryModel, position: Int)
    }

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val txtFakeCall: TextView = itemView.findViewById(R.id.tvFakeCall)
        val imgFakeCall: ImageView = itemView.findViewById(R.id.imgFakeCall)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.fake_call_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = listFakeCall[position]
        holder.txtFakeCall.text = data.dogName
        holder.imgFakeCall.setImageResource(data.dogImage)
        holder.itemView.setSafeOnClickListener(holder.itemView.context) {
            // The position sent is the one captured when the row was bound, so it can drift from
            // the item if listFakeCall changes without a notify call. With no itemListener set, a
            // tap does nothing.
            itemListener?.onItemClicked(data, position)
        }
    }

    override fun getItemCount(): Int {
        // The count reads listFakeCall directly, so any change to the list needs a notify call on
        // this adapter before rows update.
        return listFakeCall.size
    }
}
