/*
 * Defines two named callback types, TEMPLATEOCR and DLOCR.
 */
package com.honeywell.callbackmanager;

public enum DependencyCallback$CALLBACK_TYPE {
    TEMPLATEOCR,
    DLOCR
}
