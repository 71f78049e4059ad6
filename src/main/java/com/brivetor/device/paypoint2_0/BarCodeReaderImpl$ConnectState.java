/*
 * Three connection phases the barcode reader moves through: idle, connecting, connected.
 */
package com.brivetor.device.paypoint2_0;

    enum BarCodeReaderImpl$ConnectState {
        IDLE,
        CONNECTING,
        CONNECTED
        }
