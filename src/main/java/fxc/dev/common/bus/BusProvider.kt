package fxc.dev.common.bus

import org.greenrobot.eventbus.EventBus

/**
 * Hands out the app's event bus.
 */
class BusProvider(val bus: EventBus = EventBus.getDefault())
