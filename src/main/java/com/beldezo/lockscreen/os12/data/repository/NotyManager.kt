package com.beldezo.lockscreen.os12.data.repository

import com.beldezo.lockscreen.os12.common.models.ItemAddedNoty
import com.beldezo.lockscreen.os12.common.models.NotyModel

/**
 * Notification loading state of the lock: isFirstLoad asks the next load to read all active
 * notifications again.
 *
 * listGroup holds the lock's notifications, one group per app, the group with the newest
 * notification first and each group newest first. NotificationListener fills it; the lock's list
 * (NotyGroupAdapter) shows it.
 */
object NotyManager {
    var isFirstLoad: Boolean = true

    @JvmField
    val listGroup = ArrayList<ArrayList<NotyModel>>()

    /** Where a removed notification stood; removedGroup when it was its group's last one. */
    class RemovedNoty(
        val positionGroup: Int,
        val positionModel: Int,
        val pakage: String,
        val removedGroup: Boolean,
        val isNotyNow: Boolean,
    )

    @Synchronized
    fun setAll(list: List<NotyModel>) {
        listGroup.clear()
        list.sortedBy { it.time }.forEach { add(it) }
    }

    /** Adds (or replaces, by key) a notification: its group moves to the top. */
    @Synchronized
    fun add(model: NotyModel): ItemAddedNoty {
        val oldPosition = listGroup.indexOfFirst { it.firstOrNull()?.pakage == model.pakage }
        val group = if (oldPosition >= 0) listGroup.removeAt(oldPosition) else ArrayList()
        group.removeAll { it.keyNoty == model.keyNoty }
        group.add(0, model)
        listGroup.add(0, group)
        return ItemAddedNoty(oldPosition, model)
    }

    @Synchronized
    fun remove(key: String?): RemovedNoty? {
        listGroup.forEachIndexed { positionGroup, group ->
            val positionModel = group.indexOfFirst { it.keyNoty == key }
            if (positionModel >= 0) {
                val model = group.removeAt(positionModel)
                if (group.isEmpty()) listGroup.removeAt(positionGroup)
                return RemovedNoty(positionGroup, positionModel, model.pakage ?: "", group.isEmpty(), model.isNotyNow)
            }
        }
        return null
    }

    /** The lock was opened: nothing shown counts as new any more. */
    @Synchronized
    fun clearNotyNow() {
        listGroup.forEach { group -> group.forEach { it.isNotyNow = false } }
    }
}
