/*
 * Stand-in for the OAID library (com.github.gzuliyujiang.oaid, not served): the callback that
 * receives the device's OAID, or the error when the device has none.
 */
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
