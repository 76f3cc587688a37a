/*
 * A lazily created single instance keeps registered listeners and forwards each page-open event to
 * them in registration order.
 */
package com.evvara.commerce.utils;

import java.util.ArrayList;
import java.util.List;

public class FullPageNotifier {

    private static FullPageNotifier instance;

    private FullPageNotifier() {
    }

    /**
     * The class lock guards creation so that concurrent first calls build only one instance.
     */
    public static FullPageNotifier instance() {
        synchronized (FullPageNotifier.class) {
            if (instance == null) {
                instance = new FullPageNotifier();
            }
        }
        return instance;
    }

    private List<FullPageListener> listeners = new ArrayList<>();

    public void addListener(FullPageListener listener) {
        listeners.add(listener);
    }

    public void removeListener(FullPageListener listener) {
        listeners.remove(listener);
    }

    /**
     * A listener that adds or removes listeners during this loop makes the ArrayList iterator
     * throw ConcurrentModificationException.
     */
    public void onOpenPage(int pageNumber) {
        for (FullPageListener listener: listeners) {
            listener.onOpenPage(pageNumber);
        }
    }
}
