package com.beldezo.lockscreen.os12.common.models

/**
 * A notification added to NotyManager's groups: its group now stands first; oldPositionGroup is
 * where that group stood before (-1 for a new group).
 */
class ItemAddedNoty(val oldPositionGroup: Int, val notyModel: NotyModel)
