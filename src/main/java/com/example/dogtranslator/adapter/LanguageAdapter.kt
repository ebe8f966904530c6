/*
 * Shows a list of languages, each row with a name, an image and a radio button, and checks the row
 * whose code matches a chosen code. Stored preference flags pick that code: either the saved
 * POSITION or the in-memory value set by taps in this adapter. A tap stores the row's code in
 * value, rebinds every row and reports the model through SomeCallBack.
 */
package com.example.dogtranslator.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.dogtranslator.R
import com.example.dogtranslator.model.LanguageModel
import com.example.dogtranslator.utils.PreferenceHelper
import com.example.dogtranslator.utils.SomeCallBack
import com.example.dogtranslator.utils.setSafeOnClickListener

class LanguageAdapter(var list: ArrayList<LanguageModel>) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
    /**
     * Set by a tap while FROM is false. From then on, checks follow value instead of the saved
     * POSITION.
     */
    var counter = false
    var value = "en"
    var listener: SomeCallBack? = null

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val txtName: TextView = itemView.findViewById(R.id.tvLang)
        val imageView: ImageView = itemView.findViewById(R.id.imgLang)
        val clickLang: RadioButton = itemView.findViewById(R.id.checkImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.language_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.txtName.text = model.languageName
        holder.imageView.setImageResource(model.languageImage)
        val code = model.code

        val prePosition:String=PreferenceHelper.get("POSITION","en")
        val isAppFlow:Boolean=PreferenceHelper.get("APP_FLOW",false)
        val isAppFlowMain:Boolean=PreferenceHelper.get("APP_FLOW_MAIN",false)
        val isFrom: Boolean = PreferenceHelper.get("FROM", true)
        // With FROM true, APP_FLOW selects the saved code over value. With FROM false and
        // APP_FLOW_MAIN true, isChecked is never set, so a recycled view keeps its old state.
        if (isFrom) {
            if (isAppFlow) {
                holder.clickLang.isChecked = code == prePosition
            } else {
                holder.clickLang.isChecked = code == value
            }
        } else {
            if (!isAppFlowMain) {
                if (counter) {
                    holder.clickLang.isChecked = code == value
                } else {
                    holder.clickLang.isChecked = code == prePosition
                }
            }
        }
        holder.clickLang.setSafeOnClickListener(holder.clickLang.context) {
            value = code
            notifyDataSetChanged()
            listener?.onSelectLangauge(model)
        }
        // This listener replaces the one set just above
        holder.clickLang.setSafeOnClickListener(holder.clickLang.context) {
            value = code
            if (!isFrom) {
                counter = true
            }
            // Rebinding all rows is what unchecks the previous choice. For example, with FROM true
            // and APP_FLOW false, tapping a row with code "fr" sets value to "fr", so only that
            // row stays checked.
            notifyDataSetChanged()
            listener?.onSelectLangauge(model)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
