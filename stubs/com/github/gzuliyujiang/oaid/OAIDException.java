/*
 * Stand-in for the OAID library (com.github.gzuliyujiang.oaid, not served): the error reported
 * when no OAID can be had.
 */
package com.github.gzuliyujiang.oaid;

public class OAIDException extends RuntimeException {
    public OAIDException(String message) {
        super(message);
    }
}
