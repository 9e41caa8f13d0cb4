package com.quametec.benbencarshare.util;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's events go through the default EventBus.
 */
public class EventBusUtil {

    /**
     * Registers a subscriber (a class with @Subscribe methods) once; a second call does nothing.
     */
    public static void registerEventBus(Object subscriber) {
        // EventBus throws when a subscriber is registered twice, so the check makes repeated calls
        // harmless.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * Does nothing for an object that was never registered, so teardown can call it
     * unconditionally.
     */
    public static void unregisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Delivers the event to the registered subscribers of its type, on the posting thread.
     */
    public static void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
