/*
 * Shows a list of image paths as a grid and marks the ones that are selected. list holds every
 * path and listSelected holds the chosen subset. addPhoto and removePhoto change the selection and
 * refresh only the row that shows that path. setListPhotoSelected replaces the selection without
 * any refresh. A tap passes the row's path to onItemClickListener, which must be assigned before
 * any row is tapped.
 */
package com.beldezo.lockscreen.os12.ui.adapter.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.ItemPhotoBinding

class PhotoAdapter: RecyclerView.Adapter<PhotoAdapter.PhotoHolder>() {

    lateinit var onItemClickListener: OnItemClickListener

    var list: List<String> = mutableListOf()
    var listSelected: List<String> = mutableListOf()

    /**
     * Scans list in order and refreshes only the first row whose path matches; a path that is not
     * shown refreshes nothing.
     */
    private fun notifyItem(path: String){
        for (i in 0 until list.size){
            if (list[i] == path){
                notifyItemChanged(i)
                break
            }
        }
    }

    fun addPhoto(path: String){
        (listSelected as MutableList).add(path)
        notifyItem(path)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun removePhoto(path: String){
        (listSelected as MutableList).remove(path)
        notifyItem(path)
    }

    /**
     * Copies the input before clearing, so passing listSelected itself still keeps its contents
     * and is not left empty.
     */
    fun setListPhotoSelected(list: List<String>){
        val temp = mutableListOf<String>()
        temp.addAll(list)
        (listSelected as MutableList).clear()
        (listSelected as MutableList).addAll(temp)
    }

    class PhotoHolder(var binding: ItemPhotoBinding): RecyclerView.ViewHolder(binding.root){

        fun bindData(path: String, listSelected: List<String>){
            Glide.with(itemView.context)
                .load(path)
                .into(binding.imPhoto)

            // A path counts as selected when indexOf finds it anywhere in listSelected.
            binding.imSelected.visibility =
                if (listSelected.indexOf(path) != -1) View.VISIBLE else View.GONE
        }
    }
    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        holder.bindData(list[position], listSelected)
        // The handler reads list at the position given when the row was bound.
        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClick(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val itemBinding = DataBindingUtil.inflate<ItemPhotoBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_photo,
            parent,
            false
        )
        return PhotoHolder(itemBinding)
    }

    interface OnItemClickListener{
        fun onItemClick(path: String)
    }
}
