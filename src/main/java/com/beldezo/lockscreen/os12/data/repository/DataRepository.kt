package com.beldezo.lockscreen.os12.data.repository

import javax.inject.Inject

/**
 * Data source of the crop screen; the cropped bitmap is saved by ImageRepository.saveBmToFile.
 */
class DataRepository @Inject constructor()
