package unnamed

/**
 * Tells MainActivity that the device settings changed, so it re-reads its scanner setup.
 */
class DeviceSettingsChangedEvent
