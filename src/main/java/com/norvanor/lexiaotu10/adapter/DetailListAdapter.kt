/*
 * Binds a list of LxRTPspApData to rows showing name, phone and an image, taken from a bitmap or
 * else from a uri through GlideUtils. Each row's checkbox is kept in step with the item's ischeck
 * flag. Changes and row clicks are reported to an optional listener.
 */
package com.norvanor.lexiaotu10.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvanor.lexiaotu10.databinding.ItemLxrlistDetailBinding
import com.norvanor.lexiaotu10.repository.data.LxRTPspApData
import com.quarelin.util.base.adapter.AdapterItemCallbackListener
import com.special.synthesize.common.glide.GlideUtils

/**
 * 资料列表：名称、号码（或包名）、图标（或图片、视频的缩略图），点击切换选中
 */
class DetailListAdapter(private val context: Context) : RecyclerView.Adapter<DetailListAdapter.Holder>() {
    private var dataList: List<LxRTPspApData> = ArrayList()
    private var listener: AdapterItemCallbackListener<LxRTPspApData?>? = null

    fun setDataList(dataList: List<LxRTPspApData>) {
        // Keeps the caller's list itself, not a copy made here, and rebinds every row.
        this.dataList = dataList
        notifyDataSetChanged()
    }

    fun setItemCheckListener(listener: AdapterItemCallbackListener<LxRTPspApData?>) {
        this.listener = listener
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemLxrlistDetailBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = dataList[position]
        val binding = holder.binding
        binding.itemName.text = item.name
        binding.itemPhone.text = item.phone ?: ""
        // A bitmap wins over a uri. With neither, this bind leaves the icon view as it was.
        if (item.icon != null) {
            binding.itemIcon.setImageBitmap(item.icon)
        } else if (item.uri != null) {
            GlideUtils.loadImage(context, item.uri, binding.itemIcon)
        }
        // The old listener is removed before isChecked is set, so restoring a recycled row's state
        // cannot write into the item that row showed before.
        binding.itemCheck.setOnCheckedChangeListener(null)
        binding.itemCheck.isChecked = item.ischeck
        binding.itemCheck.setOnCheckedChangeListener { _, isChecked ->
            item.ischeck = isChecked
            // The position is read when the event fires, not when the row was bound, so it
            // reflects moves since then.
            listener?.Callback(holder.bindingAdapterPosition, isChecked)
        }
        binding.root.setOnClickListener {
            listener?.itemClick(item, holder.bindingAdapterPosition)
            // toggle() fires the check listener above, so a row click also updates item.ischeck
            // and reports Callback, after itemClick.
            binding.itemCheck.toggle()
        }
    }

    class Holder(val binding: ItemLxrlistDetailBinding) : RecyclerView.ViewHolder(binding.root)
}
