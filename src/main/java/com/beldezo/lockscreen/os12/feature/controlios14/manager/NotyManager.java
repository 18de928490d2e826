package com.beldezo.lockscreen.os12.feature.controlios14.manager;

import com.beldezo.lockscreen.os12.common.models.NotyModel;
import com.beldezo.lockscreen.os12.feature.controlios14.model.NotyGroup;
import com.beldezo.lockscreen.os12.feature.controlios14.model.NotyItem;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * The notification centre's groups: groups is what the list shows; pendingGroups holds groups
 * loaded while the centre is open, merged in when it closes (NotyCenterView.hideNotyCenter).
 */
public class NotyManager {
    private static NotyManager instance;

    public final ArrayList<NotyGroup> groups = new ArrayList<>();
    public final ArrayList<NotyGroup> pendingGroups = new ArrayList<>();
    /** Newest notification first. */
    public final Comparator<NotyGroup> comparator = (a, b) -> Long.compare(newest(b), newest(a));

    public static synchronized NotyManager getInstance() {
        if (instance == null) instance = new NotyManager();
        return instance;
    }

    private static long newest(NotyGroup group) {
        return group.items.isEmpty() ? 0 : group.items.get(0).time;
    }

    /** Rebuilds groups (or pendingGroups) from the app's notification store, one group per app. */
    public void load(ArrayList<ArrayList<NotyModel>> source, boolean pending) {
        ArrayList<NotyGroup> target = pending ? pendingGroups : groups;
        synchronized (target) {
            target.clear();
            for (ArrayList<NotyModel> models : source) {
                if (models.isEmpty()) continue;
                NotyGroup group = new NotyGroup(models.get(0).getPakage());
                for (NotyModel model : models) group.items.add(new NotyItem(model));
                target.add(group);
            }
            target.sort(comparator);
        }
    }
}
