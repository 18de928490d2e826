package com.beldezo.lockscreen.os12.feature.controlios14.view;

import com.beldezo.lockscreen.os12.data.repository.NotyManager;
import com.beldezo.lockscreen.os12.feature.controlios14.view.noty.NotyCenterView;
import com.beldezo.lockscreen.os12.service.NotyControlCenterService;
import com.beldezo.lockscreen.os12.utils.NotyRepository;

import java.util.ArrayList;

/**
 * Loads the notification centre's groups (run off the main thread when the centre shows): the
 * app's notification store is read into controlios14's NotyManager and the list redrawn. With
 * type 1 the listener is also asked to read the system's notifications again.
 */
public class NotyCenterLoader implements Runnable {
    private final NotyRepository repository;
    private final NotyControlCenterService service;
    private final int type;

    public NotyCenterLoader(NotyRepository repository, NotyControlCenterService service, int type) {
        this.repository = repository;
        this.service = service;
        this.type = type;
    }

    @Override
    public void run() {
        ArrayList<ArrayList<com.beldezo.lockscreen.os12.common.models.NotyModel>> copy;
        synchronized (NotyManager.INSTANCE) {
            copy = new ArrayList<>(NotyManager.listGroup);
        }
        com.beldezo.lockscreen.os12.feature.controlios14.manager.NotyManager.getInstance().load(copy, false);
        NotyCenterView center = service.getNotyCenterView();
        if (center != null) {
            center.post(() -> {
                if (center.pagerAdapter != null && center.pagerAdapter.notyView != null) {
                    center.pagerAdapter.notyView.refresh();
                }
            });
        }
        if (type == 1) repository.reloadNoty();
    }
}
