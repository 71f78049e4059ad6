package com.dorlelia.pos.constants.enums

/**
 * The settings screen's panes; each settings page names the pane it belongs to.
 */
enum class SettingsPanes {
    General,
    Printers,
    BarcodeScanner,
    Scale,
    PaymentTerminal,
    CashManagement,
    Branding
}
