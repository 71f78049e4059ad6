package com.brivetor.device.exceptions;

/**
 * Stand-in for a class of the Elo device SDK (not served by any registry), written from the calls
 * in the tree: what a peripheral lookup throws on a platform that has none.
 */
public class UnsupportedEloPlatform extends RuntimeException {
}
