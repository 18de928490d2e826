package com.beldezo.lockscreen.os12.ui.allphoto;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.beldezo.lockscreen.os12.data.repository.ImageRepository;
import com.beldezo.lockscreen.os12.ui.base.BaseViewModel;

import java.util.List;

/**
 * View model of the all-photo screen: the file paths of the gallery's photos.
 */
public final class AllPhotoViewModel extends BaseViewModel {
    public final MutableLiveData<List<String>> photos = new MutableLiveData<>();

    /** Reads every photo path of the gallery off the main thread into [photos]. */
    public void loadPhotos(Activity activity) {
        new Thread(() -> photos.postValue(new ImageRepository().getAllPathImage(activity))).start();
    }
}
